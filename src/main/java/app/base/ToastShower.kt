/*
 * Wraps a message and a duration as a function that shows a toast on the given activity.
 */
package app.base

import android.app.Activity
import android.widget.Toast

class ToastShower(val message: String, val duration: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        Toast.makeText(activity, message, duration).show()
    }
}
