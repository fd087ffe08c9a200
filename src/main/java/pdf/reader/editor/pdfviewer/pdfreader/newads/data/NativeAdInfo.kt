package pdf.reader.editor.pdfviewer.pdfreader.newads.data

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One native placement: the loaded ad and the remote-config and consent flags that allow it.
 */
@Keep
data class NativeAdInfo(
    val adKey: Int,
    val adUnitId: String,
    val adName: String,
    var nativeAd: NativeAd? = null,
    var remoteConfig: Boolean = true,
    var canRequestAd: Boolean = false
)
