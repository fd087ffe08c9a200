/*
 * Runs one of two actions chosen by kind. Kind 0 executes a ConvertJobHolder's job, and any other
 * value closes out a successful Word conversion.
 */
package app.tasks2

import androidx.navigation.fragment.findNavController
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment

class WordConvertTask(private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Runs the job held by the holder.
            0 -> {
                val holder = owner as ConvertJobHolder
                holder.job.execute()
            }

            // WordConverterFragment: hide the dialog, toast success and navigate back.
            else -> {
                val fragment = owner as WordConverterFragment
                // Dismissal and the toast come first, and navigateUp runs last because it leaves
                // this screen.
                fragment.loadingDialog.dismiss()
                fragment.showToast(fragment.getString(R.string.converted_successfully))
                fragment.findNavController().navigateUp()
            }
        }
    }
}
