/*
 * Handles the save-dialog answer before compressing: yes marks COMPRESSION and saves, no
 * compresses without saving.
 */
package com.artifex.mupdfdemo

internal  class OnCompressResult(
    private val fragment: ViewerFragment
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.actionType= ActionType.COMPRESSION
            fragment.savePDF()
        } else {
            fragment.compressPDF()

        }
    }
}
