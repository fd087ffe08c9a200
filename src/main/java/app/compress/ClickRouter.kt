/*
 * Routes a click to one of several screen behaviours, chosen by the integer action code and
 * applied to target after casting it to the type that code expects. Codes 0 to 4 open viewer
 * search, close the delete dialog, close the rating dialog, toggle the annotate bar and open
 * settings. Every other code starts a split save. If a target does not match its action, the cast
 * throws ClassCastException when the click happens. All work runs on the click thread except the
 * split save, which is handed to a background coroutine.
 */
package app.compress

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.DeletePdfDialog
import app.dialog.RatingDialogFragment
import app.extensions.hide
import app.extensions.logAnalyticsEvent
import app.extensions.runWithActivity
import app.extensions.show
import app.extensions.toggleKeyboard
import app.homeads.SettingsNavigator
import rd.i_2
import ud.e2_2
import app.ui.binding.AnnotationToolbarBinding
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding
import fragments.split.SaveSingleFileJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment

/**
 * One listener class serves many views. Each instance is fixed to one target and one action at
 * construction.
 */
class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Enters search mode: the main toolbar and bottom controls give way to the search
            // toolbar, whose field is cleared and focused.
            0 -> {
                val activity = target as ViewerActivity
                (activity.getBinding() as ActivityViewerBinding).mainToolbar.hide()
                (activity.getBinding() as ActivityViewerBinding).bottomControls.collapse()
                (activity.getBinding() as ActivityViewerBinding).searchToolbar.show()
                (activity.getBinding() as ActivityViewerBinding).edtSearch.toggleKeyboard()
                (activity.getBinding() as ActivityViewerBinding).edtSearch.setText("")
                (activity.getBinding() as ActivityViewerBinding).edtSearch.requestFocus()
                (activity.getBinding() as ActivityViewerBinding).edtSearch.toggleKeyboard()
            }
            1 -> {
                val dialog = target as DeletePdfDialog
                dialog.dismiss()
            }
            2 -> {
                val dialog = target as RatingDialogFragment
                dialog.dismiss()
                // The callback runs after the dismiss and always receives true. If no callback is
                // set, the safe call skips it.
                RatingDialogFragment.onDismissCallback?.invoke(true)
            }
            3 -> {
                val fragment = target as CreatePdfFragment
                // Opening the annotate bar closes the annotations and alignment bars and recolours
                // the icons. This keeps at most one of the three bars open.
                if (!fragment.isAnnotateBarVisible) {
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).ivAnnotEdit.setColorFilter(fragment.getResources().getColor(R.color.default_light_black))
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).ivAnnotAlignment.setColorFilter(fragment.getResources().getColor(R.color.default_light_black))
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).ivAnnotAnnotate.setColorFilter(fragment.getResources().getColor(R.color.default_red_light))
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).layoutAnnotationsBar.setVisibility(View.GONE)
                    // Each visibility flag is updated together with its layout so the next click
                    // reads the real state.
                    fragment.isAnnotationsBarVisible = false
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).layoutAlignmentBar.setVisibility(View.GONE)
                    fragment.isAlignmentBarVisible = false
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).layoutAnnotateBar.setVisibility(View.VISIBLE)
                    fragment.isAnnotateBarVisible = true
                } else {
                    // Closing only resets the icons and hides the annotate bar. The other two bars
                    // are already hidden.
                    fragment.resetToolIcons()
                    (fragment.mViewDataBinding as AnnotationToolbarBinding).layoutAnnotateBar.setVisibility(View.GONE)
                    fragment.isAnnotateBarVisible = false
                }
            }
            4 -> {
                val fragment = target as HomeFragment
                // runWithActivity receives the navigator as a function of the activity.
                @Suppress("UNCHECKED_CAST")
                fragment.runWithActivity(SettingsNavigator(fragment) as (android.app.Activity) -> Unit)
            }
            else -> {
                // Any action other than 0 to 4 lands here.
                val fragment = target as SplitFragment
                // An empty page selection only shows a prompt toast. Nothing is opened or saved.
                if (!fragment.pages.isEmpty()) {
                    try {
                        // A null document makes the !! throw NullPointerException. The catch below
                        // handles it like an open failure, as it does a wrong password.
                        val pdfDoc = e2_2(
                            fragment.document?.absolutePath!!,
                            fragment.password.toByteArray()
                        )
                        val page = pdfDoc.l(pdfDoc.i.a(1))
                        val reader = i_2(page)
                        // The loading dialog is shown on the main thread before the background job
                        // starts.
                        fragment.loadingDialog.show()
                        // launch returns at once, so this try block does not catch exceptions
                        // thrown inside SaveSingleFileJob. The job is bound to the fragment's
                        // lifecycle scope and is cancelled when that lifecycle is destroyed.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            SaveSingleFileJob(fragment, reader, pdfDoc)()
                        }
                    } catch (e: Exception) {
                        fragment.showToast(fragment.getString(R.string.don_t_have_access_to_split))
                        // If the fragment is detached, activity is null and the analytics event is
                        // skipped.
                        fragment.activity?.logAnalyticsEvent("Split_Screen_Start", "Failed to split")
                    }
                } else {
                    fragment.showToast(fragment.getString(R.string.please_select_pages))
                }
            }
        }
    }
}
