/*
 * Writes a copy of the fragment's document with its pages in the order of fragment.pages to a file
 * named from fragment.fileName. After writing, it broadcasts a media scan for the file and then,
 * on Main, hides the loading dialog and shows the created-file sheet. Any exception on the way is
 * caught and sent to a failure path, which hides the loading dialog, shows a toast and logs an
 * analytics event.
 */
package sort.actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.extensions.logAnalyticsEvent
import app.extensions.runWithActivity
import app.extensions.showCreatedFileSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment
import ud.e2_2
import ud.r0_2
import rd.i_2
import java.io.File
import java.io.FileOutputStream

class SortPdfCoroutine(private val fragment: SortPDFFragment) {
    suspend fun run() {
        try {
            // The password is passed as bytes, so an empty password gives an empty array.
            val pdfReader = e2_2(
                fragment.document?.absolutePath!!,
                fragment.password.toByteArray()
            )
            e2_2.D = true
            val source = pdfReader.l(pdfReader.i.a(1))
            val document = i_2(source)
            // If no file is created, !! throws, and the outer catch reports failure.
            val tempOut: File = FileUtils.createPdfFile(fragment.fileName)!!
            val outStream = FileOutputStream(tempOut)
            // On any error while writing, the stream is closed and the partial file deleted before
            // the exception is rethrown to the outer catch.
            try {
                val pdfWriter = r0_2(document, outStream)
                document.b()

                // Pages are copied in the order held by the fragment's page list
                fragment.pages.forEachIndexed { idx, thumb ->
                    val pdfPage = pdfWriter.O(pdfReader, thumb.pageIndex + 1)
                    pdfWriter.L(pdfPage)
                }
                document.close()
                pdfWriter.close()
            } catch (e: Exception) {
                outStream.close()
                tempOut.delete()
                throw e
            }
            // The media scan broadcast lets other apps see the new file; it runs before the switch
            // to Main.
            fragment.activity?.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(tempOut)
                )
            )
            withContext(Dispatchers.Main) {
                SortedFileShareCoroutine(fragment, tempOut).run()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                SortFailureCoroutine(fragment).run()
            }
        }
    }

    private class SortFailureCoroutine(private val fragment: SortPDFFragment) {
        fun run() {
            fragment.loadingDialog.hide()
            fragment.showToast(fragment.getString(R.string.failed_to_sort_pdf))
            fragment.activity?.logAnalyticsEvent(
                "Sort_Screen", "Failed to sort"
            )
        }
    }

    private class SortedFileShareCoroutine(
        private val fragment: SortPDFFragment,
        private val file: File
    ) {
        fun run() {
            // runWithActivity supplies the activity to SortedFileOpener.invoke.
            fragment.runWithActivity(SortedFileOpener(fragment, file))
        }

        private class SortedFileOpener(
            private val fragment: SortPDFFragment,
            private val file: File
        ) :
            ((Activity) -> Unit) {
            override fun invoke(activity: Activity) {
                // The shared view model is notified and the loading dialog hidden before the sheet
                // opens with the file's absolute path and a permission callback.
                fragment.sharedViewModel.onActionCompleted(fragment.requireActivity())
                fragment.loadingDialog.hide()
                activity.showCreatedFileSheet(
                    file.absolutePath,
                    OnPermissionResult(fragment, file) as (Boolean) -> Unit
                )
            }

        }
    }
}
