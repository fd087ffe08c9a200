package com.artifex.mupdfdemo

import android.os.Environment
import app.extensions.showCreatedFileSheet
import app.extensions.showShortToast
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils

internal  fun ViewerFragment.exportImages() {
    try  {
        // Each !! throws if the document or its path, name or password is null; the catch below
        // then dismisses the dialog and shows the no-images toast.
        FileUtils.extractEmbeddedImages(
                this.mViewModel.e?.absolutePath!!,
                this.mViewModel.e?.fileName!!,
                this.mViewModel.e?.password!!
            ) { isSuccess ->
                this.activity?.runOnUiThread {
                    loadingDialog.dismiss()
                    // For a file named report.pdf this gives <external storage>/PDF
                    // Reader/Images/Page/report.pdf/.
                    val directory = Environment.getExternalStorageDirectory().toString() +
                            "/PDF Reader/Images/Page/" + this.mViewModel.e?.fileName + "/"
                    // The created-file sheet opens even when isSuccess is false.
                    activity?.let {
                        showCreatedFileSheet(
                            it,
                            directory
                        ) { result ->
                            if (result) {
                                app.extensions.runWithActivity(this) {
                                    app.extensions.openFileExternally(it, directory)
                                }
                            }
                        }
                    }

                        if (isSuccess) {
                        this.activity?.let {
                            showShortToast(it, "Images are saved!")
                        }
                    } else {
                            this.activity?.let {
                                showShortToast(
                                it,
                                "No images found to export!"
                            )
                        }
                    }
                }
            }
        } catch (e:Throwable) {
            loadingDialog.dismiss()
            this.activity?.let {
                showShortToast(
                    it,
                    "No images found to export!"
                )
            }
        }

}
