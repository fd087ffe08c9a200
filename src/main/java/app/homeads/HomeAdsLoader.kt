/*
 * After a two-second wait, asks the home fragment to load its native ad and then arranges the home
 * screen's ad slots. When the search toolbar is not visible, remote config picks one of two
 * positions and whether a native or banner ad fills it, and every other slot is hidden first. When
 * search is showing, the search native view is shown only if a cached ad exists for its key.
 */
package app.homeads

import android.view.View
import app.extensions.hide
import app.extensions.show
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding
import app.logging.DebugLog
import kotlinx.coroutines.delay
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment

object HomeAdsLoader {

    @JvmStatic
    suspend fun load(fragment: HomeFragment) {
        // Suspends for 2000 ms before any view work; cancelling the calling coroutine ends the
        // load here.
        delay(2000)
        fragment.loadNative()
        val mBinding = fragment.mViewDataBinding as FragmentHomeBinding
        // Anything but VISIBLE, whether INVISIBLE or GONE, counts as not searching and selects the
        // home slot layout.
        if (mBinding.searchToolbar.visibility != View.VISIBLE) {
            DebugLog.log("loadNativeCall-->home", 1)
            mBinding.shimmerSearch.shimmer.hide()
            mBinding.nativeAdLayoutSearch.nativeAdView.hide()
            val model = fragment.adViewModel
            val position = model.remoteConfig.homeAdPlacementAdPosition
            val type = model.remoteConfig.homeAdPlacementAd
            // Position 0 uses the first slot set (shimmer, nativeAdLayout, bannerView); any other
            // value, e.g. 1 or 5, uses the second set whose names end in 1.
            if (position == 0L) {
                // Type 1 means native; any other type value falls through to the banner branch.
                if (type == 1L) {
                    mBinding.shimmer1.shimmer.hide()
                    mBinding.nativeAdLayout1.nativeAdView.hide()
                    mBinding.bannerView.adViewContainer.hide()
                    mBinding.bannerView1.adViewContainer.hide()
                    fragment.loadHomeNativeAd(mBinding.shimmer.shimmer, mBinding.nativeAdLayout, mBinding.nativeAdLayout.nativeAdView)
                } else {
                    mBinding.shimmer.shimmer.hide()
                    mBinding.shimmer1.shimmer.hide()
                    mBinding.nativeAdLayout.nativeAdView.hide()
                    mBinding.nativeAdLayout1.nativeAdView.hide()
                    mBinding.bannerView.adViewContainer.show()
                    mBinding.bannerView1.adViewContainer.hide()
                    fragment.loadHomeBannerAd(mBinding.bannerView.adViewContainer)
                }
            } else {
                if (type == 1L) {
                    mBinding.shimmer.shimmer.hide()
                    mBinding.nativeAdLayout.nativeAdView.hide()
                    mBinding.bannerView.adViewContainer.hide()
                    mBinding.bannerView1.adViewContainer.hide()
                    fragment.loadHomeNativeAd(mBinding.shimmer1.shimmer, mBinding.nativeAdLayout1, mBinding.nativeAdLayout1.nativeAdView)
                } else {
                    mBinding.shimmer.shimmer.hide()
                    mBinding.shimmer1.shimmer.hide()
                    mBinding.nativeAdLayout.nativeAdView.hide()
                    mBinding.nativeAdLayout1.nativeAdView.hide()
                    mBinding.bannerView.adViewContainer.hide()
                    mBinding.bannerView1.adViewContainer.show()
                    fragment.loadHomeBannerAd(mBinding.bannerView1.adViewContainer)
                }
            }
        } else {
            val mSearchBinding = fragment.mViewDataBinding as FragmentHomeBinding
            val model = fragment.adViewModel
            // The search ad shows only if the cache has the key and both the model and its
            // nativeAd are non-null; a present key with a null ad leaves the views as they are.
            if (model.nativeAds.containsKey(fragment.adConfig.homeSearchNative.adKey)) {
                DebugLog.log("searchNativeFound-> for key", 1)
                val adModel = model.nativeAds[fragment.adConfig.homeSearchNative.adKey]
                if (adModel != null && adModel.nativeAd != null) {
                    DebugLog.log("search native ad exist", 1)
                    mSearchBinding.shimmerSearch.shimmer.hide()
                    mSearchBinding.nativeAdLayoutSearch.nativeAdView.show()
                }
            } else {
                mSearchBinding.nativeAdLayoutSearch.nativeAdView.hide()
                mSearchBinding.shimmerSearch.shimmer.hide()
            }
        }
    }
}
