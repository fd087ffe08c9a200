/*
 * Handles clicks for a second set of screens with the same pattern. The action code chooses a
 * branch that casts target to the type it expects, and any unmatched code, including
 * WEB_LINK_FRAG, lands in the web-link branch. The branches close the shared sort sheet and apply
 * an ascending sort, open the viewer menu, send SORT to the menu fragment, toggle numbering in the
 * editor, show a placeholder toast, or check a typed URL before navigating to web-to-PDF.
 */
package app.listeners

import android.view.View
import app.extensions.hideKeyboard
import app.menu.FileMenuSheet
import app.ui.binding.AnnotationToolbarBinding
import app.ui.binding.UrlInputBinding
import com.artifex.mupdfdemo.ActionType
import androidx.navigation.ActionOnlyNavDirections
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf.weblink.WebLinkFragment

class SortMenuClickListener(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {

companion object {

    const val SORT_MENU = 0
    const val VIEWER_MENU = 1
    const val MENU_BOTTOM_SHEET_FRAG = 2
    const val GRID_AUTO_LIST = 3
    const val NEW_FILE_MENU = 4
    const val WEB_LINK_FRAG = 5

}

override fun onClick(view: View?) {
    when (action) {


        SORT_MENU -> {
            val target = target as SearchListener
            // sortOrder is copied before dismissing; one FileMenuSheet is created on first use and
            // reused through FileMenuSheet.instance.
            FileMenuSheet.sortOrder = target.sortType
            (FileMenuSheet.instance ?: FileMenuSheet().also {
                FileMenuSheet.instance = it
            }).dismiss()
            target.applySort("Ascending")
        }

        VIEWER_MENU -> {
            val target = target as ViewerActivity
            target.onMenuClick()
        }

        MENU_BOTTOM_SHEET_FRAG -> {
            val target = target as MenuFragment
            target.actionCallback(ActionType.SORT)
        }

        GRID_AUTO_LIST -> {
            val target = target as CreatePdfFragment

            // Flips isNumbered. From false, the number icon turns red and the flag becomes true;
            // from true, the icon goes back to light black and the flag becomes false.
            // setNumbers() is called in both cases, so only the tint and the flag differ.
            val isNumbered = if (target.isNumbered) {
                TintExtensions.setTint(
                    target,
                    R.color.default_light_black,
                    (target.mViewDataBinding as AnnotationToolbarBinding).ivAnnotNum
                )
                target.editor!!.setNumbers()
                false
            } else {
                TintExtensions.setTint(
                    target,
                    R.color.default_red_light,
                    (target.mViewDataBinding as AnnotationToolbarBinding).ivAnnotNum
                )
                target.editor!!.setNumbers()
                true
            }
            target.isNumbered = isNumbered
            // The dot icon is reset to light black after every numbering toggle, whichever way it
            // went.
            TintExtensions.setTint(
                target,
                R.color.default_light_black,
                (target.mViewDataBinding as AnnotationToolbarBinding).ivAnnotDot
            )
        }

        NEW_FILE_MENU -> {
            val target = target as NewFileMenuFragment
            target.showToast(target.getString(R.string.txt_comming_soon))
        }

        else -> {
            val target = target as WebLinkFragment
            // The text is stored in the shared view model before it is checked, so empty or
            // rejected input is still written to webLink.
            target.sharedViewModel.webLink.value =
                (target.mViewDataBinding as UrlInputBinding).etUrl.text.toString()
            if ((target.mViewDataBinding as UrlInputBinding).etUrl.text
                    .isNullOrEmpty()
            ) {

                target.showToast(target.getString(R.string.txt_link_warning))

            } else if ((target.mViewDataBinding as UrlInputBinding).etUrl.text?.contains(".com")!!) {
                (target.mViewDataBinding as UrlInputBinding).btnConvert.hideKeyboard()
                // Text containing ".com" anywhere passes, so "news.com/x" navigates while
                // "example.org" gets the com warning. The !! above cannot throw, because the text
                // was found non-empty first.
                target.navigate(ActionOnlyNavDirections(R.id.action_webLinkFragment_to_webToPdfFragment))
            } else {

                target.showToast(target.getString(R.string.txt_com_warning))

            }
        }
    }}

}
