package app.files.adapter

import androidx.recyclerview.widget.RecyclerView
import app.logging.DebugLog

/**
 * Requests the native ad for the list slot adPosition, whose placeholder entry is already in the
 * adapter's cache; once it loads, the ad is kept in that entry and the slot is drawn again.
 */
fun FilesAdapter.NativeAdViewHolder.loadNativeExpressAd(adapter: FilesAdapter, adPosition: Int) {
    val adInfo = adapter.nativeAdCache[adPosition] ?: return
    val holder = this
    l4.d_2.a_2(itemView.context, adInfo.adUnitId)
        .b { nativeAd ->
            adInfo.nativeAd = nativeAd
            DebugLog.log("ListNativeAd_Position_${adPosition}_Loaded", 1)
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        .a()
        .a(l4.e_2(l4.e_2.a_2()))
}
