/*
 * initAllViews sets up the list, the search bar and the buttons, runs the helper classes that need
 * the activity through runWithActivity, and asks for permissions. It then observes the shared
 * document list and starts HomeAdsLoader. prepareSearchList clears the home ad slots for search,
 * and disableSearch brings back the full list and reloads the home ads. Every ad loader here
 * writes canRequestAd from the stored consent and remoteConfig from the fetched config, false when
 * an entry is missing, before calling AdViewModel. onResume requests the file-open interstitial
 * again each time.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home

import android.app.Dialog
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdConfig
import app.compress.ClickRouter
import app.compress.MultiActionClickListener
import app.compress.ViewClickHandler
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.runWithActivity
import app.extensions.show
import app.files.adapter.FilesAdapter
import app.homeads.BindSearchNativeAd
import app.homeads.HomeAdsLoader
import app.homeads.HomeFragmentBase
import app.homeads.IntentFileHandler
import app.homeads.MainActivityReadyHandler
import app.homeads.NativeAdConfigurator
import app.homeads.SearchButtonClickHandler
import app.homeads.SearchTextWatcher
import app.homeads.ToolbarClickListener
import app.listeners.ClickListener
import app.logging.DebugLog
import app.tasks.MultiCallback
import app.ui.binding.NativeAdBinding
import banner.BannerType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel
import store.PdfStoreItem
import java.io.File

/**
 * The home screen, start destination of the main navigation graph: the device's PDFs with search
 * and sorting, the home, search and exit ads, and the ways out to recent files and settings.
 */
class HomeFragment : HomeFragmentBase<FragmentHomeBinding, HomeViewModel>() {
    /**
     * lateinit: loadFileOpenInterstitial reads it on every resume and throws if it has not been
     * set by then.
     */
    lateinit var adConfig: AdConfig

    /**
     * Shared with the activity, so the remoteConfig read by the loaders is the activity's
     * instance.
     */
    val adViewModel: AdViewModel by activityViewModels()

    @JvmField
    var dialog: Dialog? = null

    /**
     * Stored by loadNative's callback. While it is null, each loadNative call requests again; once
     * it is set, no further request is made.
     */
    @JvmField
    var exitNativeAd: NativeAd? = null

    @JvmField
    var exitDialog: Dialog? = null

    @JvmField
    var adsDisabled = false

    @JvmField
    var fileClickCount = 0L

    /**
     * Whatever is set when initAllViews runs becomes the list's adapter; disableSearch skips it
     * when it is null.
     */
    @JvmField
    var filesAdapter: FilesAdapter? = null

    /** The recent files as last read, handed to the recent screen when it opens. */
    @JvmField
    var recentPdfData: List<PdfStoreItem>? = null

    /** The files the list shows when no search is on. */
    @JvmField
    val documents = ArrayList<DocumentsModel>()

    /** True while the list shows the bundled sample instead of the device's files. */
    @JvmField
    var showingSample = false

    /**
     * These ad objects live as long as the fragment; their consent and config flags are rewritten
     * before every request.
     */
    private val homeNative = NativeAdInfo(6, "ca-app-pub-3940256099942544/2247696110", "home_native")
    private val exitNative = NativeAdInfo(7, "ca-app-pub-3940256099942544/2247696110", "exit_native")
    private val homeBanner = BannerAdInfo(8, "ca-app-pub-3940256099942544/9214589741", "home_banner", null, BannerType.NORMAL)

    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun initAllViews() {
        runWithActivity { NativeAdConfigurator(this).invoke(it) }
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.recyclerView.adapter = filesAdapter
        mViewDataBinding.edtSearch.addTextChangedListener(SearchTextWatcher(this))
        mViewDataBinding.imgSearchBack.setOnClickListener(ToolbarClickListener(this, 0))
        mViewDataBinding.searchView.setOnClickListener(ViewClickHandler(this, 4))
        mViewDataBinding.imgClearText.setOnClickListener(ClickListener(this, 4))
        mViewDataBinding.imgRecent.setOnClickListener(MultiActionClickListener(this, 4))
        mViewDataBinding.imgSettings.setOnClickListener(ClickRouter(this, 4))
        mViewDataBinding.imgNewFile.setOnClickListener { findNavController().navigate(R.id.newFileMenuFragment) }
        runWithActivity { SearchButtonClickHandler(this).invoke(it) }
        runWithActivity { IntentFileHandler(this).invoke(it) }
        checkAndAskPermissions()
        subscribeToViewLiveData()
        // Ads load last, in the view lifecycle scope, so the loading coroutine stops with the view
        // rather than with the fragment.
        viewLifecycleOwner.lifecycleScope.launch { HomeAdsLoader.load(this@HomeFragment) }
    }

    override fun subscribeToViewLiveData() {
        super.subscribeToViewLiveData()
        // Observed with the view's lifecycle owner, so MultiCallback stops getting updates when
        // the view is destroyed and is not added twice when a new view is made.
        sharedViewModel.documents.observe(viewLifecycleOwner, MultiCallback(this))
    }

    override fun onResume() {
        super.onResume()
        runWithActivity { MainActivityReadyHandler(this).invoke(it) }
        loadFileOpenInterstitial()
    }

