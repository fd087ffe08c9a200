package com.artifex.mupdfdemo

import extensions.runWithActivity
import app.tasks.FragmentNavigation

/**
 * The Boolean argument is ignored. pendingFile is cleared before navigating up.
 */
class SavePdfPostExecute7(private val fragment : ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(unit: Boolean) {
        runWithActivity(fragment) { activity ->
            fragment.sharedViewModel.pendingFile = null
            FragmentNavigation.navController(fragment).navigateUp()
        }
    }
}
