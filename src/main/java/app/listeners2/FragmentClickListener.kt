/*
 * Routes clicks from four screens through one listener, choosing the action from the integer kind
 * and casting the untyped owner to the type that branch expects. Kind 0 sends a reading-settings
 * action, 1 runs script in a web view, 2 starts merge naming, and any other value opens the
 * privacy page. A wrong owner/kind pairing only fails, with ClassCastException, when clicked.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog.NewPdfNameDialog
import app.pdfprint.IgnoringStringCallback
import app.ui.binding.ViewerAnnotationBinding
import com.artifex.mupdfdemo.ActionType
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment
import ui.merge.FileNameActionHandler

class FragmentClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = owner as FileSheetFragment
                context.onScrollAction(ActionType.READING_SETTING)
            }

            // EditPDFFragment: apply bold to the current selection.
            1 -> {
                val binding = owner as ViewerAnnotationBinding
                val act = binding.renderedPdfView
                // With no rendered view, the click does nothing.
                if (act != null) {
                    // The script keeps the first selection range, turns designMode on so
                    // execCommand is allowed, restores the range, applies the command and turns
                    // design mode back off.
                    act.evaluateJavascript(
                        "(function(){var sel = window.getSelection();  var range = null;  if (sel.rangeCount && sel.getRangeAt) { range = sel.getRangeAt(0);  }  document.designMode = 'on';  if (range) { sel.removeAllRanges();  sel.addRange(range);  }  document.execCommand('bold', false, 'red');  document.designMode = 'off';})()",
                        IgnoringStringCallback.INSTANCE
                    )
                    return
                }
            }

            // MergeFragment merge button
            2 -> {
                val fragment = owner as MergeFragment
                val selectedFiles = fragment.selectedFiles
                // Merging needs at least two files; with zero or one selected, only a toast
                // appears.
                if (selectedFiles.size > 1) {
                    val fileName = fragment.outputName
                    // The dialog takes its callback and starting name from shared static fields,
                    // so both are set before show().
                    NewPdfNameDialog.callback = FileNameActionHandler(fragment)
                    NewPdfNameDialog.initialName = fileName
                    NewPdfNameDialog().show(fragment.childFragmentManager, "Merge Files")
                } else {
                    fragment.showToast(fragment.getString(R.string.please_select_files_to_merge))
                }
            }

            // SettingsFragment privacy policy action: open the privacy policy URL.
            else -> {
                val fragment = owner as SettingsFragment
                // Any exception from startActivity, such as no app handling VIEW, is swallowed, so
                // the click then does nothing.
                try {
                    fragment.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://pdf-editor.example/privacy-policy.html"))
                    )
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
