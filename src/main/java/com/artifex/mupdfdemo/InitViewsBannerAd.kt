/*
 * Places a banner ad into the fragment's ad layout, replacing whatever the layout held.
 */
package com.artifex.mupdfdemo

import android.view.ViewGroup
import adview.BannerAdView

class InitViewsBannerAd(private val fragment: ViewerFragment) : (BannerAdView) -> Unit {
    override fun invoke(bannerAd: BannerAdView) {
        if (fragment.mViewDataBinding.adLayout.childCount > 0) {
            fragment.mViewDataBinding.adLayout.removeAllViews()
        }
        // A view can have only one parent, so the banner is detached from any earlier container;
        // without this, addView would throw IllegalStateException.
        bannerAd.parent?.let {
            (it as ViewGroup).removeView(bannerAd)
        }
        fragment.mViewDataBinding.adLayout.addView(bannerAd)
    }
}
