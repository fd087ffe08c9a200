/*
 * Flips the night_mode preference, stores a black or white background to match, and destroys the
 * core so the document can be reloaded with the new colours.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import android.os.Handler
import androidx.core.content.edit

class NightModeToggleAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        fragment.bottomSheetFragment?.dismiss()

        val isNightMode = !fragment.storage.prefs.getBoolean("night_mode", false)
        fragment.storage.prefs.edit {
            putBoolean("night_mode", isNightMode)
        }
        val bg = if (isNightMode) ColorType.BLACK else ColorType.WHITE
        fragment.storage.setBackgroundColor(bg.name)

        // Reopen the document with the new colours once the core is released
        fragment.destroyCore()
        fragment.loadingDialog.show()
        // The reload is posted 500 ms later on the main looper while the loading dialog is
        // showing; this needs an attached activity.
        Handler(fragment.activity?.mainLooper!!).postDelayed({
            fragment.loadFile()
        }, 500)
    }
}
