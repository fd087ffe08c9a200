/*
 * Activity callback that ignores its argument and starts the fragment's PdfToImages conversion.
 */
package com.artifex.mupdfdemo

import android.app.Activity

internal class PdfToImagesAction(
    private val fragment: com.artifex.mupdfdemo.ViewerFragment
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        fragment.PdfToImages()
    }
}
