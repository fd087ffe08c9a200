/*
 * Exports every page of the viewer's current document as images, after showing the loading dialog
 * on the main thread.
 */
package app.compress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity

suspend fun ViewerActivity.pdfToImagesCoroutine() {
    withContext(Dispatchers.Main) {
        loadingDialog.show()
    }
    FileUtils.saveAllPagesAsImages(
        getViewerViewModel().document?.absolutePath!!,
        getViewerViewModel().document?.fileName!!,
        getViewerViewModel().document?.password!!,
        this
    ) { isSaved: Boolean ->
        runOnUiThread(ImageExportResultRunnable(this@pdfToImagesCoroutine, isSaved))
    }
}
