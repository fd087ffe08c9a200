/*
 * Routes one click to one of several screens. The action code picks a branch, which casts target
 * to that branch's type and calls into it, so a code paired with the wrong target type throws
 * ClassCastException. Any code that no branch matches, including CONVERTER_FRAG and out-of-range
 * values, falls to the Word-to-PDF conversion branch. The numbering differs from
 * SortMenuClickListener, so codes from one listener don't work in the other.
 */
package app.listeners

import android.view.View
import app.dialog.NewPdfNameDialog
import app.extensions.hideKeyboard
import app.menu.FileMenuSheet
import app.extensions.isNetworkConnected
import app.wordtopdf.ConverterCallback
import com.artifex.mupdfdemo.ActionType
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment
import java.io.File

class ActionClickListener(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {

companion object {

    val SORT_MENU = 0
    val VIEWER_MENU = 1
    val ADD_PDF_NAME = 2
    val MENU_BOTTOM_SHEET_FRAG = 3
    val GRID_AUTO_LIST = 4
    val CONVERTER_FRAG = 5

}

override fun onClick(view: View?) {
    when (action) {

        SORT_MENU -> {
            val target = target as SearchListener
            FileMenuSheet.sortOrder = target.sortType
            (FileMenuSheet.instance ?: FileMenuSheet().also {
                FileMenuSheet.instance = it
            }).dismiss()
            // The sort key passed is the fixed "SizeDesc", whatever sortType was copied above.
            target.applySort("SizeDesc")
        }

        VIEWER_MENU -> {
            val target = target as ViewerActivity
            target.toggleMenu(target.menuState)
        }

        ADD_PDF_NAME -> {
            val target = target as NewPdfNameDialog
            view!!.hideKeyboard()
            target.dismiss()
        }

        MENU_BOTTOM_SHEET_FRAG -> {
            val target = target as MenuFragment
            target.actionCallback(ActionType.MERGE)
        }

        GRID_AUTO_LIST -> {
            val target = target as CreatePdfFragment
            target.editor!!.redo()
        }

        else -> {
            val target = target as WordConverterFragment


            val selectedFile = target.selectedFile
            // Conversion starts only when a file is chosen and the network is connected. A null
            // activity counts as not connected, so that case falls to the internet toast rather
            // than the select-file toast.
            if (selectedFile != null && target.activity?.isNetworkConnected() == true) {
                target.loadingDialog.show()
                val documentDir = File(selectedFile.absolutePath!!)
                // The chosen file's path is rebuilt as a File and passed with the fixed arguments
                // 5, 2 and 1, together with a ConverterCallback built around the fragment.
                target.mViewModel.repository.startConversion(
                    documentDir,
                    5,
                    2,
                    1,
                    ConverterCallback(target)
                )
            } else if (selectedFile == null) {
                target.showToast(target.getString(R.string.please_select_file_first))

            } else {
                target.showToast(target.getString(R.string.this_feature_required_internet))

            }

        }
    }}

}
