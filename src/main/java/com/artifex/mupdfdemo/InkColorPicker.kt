/*
 * Closes the ink settings sheet, saves the chosen color under ink_color, then calls
 * updateInkSetting.
 */
package com.artifex.mupdfdemo

import androidx.core.content.edit

class InkColorPicker(private val fragment: ViewerFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.inkSettingSheetFragment?.dismiss()
        fragment.storage.prefs.edit {
            putInt("ink_color", color)
        }

        fragment.updateInkSetting()
    }
}
