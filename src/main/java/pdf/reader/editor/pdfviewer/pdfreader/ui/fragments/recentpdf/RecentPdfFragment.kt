package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf

import android.view.LayoutInflater
import android.view.ViewGroup
import app.extensions.runWithActivity
import app.recent.HiltRecentPdfFragment
import app.recent.RecentListObserver
import app.recent.ViewSetupAction
import app.recent.adapter.RecentFilesAdapter
import app.ui.binding.RecentFilesBinding
import pdf.reader.editor.pdfviewer.pdfreader.R
import store.PdfStoreItem

/**
 * The recent files screen: the files opened lately, newest first, each with its file menu.
 */
class RecentPdfFragment : HiltRecentPdfFragment<RecentFilesBinding, RecentPdfViewModel>() {
    @JvmField
    var adapter: RecentFilesAdapter? = null

    override fun getViewModel(): Class<RecentPdfViewModel> = RecentPdfViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecentFilesBinding =
        RecentFilesBinding.bind(inflater.inflate(R.layout.fragment_recent_pdf, container, false))

    override fun initAllViews() {
        runWithActivity { ViewSetupAction(this).invoke(it) }
        // The list the home screen last read shows at once; the stored list follows as it loads.
        RecentListObserver(this).onChanged(recentPdfData)
        mViewModel.repository.recentDao.getAll().observe(viewLifecycleOwner, RecentListObserver(this))
    }

    companion object {
        /** Set by the home screen before it opens this one. */
        @JvmField
        var recentPdfData: List<PdfStoreItem>? = null

        /** Copied to the viewer when a file opens from here. */
        @JvmField
        var flag = false

        /** Hides the file menu button on every row. */
        @JvmField
        var optionsHidden = false
    }
}
