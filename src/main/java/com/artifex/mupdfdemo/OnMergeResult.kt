package com.artifex.mupdfdemo

import app.tasks.FragmentNavigation

internal  class OnMergeResult(
    private val fragment: ViewerFragment
) : Function1<Boolean, Unit> {
    /**
     * True saves the document tagged as MERGE; false skips saving and opens the merge screen
     * directly.
     */
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.actionType= ActionType.MERGE
            fragment.savePDF()
        } else {
            app.extensions.runWithActivity(fragment) {
                    val action =
                        ViewerFragmentDirections.actionPdfViewFragmentToMergeFragment()
                    FragmentNavigation.findNavController(fragment).navigate(action)

            }
        }
    }
}
