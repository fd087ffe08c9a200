/*
 * Extracts the images embedded in the viewer's current document and reports the outcome. The
 * extraction call gets the document's path, name and password and answers through a callback. The
 * callback switches to the UI thread, dismisses the loading dialog, offers a sheet for the output
 * folder on success, and shows a toast either way.
 */
package com.artifex.mupdfdemo

import android.os.Environment
import app.extensions.openFileExternally
import app.extensions.runWithActivity
import app.extensions.showCreatedFileSheet
import app.extensions.showShortToast
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils

internal  fun ViewerFragment.exportImages() {
    // The !! operators throw when the document, its path, name or password is null; the catch
    // below dismisses the dialog and shows the failure toast.
    try  {
        FileUtils.extractEmbeddedImages(
                this.mViewModel.document?.absolutePath!!,
                this.mViewModel.document?.fileName!!,
                this.mViewModel.document?.password!!
            ) { isSuccess ->
                this.activity?.runOnUiThread {
                    loadingDialog.dismiss()
                    // Same folder the sheet points at; a document named report gives .../PDF
                    // Reader/Images/Page/report/.
                    val directory = Environment.getExternalStorageDirectory().toString() +
                            "/PDF Reader/Images/Page/" + this.mViewModel.document?.fileName + "/"
                    // The created-file sheet opens only when isSuccess is true.
                    if (isSuccess) activity?.let {
                        it.showCreatedFileSheet(directory
                        ) { result ->
                            if (result) {
                                this.runWithActivity {
                                    it.openFileExternally(directory)
                                }
                            }
                        }
                    }

                        if (isSuccess) {
                        this.activity?.let {
                            it.showShortToast("Images are saved!")
                        }
                    } else {
                            this.activity?.let {
                                it.showShortToast(
                                "No images found to export!"
                            )
                        }
                    }
                }
            }
        } catch (e:Throwable) {
            loadingDialog.dismiss()
            this.activity?.let {
                it.showShortToast(
                    "No images found to export!"
                )
            }
        }

}
