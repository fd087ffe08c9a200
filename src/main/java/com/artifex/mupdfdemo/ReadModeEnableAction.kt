/*
 * Enters reading mode. Sets the flag before hideOrShow runs and keeps the screen awake. Then shows
 * the close-reading-mode button and dismisses any open bottom sheet.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import app.ui.binding.ViewerControlsBinding
import app.extensions.setKeepScreenOn
import app.extensions.show

class ReadModeEnableAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        fragment.isReadingMode = true
        fragment.requireActivity().setKeepScreenOn(true)
        fragment.hideOrShow()
        (fragment.mViewDataBinding as ViewerControlsBinding).imgCloseReadMode.show()
        fragment.bottomSheetFragment?.dismiss()
    }
}
