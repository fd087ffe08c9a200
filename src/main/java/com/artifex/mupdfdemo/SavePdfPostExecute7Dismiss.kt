package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

/**
 * Clears pendingFile, then navigates up; the activity argument is unused.
 */
class SavePdfPostExecute7Dismiss(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.sharedViewModel.pendingFile = null
        FragmentNavigation.navController(fragment).navigateUp()
    }
}
