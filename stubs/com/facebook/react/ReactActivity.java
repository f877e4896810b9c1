/*
 * Stand-in for React Native's ReactActivity (the real one needs AppCompat's merged resources and
 * the JavaScript engine's native libraries). Only what MainActivity uses: at start it creates its
 * delegate, which loads the main component into the activity's root view. No JavaScript runs.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike React Native's ReactActivity, which makes its delegate once in the constructor,
        // this makes a new delegate at each start.
        createReactActivityDelegate().onCreate(savedInstanceState);
    }
}
