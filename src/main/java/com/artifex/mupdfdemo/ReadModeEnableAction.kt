package com.artifex.mupdfdemo

import android.app.Activity
import app.ui.binding.ViewerControlsBinding
import extensions.setKeepScreenOn
import extensions.show2

class ReadModeEnableAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        fragment.isReadingMode = true
        // Keeps the screen awake while reading; CloseReadModeAction and ReadModeExitAction turn
        // this off.
        fragment.requireActivity().setKeepScreenOn(true)
        fragment.hideOrShow()
        (fragment.mViewDataBinding as ViewerControlsBinding).imgCloseReadMode.show2()
        fragment.bottomSheetFragment?.c()
    }
}
