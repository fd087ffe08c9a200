package com.artifex.mupdfdemo

import android.os.Environment
import extensions.openFileExternally
import extensions.runWithActivity
import extensions.showCreatedFileSheet
import extensions.showShortToast

class PdfToImagesResultHandler(private val fragment: ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The result may come off the main thread, so all UI work is posted to it. Nothing runs
        // once the fragment has no activity.
        fragment.activity?.runOnUiThread {
            fragment.loadingDialog.dismiss()
            if (success) {
                fragment.activity?.let {
                    showShortToast(it,"Images are saved!")
                }
                runWithActivity(fragment) {
                    val folder = "${Environment.getExternalStorageDirectory()}/PDF Reader/Images//${fragment.mViewModel.document?.fileName}/"
                    // The folder is opened only when the sheet's callback reports true.
                    showCreatedFileSheet(it, folder) {
                        if (it) {
                            runWithActivity(fragment) {
                                openFileExternally(it, folder)
                            }
                        }
                    }
                }
            } else {
                fragment.activity?.let {
                    showShortToast(it,"Failed to convert")
                }
            }
        }
    }
}
