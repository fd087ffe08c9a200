/*
 * Works with PDF files on the device: saving rendered or embedded page images as PNG files,
 * checking protection, building Downloads paths, sharing, deleting with a media rescan, printing,
 * and streaming page thumbnails. The two Pdfium paths open the document through openOrClose and
 * call pdfiumCore.a on it in a finally block once rendering ends. Both image paths write through
 * saveBitmap, which decides the folder layout and file names. The image-saving methods report
 * their outcome through a Boolean callback, while thumbnails come from a cold Flow that repeats
 * its work on each collection.
 */
package pdf.reader.editor.pdfviewer.pdfreader.manager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import androidx.annotation.Keep
import androidx.core.content.FileProvider

import app.extensions.showShortToast
import app.listeners.MediaScanCleaner
import app.listeners.PdfPrintAdapter
import pagedata.PageItem

import com.shockwave.pdfium.PdfiumCore

import ae.a_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ud.d0
import ud.e2_2
import ud.n1_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pdf.reader.editor.pdfviewer.pdfreader.R

object FileUtils {
    fun saveAllPagesAsImages(
        inputPath: String,
        fileName: String,
        curPassword: String,
        activity: Context,
        ca: (Boolean) -> Unit
    ) {
        // Any exception, including a missing file from ParcelFileDescriptor.open, reaches the
        // outer catch and reports false; true is reported only after every page has been saved.
        try {
            val pdfiumCore = PdfiumCore(activity)
            val file = File(inputPath)
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfDocument = openOrClose(pdfiumCore, pfd, curPassword)
            try {
                val pageCount = pdfiumCore.b(pdfDocument)

                if (pageCount > 0) {
                    pdfiumCore.f(pdfDocument, 0, pageCount - 1)
                    for (i in 0 until pageCount) {

                        var height = pdfiumCore.c(pdfDocument, i)
                        var width = pdfiumCore.d(pdfDocument, i)
                        val max = width.coerceAtLeast(height)
                        // Integer division sets the scale: for a 1500 x 2000 page, max is 2000,
                        // 2000 / 999 is 2, so f is 2.0 and the bitmap becomes 750 x 1000.
                        if (max > 999) {
                            val f = max / 999 * 1.0f
                            width = (width / f).toInt()
                            height = (height / f).toInt()
                        }
                        // RGB_565 has no alpha channel and uses two bytes per pixel.
                        val bitmap = Bitmap.createBitmap(
                            width, height,
                            Bitmap.Config.RGB_565
                        )
                        pdfiumCore.g(pdfDocument, bitmap, i, width, height)
                        // Pages are numbered from one in file names, so page index 0 of "doc"
                        // becomes doc_1.png inside the folder "doc".
                        saveBitmap(fileName, "${fileName}_${i + 1}", bitmap, false)!!
                    }
                }
            } finally {
                // The finally block runs even when rendering or saving throws, before the outer
                // catch reports false.
                pdfiumCore.a(pdfDocument)
            }
            ca(true)
        } catch (e: Exception) {
            ca(false)
        }
    }

    @Keep
    fun isProtectedFile(filePath: String): Boolean {
        var isProtected = false
        try {
            e2_2(filePath, null).i()
        } catch (e: Exception) {
            // opening fails with one of these when the file is protected
            if (e.javaClass == SecurityException::class.java || e.javaClass == ie.a_2::class.java || e.javaClass == td.a_2::class.java) {
                isProtected = true
            }
        }
        return isProtected
    }


    fun checkEncrypted(str: String?): Boolean {
        var isEncrypted = true
        try {
            // Only IOException is caught; other exception types propagate to the caller.
            isEncrypted = e2_2(str, null).j
        } catch (e: IOException) {
            // a file that cannot be read counts as encrypted
        }
        return isEncrypted
    }

    fun createDownloadFile(name: String, withPdf: Boolean): File? {
        val downloadFolder =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}${File.separator}"
        val file = File(downloadFolder)

        val isFolderCreated: Boolean = if (!file.exists()) {
            // mkdir creates only the last directory level, so if a parent is missing the method
            // returns null.
            file.mkdir()
        } else true

        if (isFolderCreated) {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // An empty name falls back to "PDF_" plus the time in yyyyMMdd_HHmmss form; the US
            // locale keeps the digits ASCII.
            val imageFileName = if (name.isEmpty()) "PDF_$timeStamp" else name
            // Only the File object is built; nothing is created on disk, and "report" with withPdf
            // becomes report.pdf.
            return File(file, if (withPdf) "$imageFileName.pdf" else imageFileName)
        }

