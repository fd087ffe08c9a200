/*
 * On back press, clears the shared current item and then has the fragment show an ad.
 */
package com.artifex.mupdfdemo

import android.app.Activity

class BackPressedShowAd(private val fragment: ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.sharedViewModel.currentItem = null
        fragment.showAd()
    }
}
