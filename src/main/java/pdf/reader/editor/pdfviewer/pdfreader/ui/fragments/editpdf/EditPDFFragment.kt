/*
 * initAllViews turns on JavaScript for the web view that shows the page. It wires the four style
 * buttons to listener classes from other packages, each built with a number, and lets Done
 * navigate up. Inside with(mViewDataBinding), this is the binding, so those listeners receive the
 * binding rather than the fragment, while findNavController still resolves on the fragment.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.editpdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.listeners.ActionClickListener2
import app.listeners.DetailClickListener
import app.listeners.ToolClickListener
import app.listeners2.FragmentClickListener
import app.ui.binding.ViewerAnnotationBinding
import pdf.reader.editor.pdfviewer.pdfreader.R
import sort.actions.EmptyBaseHolder

/**
 * Rich-text editing of a page rendered in a web view: bold, italic, underline and highlight act
 * on the current selection.
 */
class EditPDFFragment : BaseFragment<ViewerAnnotationBinding, EmptyBaseHolder>() {

    override fun getViewModel(): Class<EmptyBaseHolder> = EmptyBaseHolder::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewerAnnotationBinding =
        ViewerAnnotationBinding.bind(inflater.inflate(R.layout.fragment_edit_pdf, container, false))

    override fun initAllViews() {
        with(mViewDataBinding) {
            renderedPdfView.settings.javaScriptEnabled = true
            imgEditBold.setOnClickListener(FragmentClickListener(this, 1))
            imgEditItalic.setOnClickListener(ActionClickListener2(this, 2))
            imgEditUnder.setOnClickListener(ToolClickListener(this, 4))
            imgEditHigh.setOnClickListener(DetailClickListener(this, 2))
            // navigateUp returns to the previous destination; nothing is saved here.
            imgEditDone.setOnClickListener { findNavController().navigateUp() }
        }
    }
}
