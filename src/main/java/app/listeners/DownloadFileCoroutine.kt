/*
 * Downloads a URL to a local file with a blocking HTTP GET, copying the body in 4096-byte chunks.
 * When the size is known, it posts percentage progress to the main thread through coroutines
 * stored on task. The network and file I/O run on the calling thread. A non-200 response returns
 * without creating the file. Any exception cancels the current job, removes a partly written file
 * and is rethrown as a cancellation.
 */
package app.listeners

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadFileCoroutine(private val task: FileDownloader, private val fileUrl: String, private val filePath: String) {

    fun download() {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var connection: HttpURLConnection? = null

        try {
            val url = URL(fileUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {

                connection.responseCode
                connection.responseMessage

                return

            }

            val fileLength = connection.contentLength
            inputStream = connection.inputStream
            outputStream = FileOutputStream(filePath)

            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int

            while (inputStream.read(data).also { count = it } != -1) {
                total += count.toLong()
                outputStream.write(data, 0, count)

                // Progress can only be reported when the server sent a content length
                if (fileLength > 0) {
                    // The Long total is multiplied before dividing, which keeps precision and
                    // avoids Int overflow; for example, 2048 of 8192 bytes gives 25.
                    Log.e("downloading", "${(total * 100 / fileLength).toInt()}")
                    CoroutineScope(Dispatchers.Main).let {
                        // Each chunk launches a new progress coroutine and replaces
                        // task.currentJob, so only the latest launch is held for cancellation.
                        task.currentJob = it.launch(block = DownloadProgressCoroutine(task, total, fileLength))
                    }

                }
            }

        } catch (e: Exception) {
            task.currentJob.cancel()
            // The file is deleted only if its output stream was opened, so a failure before
            // writing leaves any existing file alone.
            if (outputStream != null) File(filePath).delete()
            // As a cancellation the failure ends the job without an uncaught exception, and
            // DownloadCompletion reports it.
            throw CancellationException(e.toString()).apply { initCause(e) }
        } finally {
            // Errors while closing are swallowed so that disconnect still runs.
            try {

                outputStream?.close()
                inputStream?.close()
            } catch (e: IOException) {
                // do nothing
            }
            connection?.disconnect()
        }
    }

}
