/*
 * Loads images for the image-to-PDF screen through the shared MediaLoader and shows them in the
 * view model. loadImages queues a request grouped by the activity's class name, and the first
 * request in a group triggers loading. LoadImagesCallback then turns the returned Listing into
 * PageItem entries.
 */
package imagetopdf

import android.os.Message
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import callbacks.MediaCallback
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MediaLoader
import pagedata.PageItem
import records.Listing

fun loadImages(activity: FragmentActivity, viewModel: ImageToPDFViewModel) {
    viewModel.viewModelScope.launch {
        delay(400)
        val loader = MediaLoader.instance
        val callback = LoadImagesCallback(viewModel)
        synchronized(loader) {
            // Requests are queued per activity class; the first request of a group starts the loading
            val simpleName = activity.javaClass.simpleName
            var queue: Queue<MediaLoader.LoadRequest>? = loader.queueMap[simpleName]
            // The activity is held weakly so a queued request does not keep it alive.
            val request = MediaLoader.LoadRequest(WeakReference(activity), callback)
            if (queue == null) {
                queue = LinkedList()
                loader.queueMap[simpleName] = queue
            }
            queue.offer(request)
            Log.d("MediaLoader", "after offer current queue group = " + simpleName + " queue length = " + queue.size)
            // Only the request that takes a group's queue from empty to size 1 sends the start
            // message; a second call in the same group finds size 2 and only waits in the queue.
            if (queue.size == 1) {
                val message = Message.obtain()
                message.what = 102
                message.obj = simpleName
                loader.handler.sendMessage(message)
            }
        }
    }
}

internal class LoadImagesCallback(val viewModel: ImageToPDFViewModel) : MediaCallback() {
    public override fun onSuccess(t: Any) {
        val listing = t as Listing
        // A null or empty label list leaves imageList unchanged rather than clearing it.
        if (listing.labels != null && listing.labels.size > 0) {
            val imageFiles = mutableListOf<PageItem>()
            for (photo in listing.labels) {
                val file = photo.text
                imageFiles.add(PageItem(null, 0, file))
            }
            viewModel.imageList.value = imageFiles
        }
    }
}
