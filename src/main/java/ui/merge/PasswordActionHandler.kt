package ui.merge

import ab.i0_2
import ab.p0_2
import ab.p_2
import app.events.UiEvent
import app.extensions.runWithActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment
import ta.e_2

/**
 * Handles the password dialog result. Only VERIFY_PASSWORD_CLICKED keeps a password; other events show a
 * message, start the merge, or are ignored.
 */
class PasswordActionHandler(private val fragment: MergeFragment) : Lambda<Unit>(2),
    Function2<UiEvent, String, Unit> {
    override fun invoke(uiEvent: UiEvent, password: String) {
        when (uiEvent) {
            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                try {
                    // Open the first file with the given password to check it
                    p_2(
                        i0_2(
                            fragment.selectedFiles.last().absolutePath,
                            p0_2().apply { a(password.toByteArray()) }
                        )
                    )
                    // The password is stored on the entry only after the call above returns
                    // without throwing e_2. On e_2 the entry is left unchanged and the prompt is
                    // shown again.
                    fragment.selectedFiles.last().password = password
                } catch (e: e_2) {
                    fragment.handlePasswordRequired()
                }
            }

            UiEvent.NULL_PDF_PASSWORD -> {
                fragment.showToast(
                    fragment.getString(R.string.txt_pdf_null_password_warning)
                )
            }

            UiEvent.MERGE_FILE_NAME_DONE -> fragment.runWithActivity(fragment::checkMemoryAndProceedToMerge)
            else -> {
                //do nothing
            }
        }
    }

}
