package pdf.reader.editor.pdfviewer.pdfreader.newads.remote

import androidx.annotation.Keep

/**
 * The remote-config values the ads read: the per-placement switches and the home/viewer placement
 * numbers.
 */
@Keep
data class RemoteConfigModel(
    val adConfigModel: RemoteConfigModel2? = null,
    val homeAdPlacementAd: Long = 0L,
    val homeScrollPositionAd: Long = 0L,
    val fileViewerPlacement: Long = 0L,
    val fileViewerPlacementIntent: Long = 0L,
    val fileClickInterAdCount: Long = 0L,
    val homeAdPlacementAdPosition: Long = 0L
)
