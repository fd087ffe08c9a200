/*
 * Runnable for a successful merge: it closes the loading dialog, registers the merged file with
 * the media scanner, and removes the temporary file. It then reports success and opens the
 * created-file sheet. The activity passed in is used for scanning and deletion, while the sheet
 * uses the fragment's current activity.
 */
package ui.merge

import android.app.Activity
import android.media.MediaScannerConnection
import app.extensions.showCreatedFileSheet
import java.io.File
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment

class MergeSuccessRunnable(
    private val fragment: MergeFragment,
    private val activity: Activity,
    private val mergedFile: File,
    private val tempFile: File,
) : Runnable {
    override fun run() {
        fragment.apply {
            loadingDialog.dismiss()
            MediaScannerConnection.scanFile(
                this@MergeSuccessRunnable.activity,
                arrayOf(mergedFile.path),
                null,
                MediaScanListener.instance
            )
            // Deletion is tried by path, then by canonical path, and finally through the
            // activity's private file store if the file still exists.
            if (tempFile.exists()) {
                tempFile.delete()
                tempFile.canonicalFile.delete()
                if (tempFile.exists()) {
                    this@MergeSuccessRunnable.activity.deleteFile(tempFile.name)
                }
            }
            fragment.showToast(fragment.getString(R.string.documents_are_merged))

            sharedViewModel.onActionCompleted(requireActivity())
            fragment.activity?.let {
                // The sheet's callback is a SplitResultLambda bound to this fragment and the
                // merged file.
                it.showCreatedFileSheet(
                    mergedFile.absolutePath,
                    SplitResultLambda(fragment, mergedFile) as (Boolean) -> Unit
                )
            }
        }
    }
}
