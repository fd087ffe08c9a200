/*
 * Makes a bottom sheet dialog open fully expanded. When the dialog is shown, it finds the sheet's
 * frame view and sets the view's behavior to a full-screen peek height and the expanded state.
 */
package app.listeners

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.reader.editor.pdfviewer.pdfreader.R

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast and the non-null assertion assume a BottomSheetDialog whose design_bottom_sheet
        // view exists; any other dialog throws.
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
