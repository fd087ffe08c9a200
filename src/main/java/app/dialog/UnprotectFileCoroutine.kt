/*
 * Removes the password from the PDF at ProtectPdfDialog.filePath by opening it with the given
 * password and writing an unlocked copy named from fileName and the current date. UI work runs on
 * the main dispatcher: the original is deleted and rescanned, the new file is broadcast for
 * scanning, a success toast shows, the dialog closes and the shared callback gets
 * PDF_PROTECT_PASSWORD. Any exception in the block, including the main-thread part, leads only to
 * the failure toast.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import app.events.UiEvent
import app.extensions.showShortToast
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import app.security.PdfPasswordWriter
import ud.e2_2

suspend fun ProtectPdfDialog.unprotectFile(password: String, dialog: ProtectPdfDialog) {
    runCatching {

        // PASSWORD VERIFICATION
        val document =
            e2_2(ProtectPdfDialog.filePath, password.toByteArray())
        e2_2.D = true
        // Locale.US keeps the yyyyMMdd digits ASCII on any device locale; the name is
        // fileName, an underscore, the date, then "_unlock".
        val unlockFileName =
            ProtectPdfDialog.fileName + "_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + "_unlock"
        val file = FileUtils.createPdfFile(unlockFileName)

        // If createPdfFile returns null, the stream constructor throws and the failure branch
        // runs.
        val writer = PdfPasswordWriter(document, FileOutputStream(file?.absoluteFile))
        writer.close()

        withContext(Dispatchers.Main) {
            // The original is deleted only after the unlocked copy has been written, so an earlier
            // failure leaves it in place.
            FileUtils.deleteAndRescanFile(ProtectPdfDialog.filePath!!, dialog.requireContext()) {}
            dialog.context?.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            dialog.context?.showShortToast(dialog.getString(R.string.txt_pdf_pass_unprotect_successfully))
            dialog.dismiss()
            ProtectPdfDialog.callback?.invoke(UiEvent.PDF_PROTECT_PASSWORD, null)
        }

    }.onFailure {
        // Any failure, a wrong password (a_2) or another, shows the failed toast.
        withContext(Dispatchers.Main) {
            dialog.context?.showShortToast(dialog.getString(R.string.txt_pdf_pass_unprotect_failed))
        }
    }
}
