/*
 * Record for an open ad: fixed unit ID and purchase flag, plus mutable remote-config, main-load
 * and request flags.
 */
package pdf.reader.editor.pdfviewer.pdfreader.newads.data

import androidx.annotation.Keep

@Keep
data class OpenAdInfo(
    val adUnitId: String,
    var remoteConfig: Boolean = true,
    val purchase: Boolean = false,
    var addLoadFromMain: Boolean = false,
    var canRequestAd: Boolean = false
)
