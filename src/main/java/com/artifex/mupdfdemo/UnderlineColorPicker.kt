package com.artifex.mupdfdemo

import androidx.core.content.edit

class UnderlineColorPicker(private val fragment: ViewerFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.colorSheetFragment?.c()
        // edit() applies, which updates in-memory preferences at once, before the argument-less
        // core setter runs.
        fragment.storage.preferences.edit {
            putInt("underline_color", color)
        }

        fragment.mViewDataBinding.imgAnnotationColor.setColorFilter(
            ColorPalette.getHex(color, Annotation.Type.UNDERLINE)
        )
        fragment.core?.setUnderlineColor()

        fragment.addAnnotation(fragment.annotMode)
    }
}
