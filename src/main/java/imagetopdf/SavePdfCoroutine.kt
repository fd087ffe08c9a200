/*
 * Builds a PDF from the fragment's selected images with PDFBox and reports the result on the main
 * thread. The loading dialog is dismissed and a toast shown on both outcomes; on success the file
 * is also handed to the media scanner and then to showCreatedPdf.
 */
package imagetopdf

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import app.createpdf.actions.showCreatedPdf
import app.tasks2.ConvertResultTask
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment

/**
 * Writes the selected images, in selection order, one per page at the image's own size, into
 * Downloads/<fileName>.pdf; then offers to open the new file.
 */
class SavePdfCoroutine(private val fragment: ImageToPDFFragment, private val fileName: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A detached fragment ends the work before anything is posted or created.
        val activity = fragment.activity ?: return
        activity.runOnUiThread(ConvertResultTask(fragment, 1))
        val file = FileUtils.createPdfFile(fileName)
        try {
            // PDFBox's Android port needs its resources loaded with a context before documents are
            // built.
            PDFBoxResourceLoader.init(activity.applicationContext)
            // use closes the document even when a page or the save throws.
            PDDocument().use { document ->
                for (image in fragment.selectedImages) {
                    // An image that cannot be decoded is skipped and leaves no page; if none
                    // decode, a document with no pages is saved.
                    val bitmap = BitmapFactory.decodeFile(image.path) ?: continue
                    // Page size in points equals the pixel size, so a 1080 by 1920 image gives a
                    // 1080 by 1920 page, and the image drawn from the origin fills it.
                    val page = PDPage(PDRectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
                    document.addPage(page)
                    // Re-encodes the bitmap as a JPEG image object owned by this document.
                    val picture = JPEGFactory.createFromImage(document, bitmap)
                    PDPageContentStream(document, page).use {
                        it.drawImage(picture, 0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    }
                }
                // A null file from createPdfFile throws here and lands in the catch, so nothing is
                // saved and the failure toast shows.
                document.save(file!!)
            }
            // The scan broadcast asks the media scanner to index the new file.
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            // The dialog and toasts are touched only on the main thread, hence the switch of
            // context.
            withContext(Dispatchers.Main) {
                fragment.loadingDialog.dismiss()
                fragment.showToast(fragment.getString(R.string.toolsb_pdf_created))
                fragment.showCreatedPdf(file!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                fragment.loadingDialog.dismiss()
                fragment.showToast(fragment.getString(R.string.toolsb_pdf_not_created))
            }
        }
    }
}
