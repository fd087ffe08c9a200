/*
 * Activity callback that clears the shared view model's pending file, then navigates up from the
 * viewer; the activity is unused.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class SavePdfPostExecute5Dismiss(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.sharedViewModel.pendingFile = null
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
