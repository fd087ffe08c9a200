/*
 * Shows a searchable list of documents in a RecyclerView and, when ads are allowed, puts a native
 * ad row after every adInterval-1 file rows. getItemViewType decides which rows are ads;
 * getItemCount and onBindViewHolder use the same rule to map a row position back to a file index
 * or an ad slot. nativeAdCache holds one entry per ad slot, which is created on first bind and
 * dropped again when a file's menu is hidden. submitFiles fills allFiles and filesShown;
 * FilesFilter narrows filesShown by name and reports emptiness through onEmptyChanged.
 */
package app.files.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.events.ToolMode
import app.extensions.hide
import app.extensions.show
import app.listeners.OnClickFileMenu
import app.ui.binding.FileItemBinding
import app.ui.binding.SplitContainerBinding
import app.logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo

class FilesAdapter(
    private val host: FragmentActivity,
    private val isAdEnabled: Boolean,
    private val isNativeAdsEnabled: Boolean,
    private val nativeAdUnitId: String,
    private val adInterval: Int,
    val onItemClick: (ToolMode, DocumentsModel?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Called after each filter pass with true when no file matched, so the host can show an empty
     * state.
     */
    var onEmptyChanged: ((isEmpty: Boolean) -> Unit)? = null

    /**
     * Files currently listed, a subset of allFiles after filtering; row positions index into this
     * after ad rows are skipped.
     */
    private var filesShown = arrayListOf<DocumentsModel>()
    private var allFiles = arrayListOf<DocumentsModel>()
    /**
     * When true, every file row hides its options icon.
     */
    private var showImageOptions = false

    /**
     * Keyed by ad slot index (row position / adInterval), not by row position, so with adInterval
     * 5 the ad at row 9 is slot 1.
     */
    val nativeAdCache = HashMap<Int, NativeAdInfo>() // adPosition, adInfo
    /**
     * Once true, getItemViewType returns the file type for every row, so all ad rows drop out of
     * the count.
     */
    var adsLoaded = false
    val VIEW_TYPE_NATIVE = 1
    val VIEW_TYPE_FILE = 0

    inner class FileViewHolder(val binding: FileItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class NativeAdViewHolder(val binding: SplitContainerBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        /**
         * Ad rows get the split container holding both a shimmer placeholder and the native ad
         * layout.
         */
        if (viewType == VIEW_TYPE_NATIVE) {
            return NativeAdViewHolder(
                SplitContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return FileViewHolder(
                FileItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_NATIVE) {
            // With adInterval 5, ad rows sit at positions 4, 9, 14, which map to slots 0, 1, 2.
            val adPosition = (position / adInterval)
            val nativeAdViewHolder = holder as NativeAdViewHolder
            val adInfo = nativeAdCache[adPosition]

            DebugLog.log("adPosition1_ = $adPosition notified contains ${adInfo}", 1)
            // An entry that exists but has no loaded ad yet leaves the row as it is, shimmer
            // included, and returns.
            if (nativeAdCache.containsKey(adPosition)) {
                if (adInfo == null || adInfo.nativeAd == null) {
                    return
                }

                DebugLog.log("ListNative: inside bind if", 2)
                DebugLog.log("adCache: ${nativeAdCache.size}", 1)
                DebugLog.log("ListNative: ${adInfo}_for bind", 2)
                nativeAdViewHolder.binding.shimmer.shimmer.show()
                // The views are filled inside the host's lifecycle scope, so this work is
                // cancelled if the host is destroyed.
                host.lifecycleScope.launch {
                    nativeAdViewHolder.binding.shimmer.shimmer.hide()

                    nativeAdViewHolder.binding.nativeAdLayout.nativeAdView.show()
                    // Headline and call-to-action views are assigned before the ad is registered,
                    // so the ad view knows which views belong to it.
                    nativeAdViewHolder.binding.nativeAdLayout.nativeAdView.headlineView =
                        nativeAdViewHolder.binding.nativeAdLayout.txtTitle
                    nativeAdViewHolder.binding.nativeAdLayout.nativeAdView.callToActionView =
                        nativeAdViewHolder.binding.nativeAdLayout.btnCallToAction
                    nativeAdViewHolder.binding.nativeAdLayout.btnCallToAction.text =
                        adInfo.nativeAd?.callToAction

                    nativeAdViewHolder.binding.nativeAdLayout.txtAdDescription.text =
                        adInfo.nativeAd?.body

                    (nativeAdViewHolder.binding.nativeAdLayout.nativeAdView.headlineView as AppCompatTextView).text =
                        adInfo.nativeAd?.headline

                    nativeAdViewHolder.binding.nativeAdLayout.imgIcon.setImageDrawable(adInfo.nativeAd?.icon?.drawable)
                    // Register native ad with the native ad view
                    adInfo.nativeAd?.let { nativeAd ->
                        nativeAdViewHolder.binding.nativeAdLayout.nativeAdView.setNativeAd(nativeAd)
                    }

                    nativeAdViewHolder.binding.nativeAdLayout.contentContainer.show()
                }
            } else {
                // The placeholder shows until the slot's ad has been bound.
                nativeAdViewHolder.binding.shimmer.shimmer.show()

                DebugLog.log("ListNative: inside bind else", 2)
                if (nativeAdCache.containsKey(adPosition)) {
                    val mainScope = CoroutineScope(Dispatchers.Main)
                    mainScope.launch {
                        var cachedAd = nativeAdCache[adPosition]
                        var retryCount = 0
                        while (cachedAd?.nativeAd == null && retryCount < 3) {
                            delay(2000)
                            retryCount++
                            cachedAd = nativeAdCache[adPosition]
                            if (cachedAd?.nativeAd != null)
                                break
                        }

                        notifyItemChanged(position)
                    }
                } else {
                    DebugLog.log("ListNativeAd_Position_$adPosition" + "_Requesting", 1)
                    // A placeholder entry with no ad is stored before loading starts, so a later
                    // bind of the same slot takes the branch above instead of requesting again.
                    nativeAdCache[adPosition] = NativeAdInfo(
                        adPosition,
                        nativeAdUnitId,
                        "ListNativeAt_$adPosition",
                        null,
                        isAdEnabled,
                        isNativeAdsEnabled
                    )
                    // Loading starts on the IO dispatcher with this adapter and the slot index.
                    CoroutineScope(Dispatchers.IO).launch {
                        nativeAdViewHolder.loadNativeExpressAd(this@FilesAdapter, adPosition)
                    }
                }

            }
        } else {
            // Every ad row before this position shifts the file index back by one. For example,
            // with adInterval 5, row 7 has one ad before it (row 4) and shows file 6.
            val adsBefore = if (adRowsShown()) (position / adInterval) else 0
            val documentsModel = filesShown[position - adsBefore]
            (holder as FileViewHolder).binding.apply {
                imgPDFThumbnail.setImageResource(R.drawable.ic_pdf_thumbnail)
                txtFileName.text = documentsModel.fileName
                txtFileDate.text = documentsModel.fileDate
                txtFileSize.text = documentsModel.fileSize

                // The options icon is hidden when showImageOptions is true and shown otherwise.
                if (showImageOptions) {
                    imgOptions.hide()
                } else {
                    imgOptions.show()
                }

                root.setOnClickListener(FileSelectListener(this@FilesAdapter, documentsModel))

                imgOptions.setOnClickListener(
                    object : OnClickFileMenu(
                        host
                    ) {
                        override fun performAction(
                            selectedToolMode: ToolMode?, documentsModel: DocumentsModel?
                        ) {
                            onItemClick(selectedToolMode!!, documentsModel)
                        }

                        override fun getDocumentModel(): DocumentsModel {
                            return documentsModel
                        }

                        // Hiding this file's menu destroys and forgets the ad for slot
                        // bindingAdapterPosition / adInterval, so that ad row requests a new ad
                        // the next time it is bound.
                        override fun onMenuHidden() {
                            // For example, with adInterval 5, a file at row 7 clears slot 1, which
                            // is the ad shown at row 9.
                            val adPosition =
                                holder.bindingAdapterPosition / adInterval

                            if (nativeAdCache.get(adPosition) != null) {
                                nativeAdCache.get(adPosition)?.nativeAd?.destroy()
                                nativeAdCache.remove(adPosition)
                                DebugLog.log("removed ad cache at: $adPosition", 1)
                            }
                        }
                    }
                )

            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row is added for every full group of adInterval files, while those rows are
        // ads. For example, 12 files with adInterval 5 give 14 rows.
        return filesShown.size + if (adRowsShown()) filesShown.size / adInterval else 0
    }

    // The ad slots are ads or, when ads can't show (getItemViewType), take no row at all.
    private fun adRowsShown() = getItemViewType(adInterval - 1) == VIEW_TYPE_NATIVE

    /**
     * A row is an ad only when ads and native ads are enabled, the network is up, adsLoaded is
     * false, the user is not premium, and the row is the last one in a group of adInterval rows.
     * adInterval must be positive, since it is also used as a divisor.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isNativeAdsEnabled && isAdEnabled && DebugLog.isNetworkAvailable(host) &&
            !adsLoaded && !DebugLog.isPremium(host) &&
            (position + 1) % adInterval == 0
        ) {
            VIEW_TYPE_NATIVE
        } else {
            VIEW_TYPE_FILE
        }
    }

    inner class FilesFilter : Filter() {
        /**
         * An empty constraint restores a copy of every file. Otherwise a file is kept when its
         * lowercased, trimmed name contains the lowercased, trimmed constraint, so "Rep" matches "
         * annual report.pdf".
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val constraint = charSequence.toString().lowercase()
            if (constraint.isEmpty()) {
                filesShown = ArrayList(allFiles)
                DebugLog.log("getFilter::isEmpty> ${filesShown.size}", 1)
            } else {
                filesShown.clear()
                for (item in allFiles) {
                    if (item.fileName.lowercase()
                            .trim()
                            .contains(constraint.lowercase().trim())
                    ) {
                        filesShown.add(item)
                    }
                }
                DebugLog.log("getFilter::isNotEmpty> ${filesShown.size}", 1)
            }
            val results = FilterResults()
            results.values = filesShown
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // The results are copied into a new list, so filesShown does not share a list with the
            // FilterResults.
            filesShown = ArrayList(results?.values as ArrayList<DocumentsModel>)
            DebugLog.log("getFilter::publishResults> ${filesShown.size}", 1)
            if (filesShown.isEmpty()) {
                onEmptyChanged?.invoke(true)
            } else {
                onEmptyChanged?.invoke(false)
            }
            // The whole list is redrawn because the ad rows move whenever the file count changes.
            notifyDataSetChanged()
        }
    }

    /**
     * Each call returns a new filter. All of them read from and write to this adapter's lists.
     */
    override fun getFilter(): Filter {
        return FilesFilter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitFiles(filesList: List<DocumentsModel>, showImageOptions: Boolean) {
        this.showImageOptions = showImageOptions
        allFiles.clear()
        filesShown.clear()
        allFiles.addAll(filesList)
        filesShown.addAll(filesList)
        notifyDataSetChanged()
    }
}
