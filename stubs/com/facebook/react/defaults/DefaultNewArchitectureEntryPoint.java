/*
 * Stand-in for React Native's DefaultNewArchitectureEntryPoint: only the flag MainActivity reads.
 * It is false until the new architecture is loaded, which this repository's host does not do.
 */
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
    public static boolean fabricEnabled = false;

    private DefaultNewArchitectureEntryPoint() {
    }
}
