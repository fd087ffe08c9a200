/*
 * Passes the open document's path and password to FileUtils.printPdf with the given activity; both
 * must be non-null or the force-unwraps throw.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils

class PrintPdfAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        val absolutePath = fragment.mViewModel.document?.absolutePath!!
        val password = fragment.mViewModel.document?.password!!
        FileUtils.printPdf(absolutePath, password, it)
    }
}
