package app.filemenu

import android.app.Activity
import androidx.navigation.fragment.findNavController
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment

/**
 * Leaves the "create new" menu for the screen it was opened from.
 */
class FileMenuAction(private val fragment: NewFileMenuFragment) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        fragment.findNavController().navigateUp()
    }
}
