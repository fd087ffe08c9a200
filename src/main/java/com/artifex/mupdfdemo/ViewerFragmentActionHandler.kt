/*
 * Turns each ActionType picked from the viewer's menu into work on one ViewerFragment, and most
 * branches first dismiss the fragment's bottom sheet. Branches that leave or rewrite the document
 * (split, merge, sort, PDF export, compression and the fallback close) ask core?.hasChanges(). If
 * it is true, they pass a callback to showSaveDialog and stop. Otherwise they act at once, usually
 * destroying the core before navigating. Those branches catch UnsatisfiedLinkError from the native
 * core and then do nothing. READING_SETTING builds a settings sheet whose brightness and screen
 * switches write to fragment.storage and apply to the activity window.
 */
package com.artifex.mupdfdemo

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ViewerColorSheetBinding
import app.menu.FileMenuSheet
import app.extensions.hide
import app.extensions.isNetworkConnected
import app.extensions.isPortrait
import app.extensions.restoreSystemBrightness
import app.extensions.runWithActivity
import app.extensions.setKeepScreenOn
import app.extensions.show
import app.extensions.showShortToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import kotlin.math.abs

/**
 * Holds only the fragment, and each invoke call reads that fragment's current state, so one
 * handler can serve any number of actions.
 */
class ViewerFragmentActionHandler(private val fragment: ViewerFragment) : (ActionType) -> Unit {

    companion object {
        /** Handles the close button of the reading-settings sheet. */
        fun handleViewClick(fragment: ViewerFragment, view: View) {
            // The shared FileMenuSheet.instance is reused, or created and stored if absent, so
            // this dismisses the same sheet that READING_SETTING showed; the activity field is
            // refreshed first.
            FileMenuSheet.activity = fragment.activity
            val menuSheet = FileMenuSheet.instance ?: FileMenuSheet().also { FileMenuSheet.instance = it }
            menuSheet.dismiss()
        }
    }

