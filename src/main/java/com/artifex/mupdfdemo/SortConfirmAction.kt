/*
 * On confirmation, marks the pending action as SORT and saves the PDF; otherwise goes straight to
 * the sort screen.
 */
package com.artifex.mupdfdemo

import app.extensions.runWithActivity

class SortConfirmAction(
    private val fragment: ViewerFragment
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.actionType = ActionType.SORT
            fragment.savePDF()
        } else {
            fragment.runWithActivity(SortNavigateAction(fragment))
        }
    }
}
