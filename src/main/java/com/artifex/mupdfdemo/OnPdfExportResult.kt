/*
 * Handles the save-dialog answer before exporting pages as images: yes records PDF_EXPORT and
 * saves; no calls PdfToImages through runWithActivity without saving.
 */
package com.artifex.mupdfdemo

import app.extensions.runWithActivity

internal  class OnPdfExportResult(
    private val fragment: ViewerFragment
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.actionType= ActionType.PDF_EXPORT
            fragment.savePDF()

        } else {
            fragment.runWithActivity {
                fragment.PdfToImages()

            }
        }
    }
}
