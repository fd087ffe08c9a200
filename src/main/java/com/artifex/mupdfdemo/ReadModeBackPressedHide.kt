/*
 * Leaves reading mode: hides the close button, clears isReadingMode, lets the screen sleep again,
 * then calls hideOrShow, which sees the flag already cleared.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import app.extensions.hide
import app.extensions.setKeepScreenOn

class ReadModeBackPressedHide(private val fragment: ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.mViewDataBinding.imgCloseReadMode.hide()
        fragment.isReadingMode = false
        fragment.requireActivity().setKeepScreenOn(false)
        fragment.hideOrShow()
    }
}
