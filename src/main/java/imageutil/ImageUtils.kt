package imageutil

import coil.size.Dimension
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import pdf.reader.editor.pdfviewer.pdfreader.R
import vf.NameList
import z2.q
import java.io.Closeable
import java.util.ArrayList

object ImageUtils {

    @JvmField val configs: Array<Bitmap.Config> = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RGBA_F16 exists only from API 26.
            arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }
    }

    val defaultConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

    /**
     * A Dimension.Pixels gives its own value; otherwise scale 1 gives Int.MIN_VALUE, 2 gives
     * Int.MAX_VALUE, and any other scale throws.
     */
    fun dimensionOrDefault(dimension: Dimension, scale: Int): Int {
        return when (dimension) {
            is Dimension.Pixels -> dimension.px
            else -> when (scale) {
                1 -> Int.MIN_VALUE
                2 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Capacity 20 does not add elements, so the array is empty.
     */
    val emptyNames = NameList(ArrayList<String>(20).toTypedArray())

    fun getFirstPathSegment(uri: Uri): String? {
        val segments = uri.pathSegments
        return if (segments.isNotEmpty()) segments[0] else null
    }

    fun getMimeType(map: MimeTypeMap, unmodifiedUrl: String?): String? {
        // Ignore null/blank values.
        if (unmodifiedUrl.isNullOrBlank()) {
            return null
        }

        // Only take the non-query, non-fragment part of the url.
        val filename = unmodifiedUrl.substringBefore('#').substringBefore('?')
        // "dir/a.tar.gz?v=2#top" gives "gz"; a name without a dot gives "".
        val lastDot = filename.substringAfterLast('/', filename).substringAfterLast('.', "")

        return map.getMimeTypeFromExtension(lastDot)
    }

    /**
     * Close this [Closeable], ignoring any checked exceptions.
     */
    inline fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /** Create and attach a new request manager to the view, or return the existing one. */
    inline val View.requestManager: q
        get() {
            // Reuses the manager stored in the view tag; creation is re-checked under a lock on
            // the view so only one is attached.
            val manager = getTag(R.id.coil_request_manager) as? q
                ?: synchronized(this) {
                    // Check again under the lock in case another thread attached one.
                    getTag(R.id.coil_request_manager) as? q
                        ?: q(this).also {
                            addOnAttachStateChangeListener(it)
                            setTag(R.id.coil_request_manager, it)
                        }
                }
            return manager
        }

    fun Uri.isAndroidAssetUri(): Boolean {
        return scheme == ContentResolver.SCHEME_FILE && getFirstPathSegment(this) == "android_asset"
    }

}