    override fun invoke(it: ActionType) {

        // A null core makes hasChanges() == true false, so a missing core is treated as a document
        // with no unsaved changes.
        when (it) {
            ActionType.SPLIT -> {
                fragment.bottomSheetFragment?.dismiss()
                // UnsatisfiedLinkError, raised when a native method has no loaded library, is
                // caught and ignored here and in the other core branches, so the action simply
                // stops.
                try {
                    // With unsaved changes, the save dialog's answer decides: yes saves and then
                    // navigates, no navigates at once. Without them the core is destroyed and
                    // navigation runs at once.
                    if (fragment.core?.hasChanges() == true) {
                        fragment.showSaveDialog(SplitConfirmAction(fragment))
                    } else {
                        fragment.runWithActivity {
                            fragment.destroyCore()
                            val action =
                                ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment()
                            NavHostFragment.findNavController(fragment).navigate(action)
                        }
                    }
                } catch (_: UnsatisfiedLinkError) {
                }
            }

            // Same flow as SPLIT, with OnMergeResult answering the save dialog and the merge
            // screen as the target.
            ActionType.MERGE -> {
                fragment.bottomSheetFragment?.dismiss()
                try {
                    if (fragment.core?.hasChanges() == true) {
                        fragment.showSaveDialog(OnMergeResult(fragment))
                    } else {
                        fragment.runWithActivity {
                            fragment.destroyCore()
                            val action =
                                ViewerFragmentDirections.actionPdfViewFragmentToMergeFragment()
                            NavHostFragment.findNavController(fragment).navigate(action)
                        }
                    }
                } catch (_: UnsatisfiedLinkError) {
                }
            }

            // Same pattern for sort: SortConfirmAction answers the save dialog, OpenSortAction
            // navigates once the core is destroyed.
            ActionType.SORT -> {
                fragment.bottomSheetFragment?.dismiss()
                try {
                    if (fragment.core?.hasChanges() == true) {
                        fragment.showSaveDialog(SortConfirmAction(fragment))
                    } else {
                        // Unlike in SPLIT and MERGE, the core is destroyed before runWithActivity
                        // rather than inside its block.
                        fragment.destroyCore()
                        fragment.runWithActivity(OpenSortAction(fragment))
                    }
                } catch (_: UnsatisfiedLinkError) {
                }
            }

            ActionType.ANNOTATION -> {
                fragment.bottomSheetFragment?.dismiss()
                // Encrypted documents only get a toast, and annotation is never enabled for them.
                if (!fragment.isPDFEncrypted) {
                    fragment.enableAnnotation()
                } else {
                    fragment.activity?.showShortToast("Protected file can't be annotate")
                }
            }

            ActionType.INK -> {
                fragment.bottomSheetFragment?.dismiss()
                if (!fragment.isPDFEncrypted) {
                    // The main toolbar and edit button give way to the apply toolbar while the
                    // reader view is in drawing mode; updateInkSetting is called after the mode
                    // switch.
                    fragment.mViewDataBinding.mainToolbar.hide()
                    fragment.mViewDataBinding.fabEdit.hide()
                    fragment.readerView?.setMode(MuPDFReaderView.Mode.Drawing)
                    fragment.mViewDataBinding.applyToolbar.show()
                    fragment.updateInkSetting()
                } else {
                    fragment.activity?.showShortToast("Protected file can't be annotate")
                }
            }

            // With unsaved changes OnPdfExportResult answers the save dialog: yes saves and then
            // exports, no exports at once. Export writes every page as an image, as after a save.
            ActionType.PDF_EXPORT -> {
                fragment.bottomSheetFragment?.dismiss()
                try {
                    if (fragment.core?.hasChanges() == true) {
                        fragment.showSaveDialog(OnPdfExportResult(fragment))
                    } else {
                        // SavePdfPostExecute4 ignores the activity and calls PdfToImages.
                        fragment.runWithActivity(SavePdfPostExecute4(fragment))
                    }
                } catch (_: UnsatisfiedLinkError) {
                }
            }

            ActionType.IMAGES_EXPORT -> {
                fragment.bottomSheetFragment?.dismiss()
                // The loading dialog is shown on the calling thread before exportImages starts on
                // the IO dispatcher in the fragment's lifecycle scope, which cancels the job when
                // the fragment is destroyed. This branch has no unsaved-changes prompt.
                fragment.loadingDialog.show()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.exportImages()
                }
            }

            ActionType.COMPRESSION -> {
                fragment.bottomSheetFragment?.dismiss()
                // The network check comes before the unsaved-changes prompt. With a null activity
                // the check fails and the toast call is skipped as well, so nothing happens.
                if (fragment.activity?.isNetworkConnected() == true) {
                    try {
                        if (fragment.core?.hasChanges() == true) {
                            fragment.showSaveDialog(OnCompressResult(fragment))
                        } else {
                            fragment.compressPDF()
                        }
                    } catch (_: UnsatisfiedLinkError) {
                    }
                } else {
                    fragment.activity?.showShortToast("This feature required internet!")
                }
            }

            ActionType.SCROLL -> {
                // The sheet offers Horizontal in portrait and Vertical in landscape; the choice is
                // stored, and the turned screen reopens the viewer with it.
                fragment.storage.prefs.edit().putBoolean("scroll_direction", fragment.requireActivity().isPortrait()).apply()
                // isScrollDirection is read after the write above, and in either branch the core
                // is destroyed before the orientation request.
                if (fragment.storage.isScrollDirection) {
                    fragment.destroyCore()
                    fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    fragment.destroyCore()
                    fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Here the sheet is dismissed last, after the orientation request.
                fragment.bottomSheetFragment?.dismiss()
            }

            ActionType.VIEW_MODE -> {
                // The sheet has stored the flipped view_mode; the document is reopened with it.
                fragment.bottomSheetFragment?.dismiss()
                fragment.destroyCore()
                fragment.loadFile()
            }

            ActionType.SHARE -> {
                fragment.bottomSheetFragment?.dismiss()
                fragment.runWithActivity(ShareAction(fragment))
            }

            ActionType.READING_MODE -> {
                // READING_MODE and DARK_MODE leave closing bottomSheetFragment to their actions.
                fragment.runWithActivity(ReadModeEnableAction(fragment))
            }

            ActionType.DARK_MODE -> {
                fragment.runWithActivity(NightModeToggleAction(fragment))
            }

            ActionType.READING_SETTING -> {
                fragment.bottomSheetFragment?.dismiss()

                // Inflate the sheet layout
                val sheet = ViewerColorSheetBinding.inflate(LayoutInflater.from(fragment.requireActivity()))

                // Show the sheet in the shared dialog
                FileMenuSheet.activity = fragment.activity
                // attachView may return null, in which case start() is skipped.
                val menuSheet = FileMenuSheet.attachView(
                    FileMenuSheet.instance ?: FileMenuSheet().also { FileMenuSheet.instance = it },
                    sheet.rootView, false)
                menuSheet?.show()

                // Close button handler
                sheet.imgSheetClose.setOnClickListener { view -> handleViewClick(fragment, view) }

                // The slider runs from 0 to 230 and shows the stored brightness minus 25, so a
                // stored 255 sits at the top and a stored 125 at 100. A stored value below 25,
                // such as 10, gives -15, which the SeekBar clamps to 0.
                sheet.brightnessSeekBar.max = 230
                // abs() makes a negative stored brightness show as its magnitude; the slider sits
                // 25 below it, as BrightnessSeekListener stores progress + 25.
                sheet.brightnessSeekBar.progress = abs(fragment.storage.brightness) - 25

                sheet.brightnessSeekBar.setOnSeekBarChangeListener(BrightnessSeekListener(fragment, sheet))

                // Both switches are set from storage before their listeners are attached below, so
                // these initial values trigger no listener.
                sheet.switchAutoBright.isChecked = fragment.storage.isAutoBrightness

                sheet.switchAlways.isChecked = fragment.storage.isKeepScreenOn

                // Auto-brightness switch
                sheet.switchAutoBright.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Turning auto on stores the flag and hands brightness back to the system.
                        // Turning it off reapplies the stored brightness, taking abs of it as the
                        // slider does.
                        fragment.storage.isAutoBrightness = true
                        fragment.activity?.restoreSystemBrightness()
                    } else {
                        fragment.storage.isAutoBrightness = false
                        fragment.setBrightness(abs(fragment.storage.brightness))
                    }
                }

                // Keep-screen-on switch
                sheet.switchAlways.setOnCheckedChangeListener { _, isChecked ->
                    val editor = fragment.storage.prefs.edit();
                    // The keep_screen_on pref is written directly through the editor and applied
                    // to the activity window at once; storage.isKeepScreenOn supplies the switch's
                    // starting state.
                    editor.putBoolean("keep_screen_on", isChecked)
                    editor.apply()
                    fragment.activity?.setKeepScreenOn(isChecked)
                }
            }

            else -> {
                // Every other action type closes the viewer. With unsaved changes, showSaveDialog
                // gets a callback that destroys the core and navigates up; otherwise both happen
                // at once.
                fragment.bottomSheetFragment?.dismiss()
                try {
                    if (fragment.core?.hasChanges() == true) {
                        fragment.showSaveDialog {
                            fragment.runWithActivity {
                                fragment.destroyCore()
                                NavHostFragment.findNavController(fragment).navigateUp()
                            }
                        }
                    } else {
                        fragment.runWithActivity {
                            fragment.destroyCore()
                            NavHostFragment.findNavController(fragment).navigateUp()
                        }
                    }
                } catch (_: UnsatisfiedLinkError) {
                }
            }
        }
    }
}
