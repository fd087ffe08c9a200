/*
 * Stateless singleton that, on back, lets the screen turn off again and returns brightness to the
 * system setting.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import app.extensions.restoreSystemBrightness
import app.extensions.setKeepScreenOn

object RestoreBrightnessOnBack : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        activity.setKeepScreenOn(false)
        activity.restoreSystemBrightness()
    }
}
