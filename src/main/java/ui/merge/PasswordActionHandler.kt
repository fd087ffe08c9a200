package ui.merge

import ab.i0_2
import ab.p0_2
import ab.p_2
import app.events.UiEvent
import extensions.runWithActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment
import ta.e_2
import ue.k_2

/**
 * Handles the password dialog result. Only Continue_Dialog keeps a password; other events show a
 * message, start the merge, or are ignored.
 */
class PasswordActionHandler(private val fragment: MergeFragment) : Lambda<Unit>(2),
    Function2<UiEvent, String, Unit> {
    override fun invoke(uiEvent: UiEvent, password: String) {
        when (uiEvent) {
            UiEvent.Continue_Dialog -> {
                try {
                    // Open the first file with the given password to check it
                    p_2(
                        i0_2(
                            k_2.e0(fragment.selectedFiles).absolutePath,
                            p0_2().apply { a(password.toByteArray()) }
                        )
                    )
                    // The password is stored on the entry only after the call above returns
                    // without throwing e_2. On e_2 the entry is left unchanged and the prompt is
                    // shown again.
                    k_2.e0(fragment.selectedFiles).password = password
                } catch (e: e_2) {
                    fragment.handlePasswordRequired()
                }
            }

            UiEvent.Action_Dialog_NullValue -> {
                fragment.showToast(
                    fragment.getString(R.string.txt_pdf_null_password_warning)
                )
            }

            UiEvent.StartMerge -> fragment.runWithActivity(fragment::checkMemoryAndProceedToMerge)
            else -> {
                //do nothing
            }
        }
    }

}
