/*
 * Turns the file-name dialog's result, a UiEvent plus the typed name, into actions on
 * MergeFragment. It extends Lambda with arity 2, so it can be passed wherever a (UiEvent, String)
 * -> Unit is expected. Only the merge path writes the name to the fragment; the warning events
 * leave fragment state untouched.
 */
package ui.merge

import android.widget.Toast
import app.events.UiEvent
import app.extensions.runWithActivity
import kotlin.jvm.internal.Lambda
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment

/**
 * Handles the file-name dialog result. Only VERIFY_PASSWORD_CLICKED starts a merge; the other events show
 * a message or are ignored.
 */
class FileNameActionHandler(private val fragment: MergeFragment) : Lambda<Unit>(2),
    Function2<UiEvent, String, Unit> {

    override fun invoke(uiEvent: UiEvent, fileName: String) {
        when (uiEvent) {
            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                // The name is assigned before the merge call, so the fragment already holds it
                // when startMerging runs.
                fragment.fileName = fileName
                fragment.runWithActivity(fragment::startMerging)
            }

            UiEvent.NULL_PDF_PASSWORD -> {
                fragment.showToast(
                    fragment.getString(R.string.pdf_save_dialog_name_nullwarning)
                )
            }

            UiEvent.SPECIAL_CHARACTER_VOILATION -> {
                // This event gets a long toast through Toast.makeText instead of the fragment's
                // showToast helper.
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.txt_pdf_special_charac),
                    Toast.LENGTH_LONG
                ).show()
            }

            UiEvent.INVALID_EXTENSION -> {
                // Same long-toast pattern as the special-character case, with the
                // invalid-extension message.
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.txt_pdf_invalid_extension),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                //do nothing
            }
        }
    }

}
