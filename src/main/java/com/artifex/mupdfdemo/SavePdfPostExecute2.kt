package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

/**
 * Destroys the core first, then opens the split screen from the viewer.
 */
class SavePdfPostExecute2(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.destroyCore()
        FragmentNavigation.navController(fragment).navigate(ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment())
    }
}
