/*
 * Handles clicks for several screens, choosing the action from the integer type and casting the
 * untyped context to the matching host. Dialogs receive their inputs through static fields
 * assigned just before show, so those assignments must stay ahead of the show call. Any type
 * outside 0 to 2 is treated as the PDF edit screen.
 */
package app.listeners

import android.view.View
import app.createpdf.actions.CreatePdfNameHandler
import app.dialog.DeletePdfDialog
import app.dialog.NewPdfNameDialog
import app.dialog.PermissionDialogFragment
import app.events.UiEvent
import app.menu.FileMenuSheet
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.editpdf.EditPDFFragment

class ViewClickListener(private val context: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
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
                data.dismiss()
                // The delete dialog opens only when the host has a document; when it is null, the
                // branch just closes the menu sheet.
                context.getDocumentModel()?.let {
                    DeletePdfDialog.callback = DeleteResultHandler(context)
                    DeletePdfDialog.document = it
                    DeletePdfDialog().show(context.activity.supportFragmentManager, "DeletePdfDialog")
                }
            }
            1 -> {
                context as PermissionDialogFragment
                // The listener is optional, so with none registered the dialog still dismisses
                // without sending the allow event.
                PermissionDialogFragment.onSelected
                    ?.invoke(UiEvent.RUNTIME_PERMISSION_ALLOW)
                context.dismiss()
            }
            2 -> {
                context as CreatePdfFragment
                // Empty content shows a warning and returns before any name dialog state is
                // touched.
                if (context.dialogContent.isEmpty()) {
                    context.run {
                        showToast(getString(R.string.pdf_save_dialog_nullwarning))
                    }
                    return
                } else {
                    NewPdfNameDialog.initialName = context.run { dialogTitle }
                    NewPdfNameDialog.callback = CreatePdfNameHandler(context)
                    NewPdfNameDialog().show(context.childFragmentManager, "newFileDialog")
                }
            }
            else -> {
                context as EditPDFFragment
                context.loadingDialog.show()
            }
        }
    }

}
