/*
 * Activity callback that sets the window's screenBrightness to the value divided by 255 (128 gives
 * about 0.502); assigning the attributes back applies it.
 */
package com.artifex.mupdfdemo

import android.app.Activity

class SetBrightnessAction(private val brightness: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        val window = activity.window
        val lp = window.attributes
        lp.screenBrightness = brightness / 255f
        window.attributes = lp
    }
}
