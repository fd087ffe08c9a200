package pdf.reader.editor.pdfviewer.pdfreader.newads.data

import androidx.annotation.Keep

/**
 * One interstitial placement: the loaded ad, whether a load is running, and the remote-config and
 * consent flags that allow it.
 */
@Keep
data class InterstitialAdInfo(
    val adKey: Int,
    val adUnitId: String,
    val adName: String,
    var ad: v4.a_2? = null,
    var adIsLoading: Boolean = false,
    var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
)
