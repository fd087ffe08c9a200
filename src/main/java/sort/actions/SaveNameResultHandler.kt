/*
 * Reacts to events from the save-name dialog on the sort screen. A confirmed name, reported as
 * VERIFY_PASSWORD_CLICKED, is stored on the fragment before a sort starts on the IO dispatcher.
 * The other handled events only show a warning toast.
 */
package sort.actions

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.events.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment

class SaveNameResultHandler(private val fragment: SortPDFFragment) :
    (UiEvent, String) -> Unit {
    override fun invoke(uiEvent: UiEvent, fileName: String) {
        when (uiEvent) {
            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                // Stored first because SortPdfCoroutine reads fragment.fileName when it creates
                // the output file.
                fragment.fileName = fileName
                // Hidden again by SortPdfCoroutine on both its success and failure paths.
                fragment.loadingDialog.show()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    SortPdfCoroutine(fragment).run()
                }
            }

            UiEvent.NULL_PDF_PASSWORD -> {
                fragment.showToast(fragment.getString(R.string.pdf_save_dialog_name_nullwarning))
            }

            // Validation failures show a long toast, and no save is started.
            UiEvent.SPECIAL_CHARACTER_VOILATION -> {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.txt_pdf_special_charac),
                    Toast.LENGTH_LONG
                ).show()
            }

            UiEvent.INVALID_EXTENSION -> {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.txt_pdf_invalid_extension),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {}
        }
    }
}
