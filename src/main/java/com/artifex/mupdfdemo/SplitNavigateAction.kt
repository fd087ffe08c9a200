/*
 * Navigates from the viewer to the split screen; SplitConfirmAction uses it when saving is
 * declined.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class SplitNavigateAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        val action = ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment()
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
