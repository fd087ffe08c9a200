/*
 * Callback for the files picked for merging: it stores the list on the fragment, then checks only
 * the last file for password protection. An empty list is stored but not checked.
 */
package ui.merge

import app.extensions.runWithActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment
import ta.e_2

class SelectedFilesHandler(private val fragment: MergeFragment) : Lambda<Unit>(1),
    Function1<ArrayList<DocumentsModel>, Unit> {
    override fun invoke(selectedFiles: ArrayList<DocumentsModel>) {
        fragment.selectedFiles = selectedFiles
        if (selectedFiles.isNotEmpty()) {
            try {
                if (FileUtils.isProtectedFile(selectedFiles.last().absolutePath)) {
                    fragment.handlePasswordRequired()
                }
            } catch (e: e_2) {
                fragment.handlePasswordRequired()
            } catch (e: Exception) {
                fragment.showToast(
                    fragment.getString(R.string.file_is_corrupt_or_not_pdf)
                )
                fragment.runWithActivity {
                    fragment.onItemSelected(selectedFiles)
                }
            }

        }
    }
}
