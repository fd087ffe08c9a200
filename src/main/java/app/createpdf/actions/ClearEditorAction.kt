/*
 * Ignores the activity it is given and clears both the editor's HTML and the fragment's stored
 * dialog text.
 */
package app.createpdf.actions

import android.app.Activity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment

/**
 * Empties the Create PDF editor.
 */
class ClearEditorAction(private val fragment: CreatePdfFragment) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        fragment.richEditor!!.html = ""
        fragment.dialogContent = ""
    }
}
