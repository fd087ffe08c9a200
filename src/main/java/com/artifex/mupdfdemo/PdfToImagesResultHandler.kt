/*
 * Finishes a PDF-to-images conversion on the UI thread. It first dismisses the loading dialog. On
 * success it shows a toast and then a created-file sheet for the output folder. On failure it
 * shows an error toast instead.
 */
package com.artifex.mupdfdemo

import android.os.Environment
import app.extensions.openFileExternally
import app.extensions.runWithActivity
import app.extensions.showCreatedFileSheet
import app.extensions.showShortToast

class PdfToImagesResultHandler(private val fragment: ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.activity?.runOnUiThread {
            fragment.loadingDialog.dismiss()
            if (success) {
                fragment.activity?.let {
                    it.showShortToast("Images are saved!")
                }
                fragment.runWithActivity {
                    // The folder is the external storage root plus the document's file name; a
                    // null document puts the text null into the path.
                    val folder = "${Environment.getExternalStorageDirectory()}/PDF Reader/Images//${fragment.mViewModel.document?.fileName}/"
                    it.showCreatedFileSheet(folder) {
                        // The sheet's callback passes a Boolean, and only true opens the folder in
                        // an external app.
                        if (it) {
                            fragment.runWithActivity {
                                it.openFileExternally(folder)
                            }
                        }
                    }
                }
            } else {
                fragment.activity?.let {
                    it.showShortToast("Failed to convert")
                }
            }
        }
    }
}
