/*
 * Runnable for a failed merge: it dismisses the loading dialog, shows a failure toast, and logs an
 * analytics event only while an activity is attached.
 */
package ui.merge

import app.extensions.logAnalyticsEvent
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment

class MergeFailedRunnable(private val fragment: MergeFragment) : Runnable {
    override fun run() {
        fragment.apply {
            loadingDialog.dismiss()
            fragment.showToast(fragment.getString(R.string.failed_to_merge))
            activity?.logAnalyticsEvent("merge_screen", "Merge Exception")
        }
    }
}
