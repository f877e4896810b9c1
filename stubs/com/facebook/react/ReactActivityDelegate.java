/*
 * Stand-in for React Native's ReactActivityDelegate: loads the named component into a root view
 * that becomes the activity's content. No JavaScript runs.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(mActivity);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // A null name still loads a root view here, while React Native's delegate skips loadApp
        // when the main component name is null.
        loadApp(getMainComponentName());
    }

    protected void loadApp(String appKey) {
        ReactRootView rootView = createRootView();
        rootView.startReactApplication(appKey);
        mActivity.setContentView(rootView);
    }
}
