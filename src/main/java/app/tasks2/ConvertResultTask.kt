/*
 * Runs one of three actions picked by the integer kind, casting the untyped owner to match. Kind 1
 * shows an image-to-PDF loading dialog and 0 executes a holder's job.
 */
package app.tasks2

import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment

class ConvertResultTask(private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // ImageToPDFFragment: show the loading dialog
            1 -> {
                val fragment = owner as ImageToPDFFragment
                fragment.loadingDialog.show()
            }

            // Runs the job held by the holder.
            0 -> {
                val holder = owner as ConvertJobHolder
                holder.job.execute()
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so the owner must be a
                // WordConverterFragment.
                val fragment = owner as WordConverterFragment
                fragment.showToast(fragment.getString(R.string.failed_to_convert))
            }
        }
    }
}
