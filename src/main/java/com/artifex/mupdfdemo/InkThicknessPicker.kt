/*
 * Stores the chosen ink thickness, has the core update its thickness, refreshes the ink setting,
 * and only then closes the settings sheet.
 */
package com.artifex.mupdfdemo

import androidx.core.content.edit

class InkThicknessPicker(private val fragment: ViewerFragment) : (Float) -> Unit {
    override fun invoke(thickness: Float) {
        fragment.storage.prefs.edit {
            putFloat("ink_thickness", thickness)
        }

        fragment.core?.setInkThickness()
        fragment.updateInkSetting()

        fragment.inkSettingSheetFragment?.dismiss()
    }
}
