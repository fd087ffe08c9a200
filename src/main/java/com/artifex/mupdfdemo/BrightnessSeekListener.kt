/*
 * Connects the colour sheet's brightness slider to the viewer fragment. User drags apply a
 * brightness of progress plus 25. The first touch turns auto brightness off and unticks its
 * switch. Release stores the final value.
 */
package com.artifex.mupdfdemo

import android.widget.SeekBar
import app.ui.binding.ViewerColorSheetBinding
import kotlin.math.abs

class BrightnessSeekListener(
    private val fragment: ViewerFragment,
    private val sheetBinding: ViewerColorSheetBinding
) : SeekBar.OnSeekBarChangeListener {

    // The stored brightness is the slider progress offset by 25
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) fragment.setBrightness(progress + 25)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // abs makes any negative stored brightness positive before it is written back and applied.
        val brightness = abs(fragment.storage.brightness)
        fragment.storage.brightness = brightness
        fragment.setBrightness(brightness)
        fragment.storage.isAutoBrightness = false
        sheetBinding.switchAutoBright.isChecked = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = seekBar?.progress!!
        fragment.storage.brightness = progress + 25
    }
}
