package app.webtopdf

import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf.WebToPdfFragment

/**
 * Tells the user that the page could not be saved, with the error's message.
 */
class ShowErrorRunnable(private val fragment: WebToPdfFragment, private val error: Exception) : Runnable {
    override fun run() {
        fragment.showToast(fragment.getString(R.string.toolsb_pdf_not_created) + " " + (error.message ?: ""))
    }
}
