/*
 * Runs one of two deferred tasks chosen by type: with 0 the target is an Activity to restart, and
 * with any other value it is a CreatePdfFragment whose PDF creation failed. On API 28 and above
 * the restart is a plain recreate. Below that, it first tries a reflection-based restart through
 * ActivityRestartHelper and falls back to recreate when that returns false. The reflection path
 * registers lifecycle callbacks and posts their setup and removal on the helper's handler around
 * the restart call.
 */
package restart

import android.app.Activity
import android.os.Build
import app.createpdf.actions.OnCreateErrorAction
import app.extensions.runWithActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment

class ActivityTaskRunnable(
    private val targetRef: Any,
    private val type: Int,
) : Runnable {
    override fun run() {
        if (type == 0) {
            // Activity task
            val activity = targetRef as Activity
            // A finishing activity is left alone rather than restarted.
            if (activity.isFinishing) return
            var success = false
            if (Build.VERSION.SDK_INT >= 28) { // Build.VERSION_CODES.P
                activity.recreate()
                success = true
            } else if (!(ActivityRestartHelper.isLegacy() && ActivityRestartHelper.restartMethod == null) &&
                !(ActivityRestartHelper.relaunchMethod == null && ActivityRestartHelper.recreateMethod == null)
            ) {
                // Skipped when legacy mode lacks restartMethod, or when both relaunchMethod and
                // recreateMethod are null, leaving success false so plain recreate runs below.
                success = restartWithReflection(activity)
            }
            if (!success) {
                activity.recreate()
            }
        } else {
            // Fragment task
            val fragment = targetRef as CreatePdfFragment
            // Dismisses the progress dialog and tells the user before handing the error to
            // OnCreateErrorAction.
            fragment.loadingDialog.dismiss()
            fragment.showToast("Failed to create File.")
            fragment.runWithActivity(OnCreateErrorAction(fragment))
        }
    }

    // Restarts the activity through reflection; returns false when that is not possible.
    private fun restartWithReflection(activity: Activity): Boolean {
        try {
            // If either field is null the restart has no target, so returning false sends the
            // caller to recreate.
            val token = ActivityRestartHelper.tokenField.get(activity) ?: return false
            val activityThread = ActivityRestartHelper.clientField.get(activity) ?: return false
            val app = activity.application
            val callbacks = ActivityRestartHelper.LifecycleCallbacks(activity)

            app.registerActivityLifecycleCallbacks(callbacks)
            ActivityRestartHelper.handler.post(ActivityCallbacksRunnable(callbacks, token))

            try {
                if (!ActivityRestartHelper.isLegacy()) {
                    activity.recreate()
                } else {
                    // Legacy path: only the activity thread and token are passed, and the
                    // remaining arguments are null, zero or false.
                    ActivityRestartHelper.restartMethod.invoke(
                        activityThread,
                        token,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        false,
                        false
                    )
                }
            } finally {
                // Posted in finally, so the callbacks registered above are queued for removal even
                // when the restart call throws.
                ActivityRestartHelper.handler.post(
                    UnregisterCallbacksRunnable(
                        app,
                        callbacks
                    )
                )
            }
        } catch (t: Throwable) {
            // Any reflection failure, including a failed invoke, reports false so run falls back
            // to recreate.
            return false
        }
        return true
    }
}
