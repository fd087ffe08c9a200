/*
 * Decides what back does in the viewer; the callback is enabled from creation. It checks states in
 * a fixed order: reading mode, then the search toolbar, the annotation layout and the apply
 * toolbar, and closes the first one found open. Only when none is open does it leave. Leaving
 * passes through a save prompt for unsaved core changes, a stored interstitial ad, or a once-a-day
 * rating prompt. Failing all of those, it falls back to BackPressedShowAd.
 */
package com.artifex.mupdfdemo

import android.content.DialogInterface
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.binding.ViewerControlsBinding
import app.dialog.RatingDialogFragment
import app.extensions.daysSince
import app.extensions.hide
import app.extensions.runWithActivity
import app.extensions.show
import pdf.reader.editor.pdfviewer.pdfreader.R

class ViewerBackPressedCallback(
    private val fragment: ViewerFragment
) : OnBackPressedCallback(true) {

    // Closes the innermost open panel first; otherwise leaves the viewer,
    // asking to save unsaved changes before doing so.
    override fun handleOnBackPressed() {
        // The loading dialog is dismissed on every back press, whichever branch follows.
        fragment.loadingDialog.dismiss()

        if (fragment.isReadingMode) {
            fragment.runWithActivity(ReadModeBackPressedHide(fragment))
        } else {
            val binding = fragment.mViewDataBinding as ViewerControlsBinding

            // The order of these checks sets priority: search closes before annotation, and
            // annotation before the apply toolbar.
            if (binding.searchToolbar.visibility == View.VISIBLE) {
                fragment.disableSearch()
            } else if (binding.annotationLayout.visibility == View.VISIBLE) {
                // Returns the reader to Viewing mode and clears any text selection or drawing on
                // the current page before the toolbars change.
                fragment.readerView?.setMode(MuPDFReaderView.Mode.Viewing)
                (fragment.readerView?.displayedView as MuPDFView?)?.apply {
                    deselectText()
                    cancelDraw()
                }
                binding.applyToolbar.hide()
                fragment.disableAnnotation()
            } else if (binding.applyToolbar.visibility == View.VISIBLE) {
                // Unlike the annotation branch, this one shows the main toolbar itself before
                // hiding the apply toolbar.
                binding.mainToolbar.show()
                binding.applyToolbar.hide()
                fragment.readerView?.setMode(MuPDFReaderView.Mode.Viewing)
                (fragment.readerView?.displayedView as MuPDFView?)?.apply {
                    deselectText()
                    cancelDraw()
                }
            } else {
                fragment.runWithActivity(RestoreBrightnessOnBack)
                // An UnsatisfiedLinkError from a native method call is caught and ignored, so the
                // press then does nothing more.
                try {
                    fragment.apply {
                        if (core != null && core!!.hasChanges()) {
                            // With no alert builder, the chain yields null and no prompt is shown.
                            mAlertBuilder?.create()?.let { alert ->
                                alert.setTitle("Save Changing?")
                                alert.cancel()
                                alert.setMessage(fragment.getString(R.string.document_has_changes_save_them_))
                                // Yes dismisses the prompt and saves the PDF; No hands the alert
                                // and fragment to ReadModeAlertHandler.
                                alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.yes)) { dialog: DialogInterface?, which: Int ->
                                    alert.dismiss()
                                    fragment.savePDF()
                                }
                                alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.no)) { dialog: DialogInterface?, which: Int ->
                                    fragment.runWithActivity(
                                        ReadModeAlertHandler(
                                            alert,
                                            fragment
                                        )
                                    )
                                }
                                alert.show()
                            }
                        } else if (sharedViewModel.interstitialAd != null) {
                            // The stored ad is cleared before showAd, so a later press reaches
                            // this branch again only if an ad is stored anew.
                            sharedViewModel.interstitialAd = null
                            fragment.showAd()
                        } else {
                            if (!storage.isRated) {
                                // days is what daysSince gives for storage.ratingDate; the !!
                                // requires the fragment to have an activity.
                                val days = activity?.let { it.daysSince(storage.ratingDate) }!!
                                // At 1 or more, the date is recorded anew and the rating dialog
                                // opens with ReadModeCloseConfirm, and the return skips the
                                // fallback below. At 0, the fallback runs.
                                if (days >= 1) {
                                    storage.recordRatingDate()
                                    RatingDialogFragment.newInstance(ReadModeCloseConfirm(fragment))
                                        .show(childFragmentManager, "Rating Dialog")
                                    return@apply
                                }
                            }
                            // Reached when the app is already rated or the day check fails, with
                            // no unsaved changes and no stored ad.
                            fragment.runWithActivity(BackPressedShowAd(fragment))
                        }
                    }
                } catch (ignored: UnsatisfiedLinkError) {
                }
            }
        }
    }
}
