/*
 * Activity callback that ignores its activity and only calls the viewer's PdfToImages.
 */
package com.artifex.mupdfdemo

import android.app.Activity

class SavePdfPostExecute4(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.PdfToImages()
    }
}
