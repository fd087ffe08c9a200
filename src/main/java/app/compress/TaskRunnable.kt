/*
 * A Runnable that carries out one deferred UI action, chosen by an integer code and applied to
 * target after casting it. Code 0 refreshes the viewer, code 1 hides the selection animation and
 * overlay, and any other code shows the merge fragment's duplicate-name toast.
 */
package app.compress

import app.extensions.hide
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment

class TaskRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val activity = target as ViewerActivity
                activity.refreshViewer()
            }
            1 -> {
                val activity = target as ViewerActivity
                (activity.getBinding() as ActivityViewerBinding).selectionAnim.hide()
                (activity.getBinding() as ActivityViewerBinding).view.hide()
            }
            else -> {
                val fragment = target as MergeFragment
                fragment.showToast(fragment.getString(R.string.file_already_exist_with_this_name))
            }
        }
    }
}
