/*
 * Activity callback that destroys the viewer's core, then navigates from the viewer to the sort
 * screen, ignoring its activity argument.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class SavePdfPostExecute3(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.destroyCore()
        NavHostFragment.findNavController(fragment).navigate(ViewerFragmentDirections.actionPdfViewFragmentToSortPDFFragment())
    }
}
