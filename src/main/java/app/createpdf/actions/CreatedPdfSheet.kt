package app.createpdf.actions

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.extensions.formatDate
import app.extensions.formatFileSize
import app.extensions.showCreatedFileSheet
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import java.io.File

/**
 * After a tool wrote a new PDF: the created-file sheet; "open" shows the file in the viewer, and
 * either way the tool's screen closes.
 */
fun BaseFragment<*, *>.showCreatedPdf(file: File) {
    val activity = activity ?: return
    activity.showCreatedFileSheet(file.absolutePath) { open ->
        if (open) {
            val seconds = file.lastModified() / 1000
            val model = DocumentsModel(
                file.name, formatFileSize(file.length()), "application/pdf", formatDate(seconds),
                file.parent ?: "", file.absolutePath, seconds, file.length(), 0, 0, "", null
            )
            activity.startActivity(Intent(activity, ViewerActivity::class.java).putExtra("pdf_file", model))
        }
        findNavController().popBackStack()
    }
}
