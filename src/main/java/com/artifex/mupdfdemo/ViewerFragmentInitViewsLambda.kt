/*
 * Sets up the PDF viewer screen each time it is invoked with an activity, working through the
 * fragment's shared state: `readerView`, `core`, `mViewDataBinding`, `storage`, `annotMode` and
 * the view model. It requests the back interstitial at most once, builds a fresh `MuPDFReaderView`
 * and styles it from preferences. It then creates the page adapter and search task, wires every
 * toolbar button to the private handlers below and sizes both page sliders from the page count.
 * The order matters: the background colour is chosen before the adapter is built, `readerView`
 * exists before listeners touch it, and `mPageSliderRes` is computed before the slider listeners
 * and initial positions use it. The private handlers switch the reader between viewing and
 * annotation modes, open the option sheets and confirm saving.
 */
package com.artifex.mupdfdemo

import ads.loadInterstitialAd
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.isNetworkConnected
import app.extensions.runWithActivity
import app.extensions.setKeepScreenOn
import app.extensions.show
import app.extensions.showShortToast
import app.extensions.toDocumentInfo
import app.ui.sheets.DocumentActionSheet
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import annotation.ui.AnnotationColorSheet
import annotation.ui.InkSettingSheet
import java.io.File
import kotlin.math.absoluteValue

/**
 * Initializes the PDF reader view and sets up all the UI components.
 * Configures adapters, listeners, and sets up the initial state based on
 * document properties and user preferences.
 */
