/*
 * Callback with no arguments, run when authorisation succeeds.
 */
package com.zenrotro.opensdk.common;

/**
 * 鉴权成功回调
 */
public interface OnConnectionSucceedListener {
    void onConnectionSucceed();
}
