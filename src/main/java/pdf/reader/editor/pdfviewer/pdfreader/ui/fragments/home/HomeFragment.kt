package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads2.AdConfig
import app.homeads.HomeFragmentBase
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding

/**
 * The home screen, start destination of the main navigation graph.
 */
class HomeFragment : HomeFragmentBase<FragmentHomeBinding, HomeViewModel>() {
    @JvmField
    var adConfig: AdConfig? = null

    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)
}
