/*
 * Starts MainActivity under Robolectric. It checks that the activity hosts a React root view for
 * its main component, with Fabric matching the new-architecture flag, and that the launcher intent
 * for the package resolves to this activity.
 */
package com.branolia.astrotalks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsMainComponentIntoContent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast assumes the React root view is the first child of the content frame; any other
        // view there fails with ClassCastException.
        ReactRootView rootView = (ReactRootView) content.getChildAt(0);
        assertEquals(activity.getMainComponentName(), rootView.getJSModuleName());
        // Compared with the flag itself rather than a fixed value, so the test holds whichever
        // architecture the build enables.
        assertEquals(DefaultNewArchitectureEntryPoint.fabricEnabled, rootView.isFabric());
        assertTrue(activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent()
                .getClassName().equals(MainActivity.class.getName()));
    }
}
