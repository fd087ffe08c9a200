/*
 * Lets the screen sleep, restores the system brightness, then performs the activity's back
 * navigation.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import app.extensions.restoreSystemBrightness
import app.extensions.setKeepScreenOn

object ReadModeExitAction : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        activity.setKeepScreenOn(false)
        activity.restoreSystemBrightness()
        activity.onBackPressed()
    }
}
