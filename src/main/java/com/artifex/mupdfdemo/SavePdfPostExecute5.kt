/*
 * Boolean callback that ignores its value and, inside runWithActivity, clears the shared pending
 * file before navigating up from the viewer.
 */
package com.artifex.mupdfdemo

import app.extensions.runWithActivity
import androidx.navigation.fragment.NavHostFragment

class SavePdfPostExecute5(private val fragment : ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(unit: Boolean) {
        fragment.runWithActivity { activity ->
            fragment.sharedViewModel.pendingFile = null
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
