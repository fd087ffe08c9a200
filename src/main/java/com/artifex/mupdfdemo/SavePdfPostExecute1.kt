/*
 * Activity callback that destroys the viewer's document core, then navigates from the viewer to
 * the merge screen; the activity argument is unused.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class SavePdfPostExecute1(private val fragment : ViewerFragment) : (Activity) -> Unit    {
    override fun invoke(it: Activity) {
        fragment.destroyCore()
        val action = ViewerFragmentDirections.actionPdfViewFragmentToMergeFragment()
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
