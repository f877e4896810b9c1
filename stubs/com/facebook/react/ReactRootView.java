/*
 * Stand-in for React Native's ReactRootView: the view a component is loaded into. It keeps the
 * component's name and whether it renders with Fabric; nothing is rendered.
 */
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private String mJSModuleName;
    private boolean mIsFabric;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(String moduleName) {
        mJSModuleName = moduleName;
    }

    public String getJSModuleName() {
        return mJSModuleName;
    }

    public void setIsFabric(boolean isFabric) {
        mIsFabric = isFabric;
    }

    public boolean isFabric() {
        return mIsFabric;
    }
}
