package pdf.reader.editor.pdfviewer.pdfreader.manager.ads

import android.app.Application

/**
 * App-open ad manager, one for the application. isShowingAd is true while an app-open ad is on
 * screen, so other full-screen ads wait.
 */
class AppOpenManager(private val application: Application) {
    companion object {
        @JvmField
        var isShowingAd = false
    }
}
