package com.branolia.astrotalks

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

/**
 * Hosts the React Native UI; the string from getMainComponentName must match the name registered
 * in JavaScript, or no component is rendered.
 */
class MainActivity : ReactActivity() {

  // Returns the name of the main component registered from JavaScript.
  // This is used to schedule rendering of the component.
  override fun getMainComponentName(): String = "Astrotalk"

  // Returns an instance of ReactActivityDelegate
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
