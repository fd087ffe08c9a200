/*
 * Renames the document held in PdfDialogHost.currentDocument to newName in the same folder,
 * keeping the text after the path's last dot as the extension. After File.renameTo succeeds, it
 * broadcasts a media scan of the new file and removes any leftover original. It then scans the old
 * path and passes the result to RenameScanListener with the callback and the new file. A failed
 * rename or any exception in the try block reports null through RenameResultCallback.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.listeners.RenameScanListener
import java.io.File

class RenameFileAction(private val newName: String, private val owner: PdfDialogHost) :
    Function1<Activity, Unit> {

    override fun invoke(activity: Activity) {

        val context = activity
        val selectedFile = PdfDialogHost.currentDocument
        // The !! is outside the try, so a null current document throws here and never reaches the
        // callback.
        val oldFileAbsolutePath = selectedFile?.absolutePath!!
        val renameCallback = RenameResultCallback(owner, newName)

        try {
            val originalFile = File(oldFileAbsolutePath)

            val pathParts = oldFileAbsolutePath.split(".").toTypedArray()
            val renamedFilePath =
                "" + originalFile.parentFile?.absolutePath + "/" + newName + "." + pathParts[pathParts.size - 1]

            // Collapses a doubled slash from a root parent: parent "/" and name "b" for "/a.pdf"
            // give "//b.pdf", which becomes "/b.pdf".
            val path = renamedFilePath.replace("//", "/")

            val newNamedFile = File("" + path)
            if (!originalFile.renameTo(newNamedFile)) {
                renameCallback.invoke(null)
                return
            }

            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                        newNamedFile
                    )
                )
            )

            if (originalFile.exists()) {
                originalFile.delete()
                originalFile.canonicalFile.delete()
                if (originalFile.exists()) {
                    context.deleteFile(originalFile.name)
                }
            }

            MediaScannerConnection.scanFile(
                context,
                arrayOf(
                    oldFileAbsolutePath
                ),
                null, RenameScanListener(context, renameCallback, newNamedFile)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            renameCallback.invoke(null)
        }
    }
}