        return null
    }

    /**
     * JvmStatic lets Java callers call FileUtils.createPdfFile without going through INSTANCE.
     */
    @JvmStatic
    fun createPdfFile(fileName: String): File? {
        return createDownloadFile(fileName, true)
    }

    fun shareFile(file: String, context: Context) {
        try {
            val filePath = File(file)

            val share = Intent(Intent.ACTION_SEND)
            val path: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The FileProvider authority used is the app's package name.
                FileProvider.getUriForFile(context, context.packageName, filePath)
            } else {
                Uri.fromFile(filePath)
            }
            share.type = "*/*"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Hello," + "\n" + "PDF reader is fast and simple app that i used to view and read PDFs!" + "\n\n" + "http://link.example/app"
            )
            share.putExtra(Intent.EXTRA_STREAM, path)
            val chooser = Intent.createChooser(share, "Share File")
            val resInfoList = context.packageManager.queryIntentActivities(
                chooser,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Read and write access is granted to every package that resolves the chooser, since
            // the receiving app is not known in advance.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    path,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            context.startActivity(chooser)
        } catch (ignored: java.lang.Exception) {
            // Any failure, not only a missing file, ends in this toast.
            context.showShortToast(context.getString(R.string.file_not_found))
        }
    }

    fun saveBitmap(
        folderName: String,
        fileName: String,
        bitmap: Bitmap?,
        isPage: Boolean
    ): String? {
        if (bitmap == null) {
            return null
        }
        val fileHelper =
            ("" + Environment.getExternalStorageDirectory()).toString() + "/PDF Reader/Images/" + if (isPage) {
                "Page/"
            } else ""
        val file = File("$fileHelper/$folderName/")
        if (!file.exists()) {
            file.mkdirs()
        }
        val file2 = File(file, "$fileName.png")
        // An existing file with the same name is deleted before the new one is written.
        if (file2.exists()) {
            file2.delete()
        }
        try {
            FileOutputStream(file2).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            // Write and compression errors are only printed, and the path below is returned
            // anyway; null comes back only for a null bitmap.
            e.printStackTrace()
        }

        return "$file/$fileName.png"
    }

    /** Opens the document; when that fails the descriptor, which no document then owns, is closed. */
    private fun openOrClose(pdfiumCore: PdfiumCore, pfd: ParcelFileDescriptor, password: String) = try {
        pdfiumCore.e(pfd, password)
    } catch (e: Exception) {
        pfd.close()
        throw e
    }

    fun extractEmbeddedImages(
        inputPath: String,
        fileName: String,
        curPassword: String,
        ca: (Boolean) -> Unit
    ) {
        try {
            e2_2.D = true
            // Kotlin's toByteArray encodes the password as UTF-8.
            val bytes = curPassword.toByteArray()
            val pdfDocument = e2_2(inputPath, bytes)
            pdfDocument.u()
            val pageCount = pdfDocument.u()
            if (pageCount > 0) {
                for (i in 1..pdfDocument.u()) {
                    val `object` = pdfDocument.m(i)
                    // Null objects and those failing o() are skipped without counting as an error.
                    if (`object` == null || !`object`.o()) {
                        continue
                    }

                    val pdfImageObject = `object` as d0

                    val bytes1: ByteArray
                    val value = pdfImageObject.x(n1_2.j4)
                    // The two values are compared by their string forms, not by identity.
                    val b = value != null && value.toString() == n1_2.h2.toString()
                    if (b) {
                        bytes1 = a_2(pdfImageObject).b()
                    } else continue

                    val decodeByteArray =
                        BitmapFactory.decodeByteArray(bytes1, 0, bytes1.size)

                    // The loop index starts at 1, so object 1 is saved as name_Page_2.png; a null
                    // result from decodeByteArray makes saveBitmap write nothing.
                    saveBitmap(fileName, "${fileName}_Page_${i + 1}", decodeByteArray, true)
                }

                // True is reported even when no image was saved.
                ca(true)
            } else {
                ca(false)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ca(false)
        }
    }

    fun deleteAndRescanFile(file: String, context: Context, onAction: () -> Unit) {
        try {
            val fileConstructor = File(file)

            if (fileConstructor.exists()) {
                fileConstructor.delete()
                // The canonical path resolves symbolic links, so the link target is deleted as
                // well.
                fileConstructor.canonicalFile.delete()
                if (fileConstructor.exists()) {
                    context.deleteFile(file)
                }
            }

            // The scan runs even when the file did not exist, with MediaScanCleaner as the
            // completion callback.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file),
                null,
                MediaScanCleaner(context)
            )

            // scanFile works asynchronously, so onAction runs before the scan finishes; after an
            // exception, onAction is skipped.
            onAction()

        } catch (ex: Exception) {
            context.showShortToast(context.getString(R.string.file_not_found))
        }
    }

    fun printPdf(path: String, name: String, context: Context) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager?
        val printAdapter: PrintDocumentAdapter
        val jobName: String
        try {
            printAdapter = PdfPrintAdapter(path, name)
            jobName = "Print file"
            // A null PrintManager skips printing without any message.
            printManager?.print(
                jobName, printAdapter,
                PrintAttributes.Builder().build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPdfPagesThumbnail(
        inputPath: String,
        activity: Context,
        password: String
    ): Flow<Pair<Int, PageItem>> {

        // The flow is cold: the file is opened and rendered again on each collection, and open
        // errors reach the collector.
        return flow {
            val pdfiumCore = PdfiumCore(activity)
            val file = File(inputPath)
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfDocument = openOrClose(pdfiumCore, pfd, password)
            try {
                val pageCount = pdfiumCore.b(pdfDocument)

                val listList: ArrayList<PageItem> = ArrayList()
                if (pageCount > 0) {
                    pdfiumCore.f(pdfDocument, 0, pageCount - 1)
                    var i = 0
                    while (i < pageCount) {
                        // Every thumbnail is a fixed 150 x 150, whatever the page's aspect ratio.
                        val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
                        pdfiumCore.g(pdfDocument, bitmap, i, 150, 150)
                        listList.add(PageItem(bitmap, i))
                        emit(i to PageItem(bitmap, i))
                        i++
                    }
                } else {
                    // An empty document ends the flow without emitting anything; the finally block
                    // still runs.
                    return@flow
                }
            } finally {
                pdfiumCore.a(pdfDocument)
            }
        }
    }
}
