/*
 * Inside runWithActivity, clears the shared current item and then leaves the viewer.
 */
package com.artifex.mupdfdemo

import app.extensions.runWithActivity

class ReadModeCloseConfirm(private val fragment: ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        fragment.runWithActivity { ctx ->
            fragment.sharedViewModel.currentItem = null
            fragment.leaveViewer()
        }
    }
}
