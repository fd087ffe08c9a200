/*
 * Writes the fragment's selected pages of a source document into one new PDF file, then reports
 * the result on the main thread. invoke creates the file, passes each page through a writer
 * wrapping the output stream, closes both writers, asks the media scanner to index the file and
 * shows the created-file sheet. Any exception instead closes the stream, deletes the half-written
 * file and shows a failure toast. The nested classes carry the fragment and file into those UI
 * steps.
 */
package fragments.split

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.extensions.logAnalyticsEvent
import app.extensions.runWithActivity
import app.extensions.showCreatedFileSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment
import rd.i_2
import ud.e2_2
import ud.r0_2
import java.io.File
import java.io.FileOutputStream

class SaveSingleFileJob(
    private val fragment: SplitFragment,
    private val writer: i_2,
    private val pdfDocument: e2_2
) {
    suspend operator fun invoke() {
        // Holds the new file until writing completes, so the catch block knows whether a partial
        // file needs deleting.
        var partialFile: File? = null
        var outputStream: FileOutputStream? = null
        try {
            val updatedFile = FileUtils.createPdfFile(fragment.title)
            partialFile = updatedFile
            outputStream = FileOutputStream(updatedFile)
            val pdfWriter = r0_2(writer, outputStream)
            writer.b()
            for (page in fragment.pages) {
                // Fragment page indexes are zero-based and one is added before passing them, so
                // page 0 is requested as 1.
                val pdfPage = pdfWriter.O(pdfDocument, page.pageIndex + 1)
                pdfWriter.L(pdfPage)
            }

            writer.close()
            pdfWriter.close()
            // Cleared once both writers are closed, so a later failure in the broadcast or the
            // success UI still runs the failure path but keeps the finished file.
            partialFile = null

            fragment.activity?.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(updatedFile)
                )
            )
            withContext(Dispatchers.Main) {
                OnSavedCoroutine(fragment, updatedFile)()
            }
        } catch (e: Exception) {
            // Closing may throw again; that is swallowed so cleanup still reaches the delete and
            // the failure message.
            try {
                outputStream?.close()
            } catch (ignored: Exception) {
            }
            partialFile?.delete()
            withContext(Dispatchers.Main) { OnSaveFailedCoroutine(fragment)() }
        }
    }


    private class OnSaveFailedCoroutine(private val fragment: SplitFragment) {
        suspend operator fun invoke() {
            fragment.loadingDialog.hide()
            fragment.showToast(fragment.getString(R.string.failed_to_split))
            fragment.activity?.logAnalyticsEvent("Split_Screen", "Failed to split")
        }

    }

    private class OnSavedCoroutine(
        private val fragment: SplitFragment,
        private val file: File?,
    ) {
        suspend operator fun invoke() {
            fragment.runWithActivity(OnSavedActivityAction(fragment, file))
        }
    }


    private class OnSavedActivityAction(
        private val fragment: SplitFragment,
        private val file: File?
    ) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            fragment.loadingDialog.hide()
            activity.showCreatedFileSheet(
                file?.absolutePath!!,
                PermissionResultLambda(fragment, file),
            )
        }
    }
}
