/*
 * Loads thumbnails of the fragment's document page by page and adds each one to the fragment; it
 * is a callable that runs with a host Activity. It checks the file on the calling thread, then
 * collects the thumbnail flow on the IO dispatcher. When ie.a_2 is thrown, it shows a password
 * dialog whose verify action stores the password and starts a fresh launcher. An IOException shows
 * a corrupt-file toast instead.
 */
package fragments.split

import app.events.UiEvent
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.dialog.PdfPasswordDialog
import app.extensions.runWithActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment

class PageLoadLauncher(private val activity: SplitFragment) : (Activity) -> Unit {

    override fun invoke(hostActivity: Activity) {
        val path = activity.document?.absolutePath
        // The !! throws if the fragment has no document, and the check below rejects a missing or
        // zero-length file before any background work starts.
        val document1 = File(path!!)

        if (!document1.exists() || document1.length() <= 0) {
            activity.showToast(activity.getString(R.string.file_not_exist_or_empty))
            return
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                FileUtils.getPdfPagesThumbnail(
                    activity.document?.absolutePath!!,
                    hostActivity,
                    activity.password
                ).collect {
                    val add = AddPageCoroutine(activity, it, null)

                    // withContext suspends the collector until this page has been added on Main,
                    // so pages are added one at a time in emission order.
                    withContext(Dispatchers.Main) {
                        add.invokeSuspend(Unit)
                    }
                }

            } catch (e: ie.a_2) {
                withContext(Dispatchers.Main) {

                    PdfPasswordDialog.companion.create { action, password ->
                        when (action) {
                            UiEvent.VERIFY_PASSWORD_CLICKED -> {
                                // The password has to be stored before the new launcher runs,
                                // because the reload passes activity.password to the thumbnail
                                // loader. Cancel navigates back instead.
                                activity.password = password

                                // Reload the pages with the entered password
                                activity.runWithActivity(PageLoadLauncher(activity))
                            }

                            UiEvent.NULL_PDF_PASSWORD -> {
                                activity.showToast(activity.getString(R.string.txt_pdf_null_password_warning))
                            }

                            UiEvent.PDF_PASSWORD_CANCEL_CLICKED -> {
                                activity.runWithActivity(NavigateBackLambda(activity))
                            }

                            else -> {}
                        }
                    }.show(activity.childFragmentManager, "Password Dialog")

                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { activity.showToast(activity.getString(R.string.file_is_corrupt_or_not_pdf)) }
            }
        }
    }
}
