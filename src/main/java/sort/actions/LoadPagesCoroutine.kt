/*
 * Streams page thumbnails of the fragment's document into the sort screen and handles the two load
 * failures it catches. Each page from the thumbnail flow is handed to PageAddedCoroutine on the
 * main thread. An ie.a_2 exception opens a password dialog whose verify result stores the entered
 * password and schedules CheckFileAndLoad. An IOException shows a corrupted-file toast.
 */
package sort.actions

import android.app.Activity
import app.dialog.PdfPasswordDialog
import app.events.UiEvent
import app.extensions.runWithActivity
import app.extensions.showShortToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment
import java.io.IOException

class LoadPagesCoroutine(
    private val fragment: SortPDFFragment,
    private val activity: Activity
) {
    /**
     * Must be called from a coroutine; the flow is collected in the caller's context, and only the
     * per-page handoff and the error UI switch to Main.
     */
    suspend fun run() {
        try {
            // The document must be set before run; the !! throws if it is null.
            val path = fragment.document?.absolutePath!!

            // fragment.password is read at this point, so a password stored by the dialog handler
            // applies to the next load.
            FileUtils.getPdfPagesThumbnail(path, activity, fragment.password).collect { page ->
                withContext(Dispatchers.Main) {
                    // Each page is added on Main, so the UI changes happen on the main thread
                    // while collection continues.
                    PageAddedCoroutine(fragment, page, null).invokeSuspend(Unit)
                }
            }
        } catch (e: ie.a_2) {
            withContext(Dispatchers.Main) {
                PasswordDialogCoroutine(fragment).run()
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                CorruptFileWarning(fragment).run()
            }
        }
    }

    private class PasswordDialogCoroutine(private val fragment: SortPDFFragment) {
        fun run() {
            // The result handler carries the fragment so dialog events can update it after the
            // dialog closes.
            PdfPasswordDialog.companion.create(PasswordDialogResultHandler(fragment))
                .show(fragment.childFragmentManager, "Password Dialog")
        }

        private class PasswordDialogResultHandler(private val fragment: SortPDFFragment) :
            (UiEvent, String) -> Unit {
            override fun invoke(uiEvent: UiEvent, password: String) {
                when (uiEvent) {
                    UiEvent.VERIFY_PASSWORD_CLICKED -> {
                        // Assigned before CheckFileAndLoad is scheduled, because run() reads
                        // fragment.password when it loads the pages.
                        fragment.password = password
                        fragment.runWithActivity(CheckFileAndLoad(fragment) as (Activity) -> Unit)
                    }

                    // An empty password only shows a toast and does not start another load.
                    UiEvent.NULL_PDF_PASSWORD -> {
                        fragment.activity?.showShortToast(fragment.getString(R.string.txt_pdf_null_password_warning))
                    }

                    UiEvent.PDF_PASSWORD_CANCEL_CLICKED -> {
                        // Cancelling hides the loading dialog and schedules no retry.
                        fragment.runWithActivity(HideLoadingDialog(fragment) as (Activity) -> Unit)
                    }

                    else -> {}
                }
            }
        }
    }

    private class CorruptFileWarning(private val fragment: SortPDFFragment) {
        fun run() {
            fragment.activity?.showShortToast(fragment.getString(R.string.file_is_corrupted_or_not_an_pdf))
        }
    }
}
