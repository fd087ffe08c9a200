package app.createpdf.actions

import android.app.Activity
import androidx.navigation.fragment.findNavController
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment

/**
 * After a failed PDF creation: the Create PDF screen closes.
 */
class OnCreateErrorAction(private val fragment: CreatePdfFragment) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        fragment.findNavController().popBackStack()
    }
}
