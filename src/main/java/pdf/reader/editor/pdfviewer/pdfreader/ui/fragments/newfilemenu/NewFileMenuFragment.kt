/*
 * Presents a menu of ways to create a new PDF. getViewBinding inflates fragment_new_file_menu and
 * binds it to MainMenuBinding. initAllViews attaches a click listener to each option row. Most
 * rows pass the click to a listener object built with this fragment, while the Word row navigates
 * directly to wordConverterFragment.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.homeads.ToolbarClickListener
import app.listeners.ClickListener
import app.listeners.EditorClickListener
import app.listeners.MultiActionClickListener
import app.listeners.SortMenuClickListener
import app.base.BaseFragment
import app.ui.binding.MainMenuBinding
import pdf.reader.editor.pdfviewer.pdfreader.R
import sort.actions.EmptyBaseHolder

/**
 * The "create new" menu: a new PDF from text, images, a web page or a Word file; scanning is not
 * offered yet.
 */
class NewFileMenuFragment : BaseFragment<MainMenuBinding, EmptyBaseHolder>() {

    override fun getViewModel(): Class<EmptyBaseHolder> = EmptyBaseHolder::class.java

    /**
     * attachToRoot is false, so the container only supplies layout params and the fragment adds
     * the view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainMenuBinding =
        MainMenuBinding.bind(inflater.inflate(R.layout.fragment_new_file_menu, container, false))

    override fun initAllViews() {
        // Inside with, this is the binding, so each listener needs this@NewFileMenuFragment to
        // receive the fragment.
        with(mViewDataBinding) {
            btnBack.setOnClickListener(ToolbarClickListener(this@NewFileMenuFragment, 1))
            newPdfLayout.setOnClickListener(ClickListener(this@NewFileMenuFragment, 5))
            linkPdfLayout.setOnClickListener(EditorClickListener(this@NewFileMenuFragment, 4))
            imagePdfLayout.setOnClickListener(MultiActionClickListener(this@NewFileMenuFragment, 6))
            scanDocPdfLayout.setOnClickListener(SortMenuClickListener(SortMenuClickListener.NEW_FILE_MENU, this@NewFileMenuFragment))
            wordPdfLayout.setOnClickListener { findNavController().navigate(R.id.wordConverterFragment) }
        }
    }
}
