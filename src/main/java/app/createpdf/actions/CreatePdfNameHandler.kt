/*
 * Acts on the name dialog's result for Create PDF. On the confirm event it shows the loading
 * dialog, creates the target file and prints the rich editor's page into it. When the media scan
 * callback fires, it hides the dialog, shows a toast and opens the created-file sheet. The
 * empty-name, special-character and bad-extension events each show their own toast, and any other
 * event does nothing.
 */
package app.createpdf.actions

import android.widget.Toast
import app.events.UiEvent
import app.pdfprint.MediaScanCallback
import app.pdfprint.PdfPrinter
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment
import restart.ActivityTaskRunnable

/**
 * Name-dialog result of the Create PDF screen: a valid name prints the editor's page into
 * Downloads/<name>.pdf; the dialog's rejections are shown as toasts.
 */
class CreatePdfNameHandler(private val fragment: CreatePdfFragment) : (UiEvent, String) -> Unit {
    override fun invoke(action: UiEvent, fileName: String) {
        when (action) {
            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                // Without an attached activity nothing is created or printed.
                val activity = fragment.activity ?: return
                try {
                    fragment.loadingDialog.show()
                    // If createPdfFile returns null, the !! throws here and the catch below
                    // handles it.
                    val file = FileUtils.createPdfFile(fileName)!!
                    // Hiding the dialog and showing the sheet wait for this callback, which runs
                    // after the media scan of the new file.
                    PdfPrinter.printPage(activity, fragment.richEditor!!, file, MediaScanCallback(activity, file) { _: String, _: String ->
                        fragment.loadingDialog.dismiss()
                        fragment.showToast(fragment.getString(R.string.toolsb_pdf_created))
                        fragment.showCreatedPdf(file)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Errors are reported through ActivityTaskRunnable, posted to the UI thread.
                    activity.runOnUiThread(ActivityTaskRunnable(fragment, 1))
                }
            }

            UiEvent.NULL_PDF_PASSWORD -> fragment.showToast(fragment.getString(R.string.pdf_save_dialog_name_nullwarning))

            UiEvent.SPECIAL_CHARACTER_VOILATION ->
                Toast.makeText(fragment.activity, fragment.getString(R.string.txt_pdf_special_charac_normal), Toast.LENGTH_LONG).show()

            UiEvent.INVALID_EXTENSION ->
                Toast.makeText(fragment.activity, fragment.getString(R.string.txt_pdf_invalid_extension), Toast.LENGTH_LONG).show()

            else -> {}
        }
    }
}
