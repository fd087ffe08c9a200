/*
 * Navigates from the viewer to the sort screen; SortConfirmAction uses it when saving is declined.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class SortNavigateAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        val action = ViewerFragmentDirections.actionPdfViewFragmentToSortPDFFragment()
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
