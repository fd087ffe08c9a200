/*
 * Activity callback that clears the pending file, then calls showAdIfReady with the fragment's own
 * activity and then the fragment's showAd.
 */
package com.artifex.mupdfdemo

import android.app.Activity

class SavePdfPostExecute9(private val fragment : ViewerFragment) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        fragment.sharedViewModel.pendingFile = null
        fragment.sharedViewModel.showAdIfReady(fragment.requireActivity())
        fragment.showAd()
    }
}
