/*
 * Shares the viewer's document, asking first whether to save when the core reports unsaved
 * changes.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils

internal class ShareAction(
    private val fragment: com.artifex.mupdfdemo.ViewerFragment
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        // An UnsatisfiedLinkError raised in this block is swallowed, leaving no share and no
        // message.
        try {
            if (fragment.core != null && fragment.core!!.hasChanges()) {
                // Yes saves with SHARE as the pending action; no shares the view model's document
                // path unsaved.
                fragment.showSaveDialog { result ->
                    if (result) {
                        fragment.actionType= ActionType.SHARE
                        fragment.savePDF()

                    } else {
                        FileUtils.shareFile(
                            fragment.mViewModel.document?.absolutePath!!, fragment.mContext!!
                        )
                    }
                }
            } else {
                // Without a core or without changes, the path comes from documentFile instead, and
                // the passed activity serves as context.
                FileUtils.shareFile(
                    fragment.documentFile?.absolutePath!!,
                    activity
                )
            }
        } catch (e: UnsatisfiedLinkError) {
            // ignored
        }
    }
}
