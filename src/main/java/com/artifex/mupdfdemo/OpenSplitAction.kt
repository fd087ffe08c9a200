/*
 * Navigates from the viewer to the split screen through the generated navigation direction; the
 * activity passed in is not used.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class OpenSplitAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        NavHostFragment.findNavController(fragment)
            .navigate(ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment())
    }
}
