/*
 * Dismisses the alert, if one was given, then asks the fragment to show an ad.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class ReadModeAlertHandler(
    private val alert: AlertDialog?,
    private val fragment: ViewerFragment
) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        alert?.dismiss()
        fragment.showAd()
    }
}