internal class ViewerFragmentInitViewsLambda(
    private val fragment: ViewerFragment,
) : (Activity) -> Unit {
    /**
     * Runs inside the fragment's scope, so unqualified members such as `storage`, `core` and
     * `readerView` belong to the fragment, while `it` is the hosting activity.
     */
    override fun invoke(it: Activity) {
        with(fragment) {
            val mViewModel = mViewModel
            val isAdsEnabled = storage.isConsentDone
            // the back interstitial is requested only once per view model
            if (!mViewModel.backInterstitialRequested) {
                // The flag is set before the conditions are checked, so an offline or not-ready
                // first attempt is never retried for this view model.
                mViewModel.backInterstitialRequested = true
                // All three must hold: a network connection, a ready repository, and consent
                // given, which doubles as the ads switch. The loaded ad is kept on the view model
                // for the back action to show later.
                if (it.isNetworkConnected() && mViewModel.repository.ready && isAdsEnabled) {
                    loadInterstitialAd(
                        it,
                        it.getString(R.string.viewer_back_int_ad_id),
                        { ad -> mViewModel.interstitialAd = ad },
                        {},
                        {},
                    )
                }
            }
            loadViewerBanner()
            core?.onSharedPreferenceChanged()
            // A new reader view is created and added on every invocation, and the fragment is
            // registered as its listener.
            readerView = MuPDFReaderView(it)
            mViewDataBinding.readerContainer.addView(readerView)
            readerView?.setListener(this)

            // set background color
            var colorType = ColorType.GREY
            // A missing preference falls back to the GREY name. Any stored value other than GREY,
            // YELLOW or BLACK, however unexpected, gives a white background and WHITE.
            val bgColor = storage.prefs.getString("background_color", colorType.name)
            if (bgColor == ColorType.GREY.name) {
                colorType = ColorType.GREY
                readerView?.apply {
                    setBackgroundColor(
                        ResourcesCompat.getColor(
                            this@with.resources,
                            R.color.grey_400,
                            null,
                        ),
                    )
                }
            } else if (bgColor == ColorType.YELLOW.name) {
                colorType = ColorType.YELLOW
                readerView?.apply {
                    setBackgroundColor(
                        ResourcesCompat.getColor(
                            this@with.resources,
                            R.color.yellow_100,
                            null,
                        ),
                    )
                }
            } else if (bgColor == ColorType.BLACK.name) {
                colorType = ColorType.BLACK
                readerView?.apply {
                    setBackgroundColor(
                        ResourcesCompat.getColor(
                            this@with.resources,
                            R.color.black,
                            null,
                        ),
                    )
                }
            } else {
                readerView?.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null,
                    ),
                )
                colorType = ColorType.WHITE
            }
            // The adapter receives the chosen `colorType`, so the colour branch above has to run
            // first.
            pdfAdapter = MuPDFPageAdapter(mContext, core, colorType)
            // set scroll mode
            val isHorizontal = storage.isScrollDirection
            // Horizontal scrolling leaves rotation to the user, while vertical scrolling locks the
            // screen to portrait.
            if (isHorizontal) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            readerView?.setHorizontalScrolling(isHorizontal)
            // The slider of that direction shows; hideOrShow hides and shows the same one.
            mViewDataBinding.horizontalScroll.isVisible = isHorizontal
            mViewDataBinding.scrollHandle.isVisible = !isHorizontal
            // view_mode true (the default) scrolls continuously, false goes page by page.
            readerView?.setContinuousScrolling(storage.isViewMode)
            // The reader starts in Viewing mode with links enabled, so taps follow links until
            // annotation mode is switched on.
            readerView?.setAdapter(pdfAdapter)
            readerView?.setMode(MuPDFReaderView.Mode.Viewing)
            readerView?.setLinksEnabled(true)

            // Set up search functionality
            searchTask = object : SearchTask(it, core) {
                // The result is stored in the shared `SearchTaskResult` slot and the reader jumps
                // to its page. `resetupChildren` redraws the page views so they pick up the stored
                // result.
                override fun onTextFound(result: SearchTaskResult) {
                    SearchTaskResult.set(result)
                    readerView?.displayedViewIndex = result.pageNumber
                    readerView?.resetupChildren()
                }
            }

            // Set up document file and UI elements
            val documents = mViewModel.document
            // mViewModel.document must be set before this runs, or the non-null assertion throws.
            documentFile = File(documents?.absolutePath!!)
            // `documents!!` in the lines below also throws if the view model has no document.
            mViewDataBinding.txtPDFName.text = documents?.fileName
            // Manual brightness is applied as an absolute value, so a stored -40 is applied as 40.
            if (!storage.isAutoBrightness) {
                setBrightness(storage.brightness.absoluteValue)
            }
            with(mViewDataBinding) {
                btnBack.setOnClickListener(::onBackClick)
                btnClose.setOnClickListener(::onCloseClick)
                btnSaveAs.setOnClickListener(::onSaveAsClick)
                // Each tap creates a new action handler bound to the same fragment, so no handler
                // state survives between taps.
                imgNightMode.setOnClickListener { ViewerFragmentActionHandler(fragment).invoke(ActionType.DARK_MODE) }
                imgCloseReadMode.setOnClickListener { runWithActivity(CloseReadModeAction(fragment)) }
                btnPrintPDF.setOnClickListener { runWithActivity(PrintPdfAction(fragment)) }

                // Start conversion process
                mViewModel.startConversion(documents!!.toDocumentInfo(getLocalDate(), getLocalTimeStamp()))

                // Set up annotation controls
                btnOptions.setOnClickListener(::onMenuClick)
                imgEditHigh.setOnClickListener(::onHighlightClick)
                imgEditUnder.setOnClickListener(::onUnderlineClick)
                imgEditStrik.setOnClickListener(::onStrikeoutClick)
                imgEditCopy.setOnClickListener(::onCopyClick)
                btnAnnotBack.setOnClickListener(::onCancelAnnotationClick)
                imgEditInk.setOnClickListener(::onInkClick)

                // Set up search
                btnSearch.setOnClickListener { enableSearch() }

                searchBack.setOnClickListener { disableSearch() }

                // Only `afterTextChanged` does work: the clear icon and its caption are shown
                // exactly when the search text is non-empty.
                edtSearch.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            imgClearText.isVisible = !s.isNullOrEmpty()
                            (imgClearText.parent as View).findViewById<View>(R.id.captionClear).isVisible = !s.isNullOrEmpty()
                        }
                    },
                )
                edtSearch.setOnEditorActionListener(::onSearchAction)

                imgClearText.setOnClickListener(::onClearSearchClick)

                btnApplyBack.setOnClickListener(::onNavigationClick)

                btnApply.setOnClickListener(::onAnnotationDoneClick)
                fabEdit.setOnClickListener { enableAnnotation() }
                imgEditDone.setOnClickListener { disableAnnotation() }
                // Commits using whichever annotation type `annotMode` holds at the moment of the
                // tap.
                btnAnnotDone.setOnClickListener { addAnnotation(annotMode) }
                imgAnnotColor.setOnClickListener(::onColorPickClick)
                imgInkColor.setOnClickListener(::onInkSettingsClick)

                btnSavePDF.setOnClickListener(::onSaveClick)

                // Handle encrypted PDFs
                if (FileUtils.checkEncrypted(documents?.absolutePath!!)) {
                    // This flag later blocks the ink tool and edit-on-open. Hiding `fabEdit`
                    // removes the usual way into annotation mode.
                    isPDFEncrypted = true
                    fabEdit.hide()
                }

                // Set up back navigation
                activity
                    ?.onBackPressedDispatcher
                    ?.addCallback(
                        viewLifecycleOwner,
                        ViewerBackPressedCallback(fragment),
                    )

                // Enable edit mode if requested and PDF is not encrypted
                if (isEdit) {
                    // Opening in edit mode enters annotation mode at once, but an encrypted file
                    // only gets its edit button hidden.
                    if (isPDFEncrypted.not()) {
                        enableAnnotation()
                    } else {
                        fabEdit.hide()
                    }
                }
                activity?.let {
                    // Both branches set the flag explicitly, so a keep-screen-on left from an
                    // earlier setting is cleared when the preference is off.
                    if (storage.isKeepScreenOn) {
                        // setup keep screen on
                        it.setKeepScreenOn(true)
                    } else {
                        it.setKeepScreenOn(false)
                    }
                }
            }
            try {
                // Slider steps per page are the ceiling of 10 / maxPageIndex, doubled. For
                // example, 3 pages give maxPageIndex 2 and (10+1)/2 = 5, so res 10 and max 20. 100
                // pages give 99 and 108/99 = 1, so res 2 and max 198. A single page gives
                // maxPageIndex 1, res 20 and max 0.
                val maxPageIndex = maxOf(core?.countPages()!! - 1, 1)
                mPageSliderRes = ((10 + maxPageIndex - 1) / maxPageIndex) * 2
                // Both sliders share one range, so a progress value means the same page on either.
                mViewDataBinding.mySeekBar.max =
                    (core?.countPages()!! - 1) * mPageSliderRes
                mViewDataBinding.horizontalScroll.max =
                    (core?.countPages()!! - 1) * mPageSliderRes
            } catch (e: UnsatisfiedLinkError) {
            }
            // A native link failure from the page count skips the slider sizing and leaves
            // `mPageSliderRes` and both maxima at their earlier values.
            mViewDataBinding.mySeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress is rounded to the nearest page: with res 10, progress 14 gives
                        // 19/10 = 1 and 15 gives 20/10 = 2. While dragging only the page label
                        // changes.
                        updatePageNumView((progress + mPageSliderRes / 2) / mPageSliderRes)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The reader switches page only when the thumb is released, using the same
                        // rounding.
                        readerView?.displayedViewIndex = (seekBar.progress + mPageSliderRes / 2) / mPageSliderRes
                    }
                },
            )
            mViewDataBinding.horizontalScroll.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Same rounding as the vertical slider. The thumb image is also redrawn
                        // for the page, numbered from 1.
                        val page = (progress + mPageSliderRes / 2) / mPageSliderRes
                        mViewDataBinding.horizontalScroll.thumb = getHorizontalThumb(page + 1)
                        updatePageNumView(page)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        readerView?.displayedViewIndex = (seekBar.progress + mPageSliderRes / 2) / mPageSliderRes
                    }
                },
            )
            // Throws if `readerView` is null. The sliders, thumb and label start from the page the
            // reader currently shows, so page 3 (index 2) with res 10 sets progress 20 and a thumb
            // of 3.
            val index = readerView?.displayedViewIndex!!
            mViewDataBinding.mySeekBar.progress = mPageSliderRes * index
            mViewDataBinding.horizontalScroll.progress = mPageSliderRes * index
            mViewDataBinding.horizontalScroll.thumb = getHorizontalThumb(index + 1)
            updatePageNumView(index)
            try {
                // A one-page document needs no navigation, so both sliders are hidden whichever
                // scroll direction is active.
                if (core != null && core?.countPages() == 1) {
                    with(mViewDataBinding) {
                        scrollHandle.hide()
                        horizontalScroll.hide()
                    }
                }
            } catch (e: UnsatisfiedLinkError) {
            }
            // The loading dialog is dismissed only after all setup above has finished without
            // throwing.
            loadingDialog.dismiss()
        }
    }

    private fun onBackClick(view: View) {
        // Leaving goes through the fragment's `leaveViewer`, unlike the close button, which
        // finishes the activity directly.
        fragment.runWithActivity { fragment.leaveViewer() }
    }

    private fun onCloseClick(view: View) {
        fragment.runWithActivity { it.finish() }
    }

    private fun onSaveAsClick(view: View) {
        fragment.runWithActivity { fragment.saveAsPDF() }
    }

    /**
     * The page count and the document are force-unwrapped, so the sheet can only open once the
     * adapter and document exist. Picking a page closes the sheet and then jumps to that page.
     */
    private fun onMenuClick(view: View) {
        with(fragment) {
            val pageCount = readerView?.adapter?.count!!
            bottomSheetFragment = DocumentActionSheet(
                pageCount,
                mViewModel.document!!,
                { page -> bottomSheetFragment?.dismiss(); readerView?.displayedViewIndex = page },
                ViewerFragmentActionHandler(this),
            )
            bottomSheetFragment?.show(childFragmentManager, "BottomSheetDialog")
        }
    }

    private fun onNavigationClick(it: View) {
        // Both branches return the reader to Viewing mode and drop any text selection or unsaved
        // drawing on the shown page. When the annotation layout is visible, annotation mode is
        // also left through `disableAnnotation`. Otherwise the main toolbar and edit button come
        // back.
        with(fragment.mViewDataBinding) {
            if (annotationLayout.isVisible) {
                fragment.readerView?.setMode(MuPDFReaderView.Mode.Viewing)
                val pv = fragment.readerView?.displayedView as MuPDFView?
                pv?.deselectText()
                pv?.cancelDraw()
                applyToolbar.hide()
                fragment.disableAnnotation()
            } else {
                mainToolbar.show()
                with(fragment) {
                    mViewDataBinding.fabEdit.show()
                    mViewDataBinding.applyToolbar.hide()
                    readerView?.setMode(MuPDFReaderView.Mode.Viewing)
                    val pv = readerView?.displayedView as MuPDFView?
                    pv?.deselectText()
                    pv?.cancelDraw()
                }
            }
        }
    }

    private fun onAnnotationDoneClick(view: View) {
        // The drawing on the shown page is saved in both branches. Only when the annotation layout
        // is hidden are the toolbars restored and Viewing mode set again.
        with(fragment.mViewDataBinding) {
            if (annotationLayout.isVisible) {
                val pv = fragment.readerView?.displayedView as MuPDFView?
                pv?.saveDraw()
            } else {
                mainToolbar.show()
                fabEdit.show()
                applyToolbar.hide()
                val pv = fragment.readerView?.displayedView as MuPDFView?
                pv?.saveDraw()
                fragment.readerView?.setMode(MuPDFReaderView.Mode.Viewing)
            }
        }
    }

    private fun onHighlightClick(view: View) {
        // Re-tapping the tool that is already active does nothing, so the views are not rebuilt.
        with(fragment) {
            if (annotMode != Annotation.Type.HIGHLIGHT) {
                updateAnnotViews(Annotation.Type.HIGHLIGHT)
            }
        }
    }

    private fun onUnderlineClick(view: View) {
        with(fragment) {
            if (annotMode != Annotation.Type.UNDERLINE) {
                updateAnnotViews(Annotation.Type.UNDERLINE)
            }
        }
    }

    private fun onStrikeoutClick(view: View) {
        with(fragment) {
            if (annotMode != Annotation.Type.STRIKEOUT) {
                updateAnnotViews(Annotation.Type.STRIKEOUT)
            }
        }
    }

    private fun onCopyClick(view: View) {
        // The toast appears only when the shown page reports a successful copy. If nothing is
        // selected or no page view exists, nothing happens.
        with(fragment) {
            val pv = readerView?.displayedView as MuPDFView?
            if (pv?.copySelection() == true) {
                activity?.showShortToast("Text copied!")
            }
        }
    }

    private fun onCancelAnnotationClick(view: View) {
        // Discards any drawing in progress, hides the apply toolbar and leaves annotation mode.
        with(fragment) {
            readerView?.setMode(MuPDFReaderView.Mode.Viewing)
            val pv = readerView?.displayedView as MuPDFView?
            pv?.cancelDraw()
            mViewDataBinding.applyToolbar.hide()
            disableAnnotation()
        }
    }

    private fun onInkClick(view: View) {
        with(fragment) {
            // Encrypted files cannot use the ink tool, and only a toast is shown.
            if (!isPDFEncrypted) {
                if (annotMode != Annotation.Type.INK) {
                    updateAnnotViews(Annotation.Type.INK)
                }
            } else {
                activity?.showShortToast("Protected file can't be annotate")
            }
        }
    }

    private fun onSearchAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only the keyboard's search action is handled, and it always hides the keyboard.
        // Returning true (consuming the event) happens only when a non-empty query starts a
        // search, which is called with 0 and the query text.
        with(fragment) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = mViewDataBinding.edtSearch.text
                mViewDataBinding.edtSearch.hideKeyboard()
                if (str != null && str.isNotEmpty()) {
                    search(0, str.toString())
                    return true
                }
            }
            return false
        }
    }

    private fun onClearSearchClick(view: View) {
        // Clearing also empties the shared search result and redraws the page views, so old
        // matches are no longer shown.
        with(fragment) {
            mViewDataBinding.edtSearch.setText("")
            SearchTaskResult.set(null)
            readerView?.resetupChildren()
        }
    }

    private fun onColorPickClick(view: View) {
        with(fragment) {
            // The sheet opens with the stored colour for the active text tool and a picker bound
            // to this fragment. Any other mode, such as INK, returns without showing anything.
            colorSheetFragment = when (annotMode) {
                Annotation.Type.HIGHLIGHT -> AnnotationColorSheet.factory.create(
                    Annotation.Type.HIGHLIGHT,
                    storage.highlightColor,
                    HighlightColorPicker(this),
                )

                Annotation.Type.UNDERLINE -> AnnotationColorSheet.factory.create(
                    Annotation.Type.UNDERLINE,
                    storage.underlineColor,
                    UnderlineColorPicker(this),
                )

                Annotation.Type.STRIKEOUT -> AnnotationColorSheet.factory.create(
                    Annotation.Type.STRIKEOUT,
                    storage.strikeoutColor,
                    StrikeoutColorPicker(this),
                )

                else -> return
            }
            colorSheetFragment?.show(childFragmentManager, "Color Fragment")
        }
    }

    private fun onInkSettingsClick(view: View) {
        with(fragment) {
            // The ink sheet receives the stored thickness and colour, and each value has its own
            // picker.
            inkSettingSheetFragment = InkSettingSheet.factory.create(
                storage.inkThickness,
                storage.inkColor,
                InkThicknessPicker(this),
                InkColorPicker(this),
            )
            inkSettingSheetFragment?.show(childFragmentManager, "Ink Color Fragment")
        }
    }

    private fun onSaveClick(view: View) {
        with(fragment) {
            try {
                // The prompt appears only when the document has unsaved changes. Otherwise the tap
                // does nothing, and a native link failure is swallowed.
                if (core != null && core?.hasChanges() == true) {
                    val alert = mAlertBuilder?.create()
                    alert?.setTitle("Save Changing?")
                    alert?.cancel()
                    alert?.setMessage(getString(R.string.document_has_changes_save_them_))
                    // "Yes" closes the prompt and saves through `saveAsPDF`, while "No" only
                    // closes it and leaves the changes unsaved.
                    alert?.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes)) { _, _ ->
                        alert?.dismiss()
                        saveAsPDF()
                    }
                    alert?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no)) { _, _ ->
                        runWithActivity { alert.dismiss() }
                    }
                    alert?.show()
                }
            } catch (e: UnsatisfiedLinkError) {
            }
        }
    }
}
