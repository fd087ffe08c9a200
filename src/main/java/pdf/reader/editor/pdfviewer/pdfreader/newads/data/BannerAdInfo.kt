/*
 * Record for one banner ad slot: fixed key, unit ID and name, plus a mutable view, banner type and
 * request flags.
 */
package pdf.reader.editor.pdfviewer.pdfreader.newads.data

import adview.BannerAdView
import androidx.annotation.Keep
import banner.BannerType

@Keep
data class BannerAdInfo(
    val adKey: Int,
    val adUnitId: String,
    val adName: String,
    var adView: BannerAdView? = null,
    var bannerType: BannerType,
    var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
)
