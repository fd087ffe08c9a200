/*
 * Drives page navigation from the horizontal page slider. While dragging, it updates the page
 * number and sets a thumb built for index + 1, and the hint text shows. Only on release does the
 * reader view move.
 */
package com.artifex.mupdfdemo

import android.widget.SeekBar
import app.ui.binding.ViewerControlsBinding
import app.extensions.hide
import app.extensions.show

class HorizontalSeekListener(
    private val fragment: ViewerFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Rounds the slider progress to the nearest page index
        val index = (fragment.mPageSliderRes / 2 + progress) / fragment.mPageSliderRes
        fragment.updatePageNumView(index)
        seekBar.thumb = fragment.getHorizontalThumb(index + 1)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        (fragment.mViewDataBinding as ViewerControlsBinding).txtAnnotationNot.show()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Uses the same rounding as onProgressChanged, so the page jumped to matches the number
        // last shown; e.g. resolution 10 and progress 14 give (5+14)/10 = 1, while 15 gives 2.
        fragment.readerView?.setDisplayedViewIndex(
            (fragment.mPageSliderRes / 2 + seekBar.progress) / fragment.mPageSliderRes
        )
        (fragment.mViewDataBinding as ViewerControlsBinding).txtAnnotationNot.hide()
    }
}
