package com.artifex.mupdfdemo

import androidx.lifecycle.ViewModelProvider
import banner.BannerType
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel

private val viewerBanner = BannerAdInfo(9, "ca-app-pub-3940256099942544/9214589741", "viewer_banner", null, BannerType.NORMAL)

/**
 * Asks for the viewer's banner with consent and its remote-config flag, as the home banner does;
 * InitViewsBannerAd puts the loaded banner into adLayout.
 */
internal fun ViewerFragment.loadViewerBanner() {
    val adViewModel = ViewModelProvider(requireActivity())[AdViewModel::class.java]
    viewerBanner.canRequestAd = storage.isConsentDone
    viewerBanner.remoteConfig = adViewModel.remoteConfig.adConfigModel?.bannerViewReader?.show ?: false
    AdViewModel.showBannerAd(adViewModel, viewerBanner, requireContext(), mViewDataBinding.adLayout, null, { key: Int, ads: HashMap<Int, BannerAdInfo> ->
        ads[key]?.adView?.let { InitViewsBannerAd(this).invoke(it) }
    }, null)
}
