/*
 * Maps UI events raised while saving images as a PDF to actions on the given fragment. A
 * verified-password event starts a save coroutine on the IO dispatcher. Validation failures show
 * toasts, and other events do nothing. The handler is called as a two-argument function with the
 * event and the entered file name.
 */
package imagetopdf

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.events.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment

internal class ImageToPdfActionHandler(val fragment: ImageToPDFFragment) : Function2<UiEvent, String, Unit> {

    override fun invoke(action: UiEvent, fileName: String) {
        when (action) {
            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                // Launching in the fragment's lifecycleScope cancels the save once that lifecycle
                // is destroyed; fileName is passed to SavePdfCoroutine as given.
                fragment.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SavePdfCoroutine(fragment, fileName)
                )
            }

            UiEvent.NULL_PDF_PASSWORD -> {
                fragment.showToast(fragment.getString(R.string.pdf_save_dialog_name_nullwarning))
            }

            UiEvent.SPECIAL_CHARACTER_VOILATION -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.txt_pdf_special_charac_normal), Toast.LENGTH_LONG).show()
            }

            UiEvent.INVALID_EXTENSION -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.txt_pdf_invalid_extension), Toast.LENGTH_LONG).show()
            }

            else -> {
            }
        }
    }
}
