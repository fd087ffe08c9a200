/*
 * Frees the bitmaps of each page view it is applied to; each view must be a MuPDFView, or the cast
 * throws.
 */
package com.artifex.mupdfdemo

import android.view.View

class DestroyCoreViewMapper : ReaderView.ViewMapper {
    override fun applyToView(view: View) {
        (view as MuPDFView).releaseBitmaps()
    }
}
