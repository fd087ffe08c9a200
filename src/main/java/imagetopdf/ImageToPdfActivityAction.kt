/*
 * Closes the Image to PDF screen by popping its destination off the fragment's navigation back
 * stack.
 */
package imagetopdf

import android.app.Activity
import androidx.navigation.fragment.findNavController
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment

/**
 * Back from the Image to PDF screen.
 */
class ImageToPdfActivityAction(private val fragment: ImageToPDFFragment) : (Activity) -> Unit {
    /**
     * The activity argument is unused; navigation goes through the fragment's NavController.
     */
    override fun invoke(activity: Activity) {
        fragment.findNavController().popBackStack()
    }
}
