package app.listeners

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the percent downloaded so far to the downloader's listener.
 */
class DownloadProgressCoroutine(private val task: FileDownloader, private val total: Long, private val fileLength: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task.listener.onProgress((total * 100 / fileLength).toInt())
    }
}
