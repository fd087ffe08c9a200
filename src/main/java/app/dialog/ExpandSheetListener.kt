/*
 * Forces the color picker's bottom sheet fully open once its first layout completes, using the
 * sheet container that the Material bottom sheet dialog provides.
 */
package app.dialog

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.reader.editor.pdfviewer.pdfreader.R

class ExpandSheetListener(private val view: View, private val fragment: ColorPickerDialogFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes the expansion run once rather than after every later layout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Find the bottom sheet inside the fragment's dialog and expand it
        val dialog = fragment.dialog
        // Assumes the fragment's dialog is a BottomSheetDialog that already holds
        // design_bottom_sheet; otherwise the cast or the !! throws.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED) // Set the desired state
    }
}
