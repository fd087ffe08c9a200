/*
 * Reports the result of a PDF compression to the user. Success and failure each dismiss the
 * fragment's loading dialog and show a toast, and success also navigates up. Progress and status
 * updates are ignored. The companion helpers take the fragment as an argument, so they can be
 * called without a listener instance.
 */
package com.artifex.mupdfdemo

import app.extensions.showShortToast
import androidx.navigation.fragment.NavHostFragment
import filetypes.DownloadListener
import java.io.File

class CompressPdfDownloadListener(private val fragment: ViewerFragment) : DownloadListener {
    companion object {
        fun showCompressSuccess(fragment: ViewerFragment) {
            fragment.loadingDialog.dismiss()
            fragment.activity?.let {
                it.showShortToast("Compress successfully")
            }
            // Only success leaves the screen; on failure the user stays where they are.
            NavHostFragment.findNavController(fragment).navigateUp()
        }

        fun showCompressFailure(fragment: ViewerFragment) {
            fragment.loadingDialog.dismiss()
            fragment.activity?.let {
                it.showShortToast("Failed to compress")
            }
        }
    }

    override fun downloadingSuccess(file: File) {
        // runOnUiThread moves the dialog, toast and navigation work onto the main thread, whatever
        // thread calls back; with no activity attached, the whole update is skipped.
        fragment.activity?.runOnUiThread { showCompressSuccess(fragment) }
    }

    override fun progress(int: Int) = Unit

    override fun fail() {
        fragment.activity?.runOnUiThread { showCompressFailure(fragment) }
    }

    override fun currentStatus(status: String) {
    }
}
