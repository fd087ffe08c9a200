/*
 * Leaves reading mode: hides the close button, clears the reading flag, lets the screen sleep
 * again, then calls hideOrShow with the flag already false.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import app.ui.binding.ViewerControlsBinding
import app.extensions.hide
import app.extensions.setKeepScreenOn

class CloseReadModeAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        (fragment.mViewDataBinding as ViewerControlsBinding).imgCloseReadMode.hide()
        fragment.isReadingMode = false
        fragment.requireActivity().setKeepScreenOn(false)
        fragment.hideOrShow()
    }
}
