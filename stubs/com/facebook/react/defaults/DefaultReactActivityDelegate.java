/*
 * Stand-in for React Native's DefaultReactActivityDelegate: a delegate whose root view renders
 * with Fabric when fabricEnabled is set.
 */
package com.facebook.react.defaults;

import android.app.Activity;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;

public class DefaultReactActivityDelegate extends ReactActivityDelegate {
    private final boolean mFabricEnabled;

    public DefaultReactActivityDelegate(Activity activity, String mainComponentName, boolean fabricEnabled) {
        super(activity, mainComponentName);
        mFabricEnabled = fabricEnabled;
    }

    @Override
    protected ReactRootView createRootView() {
        ReactRootView rootView = super.createRootView();
        rootView.setIsFabric(mFabricEnabled);
        return rootView;
    }
}
