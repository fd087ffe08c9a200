/*
 * Clears the light status bar and light navigation bar bits from an activity's system UI
 * visibility, so both bars show light icons for a dark theme.
 */
package app.base

import android.app.Activity
import android.view.View

object ImmersiveModeToggle : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // Clears the light status bar and light navigation bar flags
        activity.window?.decorView?.systemUiVisibility =
            activity.window?.decorView?.systemUiVisibility
                ?.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                ?.and(
                    activity.window?.decorView?.systemUiVisibility
                        ?.and(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())!!
                )!!
    }
}