    /** Leaves search: the main toolbar comes back with the whole list and the home ads. */
    fun disableSearch() {
        mViewDataBinding.edtSearch.hideKeyboard()
        // Clearing the text with setText also runs SearchTextWatcher, with empty text.
        mViewDataBinding.edtSearch.setText("")
        mViewDataBinding.searchToolbar.hide()
        mViewDataBinding.mainToolbar.show()
        mViewDataBinding.shimmerSearch.shimmer.hide()
        mViewDataBinding.nativeAdLayoutSearch.nativeAdView.hide()
        // adsLoaded is reset before the list is resubmitted. The list goes back to documents, or
        // to the sample when showingSample is set.
        filesAdapter?.adsLoaded = false
        filesAdapter?.submitFiles(documents, showingSample)
        viewLifecycleOwner.lifecycleScope.launch { HomeAdsLoader.load(this@HomeFragment) }
    }

    /** Clears the home ad slots, so that in search only the list and the search ad show. */
    fun prepareSearchList() {
        mViewDataBinding.shimmer.shimmer.hide()
        mViewDataBinding.shimmer1.shimmer.hide()
        mViewDataBinding.nativeAdLayout.nativeAdView.hide()
        mViewDataBinding.nativeAdLayout1.nativeAdView.hide()
        mViewDataBinding.bannerView.adViewContainer.hide()
        mViewDataBinding.bannerView1.adViewContainer.hide()
    }

    /** Requests the native ad the exit sheet shows on back. */
    fun loadNative() {
        if (exitNativeAd != null) {
            return
        }
        exitNative.canRequestAd = storage.isConsentDone
        // A missing config, exitNative entry or show value counts as false.
        exitNative.remoteConfig = adViewModel.remoteConfig.adConfigModel?.exitNative?.show ?: false
        // The callback looks up its key in the returned map; a missing entry stores null.
        AdViewModel.`showNativeAd$default`(adViewModel, exitNative, null, { key: Int, ads: HashMap<Int, NativeAdInfo> ->
            exitNativeAd = ads[key]?.nativeAd
        }, null, 0)
    }

    /** Requests the interstitial a tap on a file shows; again on each return, as a shown one is used up. */
    fun loadFileOpenInterstitial() {
        val interstitial = adConfig.homeFileOpenInterstitial
        interstitial.canRequestAd = storage.isConsentDone
        interstitial.remoteConfig = adViewModel.remoteConfig.adConfigModel?.homeFileOpenInterAd?.show ?: false
        AdViewModel.`showInterstitialAd$default`(adViewModel, interstitial, null, null, 0)
    }

    /**
     * The shimmer shows while loading. The first and third callbacks hide both the shimmer and the
     * ad view. The second shows the ad view and binds the ad, but when the map lacks the ad, the
     * view stays shown with nothing bound.
     */
    fun loadHomeNativeAd(shimmer: ShimmerFrameLayout, binding: NativeAdBinding, adView: NativeAdView) {
        homeNative.canRequestAd = storage.isConsentDone
        homeNative.remoteConfig = adViewModel.remoteConfig.adConfigModel?.homeNative?.show ?: false
        shimmer.show()
        AdViewModel.`showNativeAd$default`(adViewModel, homeNative, {
            shimmer.hide()
            adView.hide()
        }, { key: Int, ads: HashMap<Int, NativeAdInfo> ->
            shimmer.hide()
            adView.show()
            val nativeAd = ads[key]?.nativeAd
            if (nativeAd != null) {
                runWithActivity { BindSearchNativeAd(binding, nativeAd).invoke(it) }
            }
        }, {
            shimmer.hide()
            adView.hide()
        }, 0)
    }

    fun loadHomeBannerAd(container: FrameLayout) {
        homeBanner.canRequestAd = storage.isConsentDone
        homeBanner.remoteConfig = adViewModel.remoteConfig.adConfigModel?.homeBanner?.show ?: false
        // The container is hidden from the first and third callbacks; no second callback is given.
        AdViewModel.showBannerAd(adViewModel, homeBanner, requireContext(), container, {
            container.hide()
        }, null, {
            container.hide()
        })
    }

    /** A path for a URI whose provider names no file: a document id "volume:path" is read as a path in the shared storage. */
    fun getPathFromUri(uri: Uri): String {
        // Only the part after the first colon is kept and placed under the primary shared storage.
        // For example, "/document/primary:Download/a.pdf" becomes the storage path plus
        // "/Download/a.pdf", and "/document/1A2B-3C4D:x.pdf" is mapped under the same storage. A
        // path without a colon is returned unchanged, and a URI with no path gives an empty
        // string.
        val path = uri.path ?: ""
        return if (path.contains(":")) {
            Environment.getExternalStorageDirectory().path + "/" + path.substringAfter(":")
        } else {
            path
        }
    }

    fun getDocumentFromPath(path: String): DocumentsModel {
        val file = File(path)
        // File times are in milliseconds and are stored here in whole seconds, so 5500 ms becomes
        // 5. A missing file reads as 0 for both time and length.
        val lastModified = file.lastModified() / 1000
        // A file with no parent gets an empty folder string.
        return DocumentsModel(
            file.name, mViewModel.formatFileSize(file.length()), "",
            mViewModel.formatDate(lastModified), file.parent ?: "", path, lastModified, file.length(),
            0, 0, "", null
        )
    }

    companion object {
        @JvmStatic
        fun handleInterstitialCallback(fragment: HomeFragment) {
            // Only logs; the tag is null for a fragment added without one, and it then shows as
            // null in the message.
            DebugLog.log("home file-open interstitial done: " + fragment.tag, 1)
        }
    }
}
