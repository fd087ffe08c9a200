/*
 * Routes a click to one of several screen actions, chosen by the integer type given at
 * construction, and casts the untyped context to the host that action expects. Types 0 to 4 each
 * name one host, and any other value is treated as the settings screen. A context of the wrong
 * kind makes the cast throw ClassCastException when the click happens. The dialogs here get their
 * inputs through static fields that are set just before they are shown.
 */
package app.listeners

import android.view.View
import app.dialog.ClearHistoryDialog
import app.dialog.NewPdfNameDialog
import app.dialog.PdfDialogHost
import app.extensions.hideKeyboard
import app.listeners2.FileSheetFragment
import app.menu.FileMenuSheet
import app.settings.ClearHistoryCallback
import com.artifex.mupdfdemo.ActionType
import com.artifex.mupdfdemo.Annotation
import imagetopdf.ImageToPdfActionHandler
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment

class ActionClickListener3(
    private val context: Any, private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                context as OnClickFileMenu
                FileMenuSheet.activity = context.activity
                // The sheet is shared and created on first use
                var data = FileMenuSheet.instance
                if (data == null) {
                    data = FileMenuSheet()
                    FileMenuSheet.instance = data
                }
                // Whether the sheet was just created or reused, it is dismissed, so this branch
                // only closes the menu.
                data.dismiss()
            }
            1 -> {
                context as ViewerActivity
                val annotationType = Annotation.Type.UNDERLINE
                // The mode changes only when it differs, so a repeated tap leaves the current
                // underline mode as it is.
                if (context.annotationType != annotationType)
                    context.setAnnotationType(annotationType)
            }
            2 -> {
                context as PdfDialogHost
                // The view is asserted non-null, so a null view throws before the host is
                // dismissed.
                view!!.hideKeyboard()
                context.dismiss()
            }
            3 -> {
                context as FileSheetFragment
                context.onScrollAction.invoke(ActionType.SHARE)
            }
            4 -> {
                context as ImageToPDFFragment
                // The name dialog opens only when at least one image is selected. With none
                // selected, a toast is shown and nothing else happens.
                if (context.selectedImages.size > 0){
                    NewPdfNameDialog.companion.create(ImageToPdfActionHandler(context))
                        .show(context.childFragmentManager, "Merge Files")
                } else{
                    context.showToast(context.getString(R.string.please_select_photos_first))
                }
            }
            else -> {
                context as SettingsFragment
                // The callback is static and must be assigned before show, so the dialog has a
                // handler bound to this settings fragment.
                ClearHistoryDialog.callback = ClearHistoryCallback(context)
                val deleteDialog = ClearHistoryDialog()
                deleteDialog.show(
                    context.childFragmentManager, "cleaHistoryDialog"
                )
            }
        }
    }
}
