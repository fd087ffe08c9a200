/*
 * Applies a chosen strikeout color: closes the color sheet, stores it under strikeout_color, tints
 * the annotation-color icon, updates the core's strikeout color, then re-enters the current
 * annotation mode.
 */
package com.artifex.mupdfdemo

import androidx.core.content.edit

class StrikeoutColorPicker(private val fragment: ViewerFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.colorSheetFragment?.dismiss()
        fragment.storage.prefs.edit {
            putInt("strikeout_color", color)
        }

        fragment.mViewDataBinding.imgAnnotColor.setColorFilter(
            ColorPalette.getHex(color, Annotation.Type.STRIKEOUT)
        )

        fragment.core?.setStrikeoutColor()

        fragment.addAnnotation(fragment.annotMode)
    }
}
