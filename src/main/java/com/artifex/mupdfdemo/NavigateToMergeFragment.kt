/*
 * Activity callback that ignores its argument and navigates the viewer fragment's controller to
 * the merge screen through the generated direction action.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

internal class NavigateToMergeFragment(
    private val fragment: com.artifex.mupdfdemo.ViewerFragment
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        val action =
            ViewerFragmentDirections.actionPdfViewFragmentToMergeFragment()
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
