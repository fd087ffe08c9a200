/*
 * Handles the save-dialog answer before merging. Yes records MERGE as the pending action and saves
 * the PDF; no skips saving and navigates straight to the merge screen through runWithActivity.
 */
package com.artifex.mupdfdemo

import androidx.navigation.fragment.NavHostFragment
import app.extensions.runWithActivity

internal  class OnMergeResult(
    private val fragment: ViewerFragment
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.actionType= ActionType.MERGE
            fragment.savePDF()
        } else {
            fragment.runWithActivity {
                    val action =
                        ViewerFragmentDirections.actionPdfViewFragmentToMergeFragment()
                    NavHostFragment.findNavController(fragment).navigate(action)

            }
        }
    }
}
