/*
 * Shows a PDF reader screen. It opens the document chosen in the shared view model through
 * MuPDFCore, asks for a password when the stored one fails, and builds the reader view and page
 * sliders inside readerContainer. The core is the state the methods share: loadFile sets it,
 * initViews needs it, destroyCore releases it, and saveAsPDF reopens it by running destroyCore and
 * then loadFile. Taps reported by the reader view toggle the toolbars or open a popup for deleting
 * an annotation, while search, markup and ink modes change which bars are visible. Alerts raised
 * by the core appear as dialogs through a background waiter started in onStart and stopped in
 * onStop. Saving runs the core's save off the main thread, then moves on to the follow-up step
 * chosen by actionType, an ad, a rating prompt or leaving the screen.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AnnotationDeleteBinding
import app.ui.binding.HorizontalThumbBinding
import app.ui.binding.ThumbViewBinding
import app.ui.binding.ViewerControlsBinding
import app.extensions.daysSince
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.logAnalyticsEvent
import app.extensions.show
import app.extensions.toggleKeyboard
import app.extensions.showShortToast
import app.extensions.runWithActivity
import annotation.ui.AnnotationColorSheet
import annotation.ui.InkSettingSheet
import app.dialog.RatingDialogFragment
import app.dialog.PdfPasswordDialog
import app.ui.sheets.DocumentActionSheet
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import pdf.reader.editor.pdfviewer.pdfreader.shared.NoSkipSeekBar
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBar
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBarWrapper
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.events.UiEvent

/**
 * The fragment is also the reader view's listener, so page moves, taps and hits come back through
 * onMoveToChild, onHit and the other overrides below.
 */
@AndroidEntryPoint
class ViewerFragment : Hilt_ViewerFragment(), MuPDFReaderViewListener {
    /**
     * Set in onAttach. openFile builds MuPDFCore with it, and savePDF's SHARE step passes it to
     * FileUtils.shareFile.
     */
    var mContext: Context? = null
    /**
     * Read by savePDF after the save has finished. A null value, or a type without its own case,
     * leads to the ad, rating or leave sequence.
     */
    var actionType: ActionType? = null

    /**
     * Open document handle; null means nothing is open. While it is null, initViews and
     * updatePageNumView do nothing, and onStart and onStop skip the alert setup.
     */
    var core: MuPDFCore? = null
    lateinit var inkSettingSheetFragment: InkSettingSheet
    lateinit var colorSheetFragment: AnnotationColorSheet
    var bottomSheetFragment: DocumentActionSheet? = null
    var documentFile: File? = null

    /**
     * Binds fragment_viewer by hand, looking up each required child in a fixed order. The first
     * child that is missing leaves the run block through return@run, which skips the return, so
     * control reaches the throw below while id still holds that child's id.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewerControlsBinding {
        val rootView = inflater.inflate(R.layout.fragment_viewer, container, false)

        // Id of the view being looked up, reported when it is missing
        var id = R.id.adLayout
        run {
            val adLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = R.id.annotToolbar
            val annotToolbar = ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@run
            id = R.id.annotationLayout
            val annotationLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
            id = R.id.applyToolbar
            val applyToolbar = ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@run
            id = R.id.btnAnnotBack
            val btnAnnotBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnAnnotDone
            val btnAnnotDone = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnApply
            val btnApply = ViewBindings.findChildViewById<AppCompatButton>(rootView, id) ?: return@run
            id = R.id.btnApplyBack
            val btnApplyBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnBack
            val iv_back = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnOptions
            val btnOptions = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnPrintPDF
            val btnPrintPDF = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnSavePDF
            val btnSavePDF = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnSearch
            val btnSearch = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.edtSearch
            val etSearch = ViewBindings.findChildViewById<AppCompatEditText>(rootView, id) ?: return@run
            id = R.id.fabEdit
            val iv_edit = ViewBindings.findChildViewById<FloatingActionButton>(rootView, id) ?: return@run
            id = R.id.horizontalScroll
            val horiSeekBar = ViewBindings.findChildViewById<NoSkipSeekBar>(rootView, id) ?: return@run
            id = R.id.imgAnnotColor
            val imgAnnotColor = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgClearText
            val imgClearText = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgCloseReadMode
            val btnCloseReadMode = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditCopy
            val imgEditCopy = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditDone
            val imgEditDone = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditHigh
            val imgEditHigh = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditInk
            val imgEditInk = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditStrik
            val imgEditStrik = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgEditUnder
            val imgEditUnder = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgInkColor
            val imgInkColor = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.mainToolbar
            val mainToolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.mySeekBar
            val mySeekBar = ViewBindings.findChildViewById<VerticalSeekBar>(rootView, id) ?: return@run
            // The root is cast rather than looked up. A layout whose root is not a
            // ConstraintLayout therefore fails here with a ClassCastException instead of reaching
            // the missing-view message.
            val root = rootView as ConstraintLayout
            id = R.id.readerContainer
            val framelayout = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = R.id.scrollHandle
            val scrollHandle = ViewBindings.findChildViewById<VerticalSeekBarWrapper>(rootView, id) ?: return@run
            id = R.id.searchBack
            val imgSearchBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.searchToolbar
            val layoutSearch = ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@run
            id = R.id.selectionAnim
            val animated = ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@run
            id = R.id.topLayout
            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.txtAnnotType
            val txtAnnotationType = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.txtAnnotationNot
            val tvAnnotationNot = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.txtPDFName
            val tv_pdf_name = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.txtPageNumber
            // txtPageNumber must exist for the binding to be built, but its view is not passed to
            // the constructor.
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.view
            val view = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.btnSaveAs
            val btnSaveAs = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.imgNightMode
            val imgNightMode = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run

            return ViewerControlsBinding(
                root,
                adLayout,
                annotToolbar,
                annotationLayout,
                applyToolbar,
                btnAnnotBack,
                btnAnnotDone,
                btnApply,
                btnApplyBack,
                iv_back,
                btnOptions,
                btnPrintPDF,
                btnSavePDF,
                btnSearch,
                etSearch,
                iv_edit,
                horiSeekBar,
                imgAnnotColor,
                imgClearText,
                btnCloseReadMode,
                imgEditCopy,
                imgEditDone,
                imgEditHigh,
                imgEditInk,
                imgEditStrik,
                imgEditUnder,
                imgInkColor,
                mainToolbar,
                mySeekBar,
                framelayout,
                scrollHandle,
                imgSearchBack,
                layoutSearch,
                animated,
                topLayout,
                txtAnnotationType,
                tvAnnotationNot,
                tv_pdf_name,
                view,
                btnClose,
                btnSaveAs,
                imgNightMode
            )
        }
        // Reached only when a lookup failed. For example, if every view before R.id.btnSearch was
        // found and that one was not, the message names btnSearch.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The thumb layouts are inflated once in onViewCreated. getVerticalThumb and
     * getHorizontalThumb then redraw them into a new bitmap for each page label.
     */
    private var verticalThumb: ThumbViewBinding? = null
    private var horizontalThumb: HorizontalThumbBinding? = null
    /**
     * Copied from the navigation argument in onViewCreated.
     */
    var isEdit: Boolean = false
    private val args by navArgs<ViewerFragmentArgs>()
    /**
     * The dialog showing the current core alert. Either of its close paths sets this to null, and
     * destroyAlertWaiter cancels it.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * The background waiter from createAlertWaiter. Only one exists at a time, because each new
     * one cancels the previous one first.
     */
    private var mAlertTask: AsyncTask<Void?, Void?, MuPDFAlert?>? = null
    /**
     * Cleared before the waiter is torn down, so an alert dialog closed afterwards neither replies
     * to the core nor starts another waiter.
     */
    private var mAlertsActive = false
    /**
     * May stay null, in which case search does nothing.
     */
    var searchTask: SearchTask? = null
    override fun getViewModel(): Class<PDFViewerViewModel> {
        return PDFViewerViewModel::class.java
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    /**
     * While true, a tap on an empty area of the page does not toggle the toolbars (see onHit).
     */
    var isReadingMode = false
    private var windowManager: WindowManager? = null
    private var popupWindow: PopupWindow? = null
    private var deleteAnnotBinding: AnnotationDeleteBinding? = null
    /**
     * While true, hideOrShow and disableSearch keep the edit button hidden.
     */
    var isPDFEncrypted = false
    private var fileUri: Uri? = null
    /**
     * Built with the activity in onViewCreated. Core alert dialogs and showSaveDialog are created
     * from it, so their calls do nothing before then.
     */
    var mAlertBuilder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        runWithActivity {
            mAlertBuilder = AlertDialog.Builder(it)

            windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            deleteAnnotBinding = AnnotationDeleteBinding.inflate(LayoutInflater.from(it))

            verticalThumb = ThumbViewBinding.inflate(LayoutInflater.from(requireContext()))
            horizontalThumb = HorizontalThumbBinding.inflate(LayoutInflater.from(requireContext()))

            isEdit = args.isEdit

            // Nothing is loaded when no document was selected, and the screen stays empty.
            if (sharedViewModel.selectedDocument != null) {

                // The document is copied into this screen's view model. loadFile, the password
                // flow and the save methods all read it from there.
                mViewModel.document = sharedViewModel.selectedDocument
                loadingDialog.show()
                // loadFile runs on the main looper 400 ms after the loading dialog is shown.
                val handler = Handler(activity?.mainLooper!!)
                handler.postDelayed({ loadFile() }, 400L)
            }

        }
    }

    var pdfAdapter: MuPDFPageAdapter? = null
    /**
     * Built by initViews. Wherever the current page is edited, selected or searched, its
     * displayedView is cast to MuPDFView. The safe calls cover the time before it exists.
     */
    var readerView: MuPDFReaderView? = null

    /**
     * Does nothing while no document is open. Replaces whatever the container held with a new
     * reader view, which ViewerFragmentInitViewsLambda sets up with its listeners and sliders
     * before it ends the loading dialog.
     */
    private fun initViews() {
        if (core != null) {
            runWithActivity {
                mViewDataBinding.readerContainer.removeAllViews()
                ViewerFragmentInitViewsLambda(this).invoke(it)
            }
        }
    }

    /**
     * Opens the selected document into core. It then continues to initViews, a password prompt or
     * an error dialog. Both branches follow the same order: open, clear the last search result,
     * handle the password, drop a core with zero pages, and show an error if core is null.
     */
    fun loadFile() {
        val uri = fileUri
        // This branch reads the stream into a buffer sized by available(). If that read fails, it
        // resolves the uri through the MediaStore DATA column.
        if (uri != null && uri.toString().startsWith("content://")) {

            try {

                val pfd = activity?.contentResolver?.openInputStream(fileUri!!)


                // Read the data from the stream

                val buffer = ByteArray(pfd?.available()!!)

                pfd.read(buffer, 0, buffer.size)

                // Close the stream

                pfd.close()
            } catch (e: OutOfMemoryError) {
                e.toString()

            } catch (e: Exception) {
                // On a read failure, the uri's DATA column is queried. When the first row has a
                // value, fileUri is replaced by that path.
                try {
                    // Resolve the content uri back to the real path of the item.

                    val cursor = activity?.contentResolver?.query(
                        fileUri!!,
                        arrayOf(MediaStore.MediaColumns.DATA),
                        null,
                        null,
                        null
                    )

                    if (cursor!!.moveToFirst()) {
                        val filecol = cursor.getString(0)
                        if (filecol != null) {
                            fileUri = Uri.parse(filecol)
                        }
                    }
                    cursor.close()
                } catch (ex: Exception) {
                    ex.toString()
                }
            }
            try {
                // The core is opened from the document's absolute path in this branch as well.
                core = openFile(mViewModel.document?.absolutePath!!)
            } catch (s: UnsatisfiedLinkError) {
            }
            // Clearing the shared result means a later search passes -1 as its search page.
            SearchTaskResult.set(null)

            try {
                if (core != null && core?.needsPassword() == true) {
                    if (core?.countPages() != 0) {
                        if (core?.authenticatePassword(mViewModel.document?.password!!) == true) {
                            initViews()
                        }
                    } else {
                        initViews()
                    }
                } else {
                    initViews()
                }
            } catch (s: UnsatisfiedLinkError) {
            }


            try {
                if (core != null && core?.countPages() == 0) {
                    core = null
                }
            } catch (s: UnsatisfiedLinkError) {
            }

            try {
                if (core == null) {
                    showErrorDialog(getString(R.string.cannot_open_document))
                }
            } catch (s: UnsatisfiedLinkError) {
            }


        } else {

            // openFile already catches link errors from the core constructor. This catch only
            // closes the loading dialog if such an error still escapes.
            try {
                core = openFile(mViewModel.document?.absolutePath!!)
            } catch (s: UnsatisfiedLinkError) {
                loadingDialog.dismiss()
            }


            SearchTaskResult.set(null)



            try {
                // When the file needs a password and has pages, the loading dialog is closed
                // first. The stored password is tried next, and on failure requestPassword takes
                // over, which may show a dialog.
                if (core != null && core?.needsPassword() == true) {
                    if (core?.countPages() != 0) {
                        loadingDialog.dismiss()
                        if (core?.authenticatePassword(mViewModel.document?.password!!) == true) {
                            initViews()
                        } else {
                            requestPassword()
                        }
                    } else {
                        initViews()
                    }
                } else {
                    initViews()
                }
            } catch (s: UnsatisfiedLinkError) {
            }


            // A core that reports zero pages is dropped here, after the password step. The check
            // below then treats it like a file that failed to open.
            try {
                if (core != null && core?.countPages() == 0) {
                    core = null
                }
            } catch (s: UnsatisfiedLinkError) {
            }


            // Every case that leaves core null, whether a failed open or a zero-page file, ends
            // with the loading dialog closed and an error dialog shown.
            try {
                if (core == null) {
                    loadingDialog.dismiss()
                    showErrorDialog(getString(R.string.cannot_open_document))
                }
            } catch (s: UnsatisfiedLinkError) {
            }

        }


    }


    /* tool ui hide and show functions */
    fun hideOrShow() {
        // Shows or hides the top bar and the page slider together. The slider is horizontalScroll
        // when storage.isScrollDirection is true, and scrollHandle otherwise.
        val v: View

        if (mViewDataBinding.topLayout.visibility == View.VISIBLE) {
            mViewDataBinding.topLayout.hide()
            mViewDataBinding.fabEdit.hide()
            v = if (storage.isScrollDirection()) mViewDataBinding.horizontalScroll
            else mViewDataBinding.scrollHandle
            v.hide()
        } else {
            // Showing is refused while the apply, search or annotation bar is up, so a tap cannot
            // bring the main bars back over an editing mode.
            if (mViewDataBinding.applyToolbar.visibility == View.VISIBLE) return
            if (mViewDataBinding.searchToolbar.visibility != View.VISIBLE) {
                if (mViewDataBinding.annotationLayout.visibility != View.VISIBLE) {
                    mViewDataBinding.topLayout.show()
                    mViewDataBinding.fabEdit.hide()
                    v = if (storage.isScrollDirection()) mViewDataBinding.horizontalScroll
                    else mViewDataBinding.scrollHandle
                    v.show()
                    // The edit button was hidden just above and comes back only for documents that
                    // are not encrypted.
                    if (!isPDFEncrypted) mViewDataBinding.fabEdit.show()
                }
            }
        }
    }

    /**
     * Replaces the main toolbar and edit button with the search bar, then clears the query field
     * and focuses it.
     */
    fun enableSearch() {
        mViewDataBinding.mainToolbar.hide()
        mViewDataBinding.fabEdit.hide()

        mViewDataBinding.searchToolbar.show()
        mViewDataBinding.edtSearch.toggleKeyboard()
        mViewDataBinding.edtSearch.setText("")
        mViewDataBinding.edtSearch.requestFocus()
        mViewDataBinding.edtSearch.toggleKeyboard()
    }

    fun disableSearch() {
        mViewDataBinding.mainToolbar.show()

        if (!isPDFEncrypted)
            mViewDataBinding.fabEdit.show()

        mViewDataBinding.searchToolbar.hide()
        mViewDataBinding.edtSearch.hideKeyboard()
        // Clearing the shared result makes the next search call pass -1 as its search page.
        SearchTaskResult.set(null)
        readerView?.resetupChildren()

    }

    /**
     * Leaves markup or ink editing. Text selection is dropped, the reader returns to Viewing mode,
     * and the search, annotation and apply bars all stay hidden.
     */
    fun disableAnnotation() {
        mViewDataBinding.mainToolbar.show()
        mViewDataBinding.fabEdit.show()
        (readerView?.displayedView as MuPDFView?)?.deselectText()
        readerView?.setMode(MuPDFReaderView.Mode.Viewing)

        mViewDataBinding.annotationLayout.hide()
        mViewDataBinding.annotToolbar.hide()
        mViewDataBinding.applyToolbar.hide()

        // The current tool's tab loses its grey background and annotMode goes back to UNKNOWN.
        // With no tool chosen, getAnnotationView gives null and the method ends early, with
        // annotMode already UNKNOWN.
        val v = getAnnotationView(annotMode) ?: return
        v.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent, null))
        annotMode = Annotation.Type.UNKNOWN
    }

    /**
     * Puts the reader into Selecting mode with the annotation bars visible.
     */
    fun enableAnnotation() {
        mViewDataBinding.mainToolbar.hide()
        mViewDataBinding.fabEdit.hide()

        readerView?.setMode(MuPDFReaderView.Mode.Selecting)
        mViewDataBinding.annotationLayout.show()
        mViewDataBinding.annotToolbar.show()
        // The selection hint plays only while the "isFirst" preference is false. The flag is
        // written true at once, and the hint is hidden after 2500 ms, so it shows once for as long
        // as the preference is kept.
        if (!storage.prefs.getBoolean("isFirst", false)) {
            mViewDataBinding.selectionAnim.show()
            mViewDataBinding.view.show()
            mViewDataBinding.selectionAnim.playAnimation()
            Handler(activity?.mainLooper!!).postDelayed({

                mViewDataBinding.selectionAnim.hide()
                mViewDataBinding.view.hide()
            }, 2500)
            storage.prefs.edit().putBoolean("isFirst", true).apply()
        }
        // Re-applies the tool chosen last time. With annotMode UNKNOWN, this only leaves annotMode
        // as UNKNOWN.
        updateAnnotViews(annotMode)


        // updateAnnotViews with the same type greys that tool's tab and then clears it as the
        // previous mode, so the tab is greyed again here.
        val v = getAnnotationView(annotMode) ?: return
        v.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.grey_300, null))
    }


    /**
     * Slider units per page. onMoveToChild sets both sliders to this value times the page index,
     * so while it stays 0 both sliders stay at 0.
     */
    var mPageSliderRes: Int = 0

    /**
     * Reads the ink colour and thickness from storage and tints the ink icon. It then passes the
     * colour and twice the stored thickness to the displayed page; a stored thickness of 3 gives
     * 6.
     */
    fun updateInkSetting() {
        val color = storage.getInkColor()
        val thickness = storage.getInkThickness()
        mViewDataBinding.imgInkColor.setColorFilter(ColorPalette.getHex(color, Annotation.Type.INK))
        core?.setInkColor()
        (readerView?.displayedView as MuPDFView?)?.setInkSetting(color, thickness * 2)

    }

    /**
     * Marks up the current selection on the displayed page with the given type. Nothing happens
     * for UNKNOWN or when no text is selected.
     */
    fun addAnnotation(annotationType: Annotation.Type) {
        if (annotationType != Annotation.Type.UNKNOWN) {
            val view = readerView?.displayedView as MuPDFView?
            if (view?.getSelectedText() != null) {
                view.markupSelection(annotationType)

            }
        }
    }

    /**
     * Renders the horizontal thumb, labelled with the page number, into a new bitmap. measure(0,
     * 0) passes UNSPECIFIED specs so the layout takes its natural size, the bitmap is created at
     * exactly that size, and layout plus draw paint the view into it. Called with 7, the label
     * reads "7".
     */
    fun getHorizontalThumb(pageNumber: Int): Drawable {
        horizontalThumb?.tvProgress?.setText(pageNumber.toString())
        horizontalThumb?.root?.measure(0, 0)
        val measuredWidth = horizontalThumb?.root?.measuredWidth
        val measuredHeight = horizontalThumb?.root?.measuredHeight!!
        val b = Bitmap.createBitmap(
            measuredWidth!!, measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)

        horizontalThumb?.root?.layout(
            0, 0, horizontalThumb?.root?.measuredWidth!!,
            horizontalThumb?.root?.measuredHeight!!
        )
        horizontalThumb?.root?.draw(c)

        return BitmapDrawable(resources, b)
    }

    /**
     * Follows the same steps as getHorizontalThumb, using the vertical thumb layout.
     */
    fun getVerticalThumb(pageNumber: Int): Drawable {
        verticalThumb?.tvProgress?.setText(pageNumber.toString())
        verticalThumb?.root?.measure(0, 0)
        val measuredWidth = verticalThumb?.root?.measuredWidth
        val measuredHeight = verticalThumb?.root?.measuredHeight!!
        // The bare !! smart-casts measuredWidth to Int for createBitmap. It throws if the thumb
        // binding has not been inflated yet.
        measuredWidth!!
        val b = Bitmap.createBitmap(
            measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)

        verticalThumb?.root?.layout(
            0, 0, verticalThumb?.root?.measuredWidth!!,
            verticalThumb?.root?.measuredHeight!!
        )
        verticalThumb?.root?.draw(c)

        return BitmapDrawable(resources, b)
    }

    /**
     * Builds a MuPDFCore for path, stores it in core and returns it. On any failure it returns
     * null while the field keeps its earlier value; callers then assign that null to core
     * themselves. Outline data is reset only when the open succeeds.
     */
    private fun openFile(path: String): MuPDFCore? {

        try {
            core = MuPDFCore(mContext, path)
            // New file: drop the old outline data
            OutlineActivityData.set(null)
        } catch (e: UnsatisfiedLinkError) {
            // A link error is also logged as an analytics event before null is returned.
            requireActivity().logAnalyticsEvent(
                "unsatisfied_link_error",
                "This error because of library issue"
            )

            return null
        } catch (e: Exception) {

            return null
        }
        return core

    }


    /**
     * Tries the stored password first. A wrong one is cleared and the method calls itself, which
     * then falls to the dialog branch. For example, if the user types "abc" and it fails: the
     * VERIFY case stores "abc", shows the wrong-password toast and calls requestPassword. That
     * call tries "abc" again, clears it and opens a fresh dialog.
     */
    private fun requestPassword() {
        var password = mViewModel.document?.password?.isNotEmpty()
        if (password == true) {
            password = core?.authenticatePassword(mViewModel.document?.password!!)
            if (password == false) {
                mViewModel.document?.password = ""
                requestPassword()

            } else {
                initViews()
            }
        } else {
            // The callback is assigned on PdfPasswordDialog itself, not on the instance shown.
            // Each call replaces the previous callback before a new dialog is shown.
            PdfPasswordDialog.callback = { action, password ->

                when (action) {
                    UiEvent.VERIFY_PASSWORD_CLICKED -> {

                        mViewModel.document?.password = password
                        val authenticated = core?.authenticatePassword(mViewModel.document?.password!!)
                        if (authenticated == false) {
                            activity?.showShortToast(getString(R.string.txt_pdf_wrong_password))

                            requestPassword()
                        } else {
                            initViews()
                        }
                    }

                    // An empty entry only shows a warning toast; nothing else changes here.
                    UiEvent.NULL_PDF_PASSWORD -> {
                        activity?.showShortToast(getString(R.string.txt_pdf_null_password_warning))
                    }

                    // Cancelling backs out through the activity, and the document stays unopened.
                    UiEvent.PDF_PASSWORD_CANCEL_CLICKED -> {
                        runWithActivity { it.onBackPressed() }
                    }

                    else -> {

                    }
                }

            }
            PdfPasswordDialog().show(childFragmentManager, "Password Dialog")
        }
    }

    /**
     * Stops alert handling. The flag is cleared first because the cancel listener of an open alert
     * dialog checks it. That way, cancelling the dialog neither replies to the core nor starts
     * another waiter. The dialog and the background task are then cancelled and dropped.
     */
    private fun destroyAlertWaiter() {
        mAlertsActive = false
        if (mAlertDialog != null) {
            mAlertDialog!!.cancel()
            mAlertDialog = null
        }
        if (mAlertTask != null) {
            mAlertTask!!.cancel(true)
            mAlertTask = null
        }
    }

    /**
     * Frees the bitmaps of every page view, then shuts down the core, cancels the alert task and
     * sets core to null. A link error thrown midway is caught, and the remaining steps are
     * skipped.
     */
    fun destroyCore() {
        try {
            readerView?.applyToChildren(object : ReaderView.ViewMapper {
                override fun applyToView(view: View) {
                    (view as? MuPDFView)?.releaseBitmaps()
                }
            })
            // The alert task is also cancelled here, but mAlertsActive is left unchanged.
            // saveAsPDF clears it beforehand through destroyAlertWaiter.
            core?.onDestroy()
            if (mAlertTask != null) {
                mAlertTask!!.cancel(true)
                mAlertTask = null
            }
            core = null

        } catch (s: UnsatisfiedLinkError) {
        }


    }

    /**
     * Releases the core before the base class tears the fragment down.
     */
    override fun onDestroy() {
        try {
            destroyCore()
        } catch (s: UnsatisfiedLinkError) {
        }
        super.onDestroy()
    }

    fun createAlertWaiter() {
        mAlertsActive = true
        // All mupdf library calls are performed on asynchronous tasks to avoid stalling
        // the UI. Some calls can lead to javascript-invoked requests to display an
        // alert dialog and collect a reply from the user. The task has to be blocked
        // until the user's reply is received. This method creates an asynchronous task,
        // the purpose of which is to wait of these requests and produce the dialog
        // in response, while leaving the core blocked. When the dialog receives the
        // user's response, it is sent to the core via replyToAlert, unblocking it.
        // Another alert-waiting task is then created to pick up the next alert.
        if (mAlertTask != null) {
            // Any previous task and any open alert dialog are cancelled before the new task
            // starts.
            mAlertTask!!.cancel(true)
            mAlertTask = null
        }
        if (mAlertDialog != null) {
            mAlertDialog!!.cancel()
            mAlertDialog = null
        }

        mAlertTask = object : AsyncTask<Void?, Void?, MuPDFAlert?>() {
            override fun doInBackground(vararg params: Void?): MuPDFAlert? {
                try {
                    // Returns null without waiting when alerts are switched off, or on a link
                    // error. onPostExecute then shows nothing and starts no new waiter, so alerts
                    // get no dialog until createAlertWaiter is called again.
                    if (mAlertsActive) return core?.waitForAlert()
                } catch (s: UnsatisfiedLinkError) {
                }
                return null
            }

            override fun onPostExecute(result: MuPDFAlert?) {
                super.onPostExecute(result)
                val alert = result
                if (alert == null) return
                // Each answer is stored by dialog slot: 0 positive, 1 negative, 2 neutral. Every
                // slot starts as None, and the button-group case below fills the slots it uses.
                // YesNoCancel gives Yes at 0, No at 1 and Cancel at 2, while Ok leaves slots 1 and
                // 2 as None.
                val pressed = arrayOfNulls<MuPDFAlert.ButtonPressed>(3)
                for (i in pressed.indices) {
                    pressed[i] = MuPDFAlert.ButtonPressed.None
                }
                val listener = DialogInterface.OnClickListener { dialog, which ->
                    mAlertDialog = null
                    if (mAlertsActive) {
                        var index = 0
                        // Any other value of which keeps index 0, the positive slot.
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> index = 0
                            DialogInterface.BUTTON_NEGATIVE -> index = 1
                            DialogInterface.BUTTON_NEUTRAL -> index = 2
                        }
                        alert.buttonPressed = pressed[index]
                        try {
                            core?.replyToAlert(alert)
                            createAlertWaiter()
                        } catch (s: UnsatisfiedLinkError) {
                        }
                    }
                }

                // The dialog comes from the shared builder, and each safe call below depends on
                // it.
                mAlertDialog = mAlertBuilder?.create()
                mAlertDialog?.setTitle(alert.title)
                mAlertDialog?.setMessage(alert.message)
                // The icon type does not change the dialog
                when (alert.iconType) {
                    MuPDFAlert.IconType.Error, MuPDFAlert.IconType.Warning,
                    MuPDFAlert.IconType.Question, MuPDFAlert.IconType.Status -> {}
                    else -> {}
                }
                when (alert.buttonGroupType) {
                    MuPDFAlert.ButtonGroupType.OkCancel -> {
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            getString(R.string.cancel),
                            listener
                        )
                        pressed[1] = MuPDFAlert.ButtonPressed.Cancel
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.okay),
                            listener
                        )
                        pressed[0] = MuPDFAlert.ButtonPressed.Ok
                    }

                    MuPDFAlert.ButtonGroupType.Ok -> {
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.okay),
                            listener
                        )
                        pressed[0] = MuPDFAlert.ButtonPressed.Ok
                    }

                    MuPDFAlert.ButtonGroupType.YesNoCancel -> {
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_NEUTRAL,
                            getString(R.string.cancel),
                            listener
                        )
                        pressed[2] = MuPDFAlert.ButtonPressed.Cancel
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.yes),
                            listener
                        )
                        pressed[0] = MuPDFAlert.ButtonPressed.Yes
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            getString(R.string.no),
                            listener
                        )
                        pressed[1] = MuPDFAlert.ButtonPressed.No
                    }

                    MuPDFAlert.ButtonGroupType.YesNo -> {
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.yes),
                            listener
                        )
                        pressed[0] = MuPDFAlert.ButtonPressed.Yes
                        mAlertDialog?.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            getString(R.string.no),
                            listener
                        )
                        pressed[1] = MuPDFAlert.ButtonPressed.No
                    }

                    else -> {}
                }
                // Closing the dialog without a button, for example with the back key, replies
                // None. As long as alerts are still active, the core gets an answer and a new
                // waiter starts.
                mAlertDialog?.setOnCancelListener({ dialog ->
                    mAlertDialog = null
                    if (mAlertsActive) {
                        alert.buttonPressed = MuPDFAlert.ButtonPressed.None
                        try {
                            core?.replyToAlert(alert)
                            createAlertWaiter()
                        } catch (s: UnsatisfiedLinkError) {
                        }
                    }
                })

                mAlertDialog?.show()
            }
        }

        mAlertTask!!.executeOnExecutor(MyThreadExecutor())
    }

    /**
     * Keeps the attached activity as the context later used for opening and sharing files.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Searches from the displayed page. searchPage is the page of the last result, or -1 when
     * there is none. On page 4 with a last hit on page 6, go gets displayPage 4 and searchPage 6,
     * and the direction is passed through unchanged.
     */
    fun search(direction: Int, query: String?) {
        val displayPage = readerView?.displayedViewIndex
        val r = SearchTaskResult.get()
        val searchPage = if (r != null) r.pageNumber else -1
        try {
            searchTask?.go(query, direction, displayPage!!, searchPage)
        } catch (s: UnsatisfiedLinkError) {
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Keeps the page label and both sliders on page i, whichever slider is visible. With
     * mPageSliderRes 100 and i 3, both sliders get progress 300.
     */
    override fun onMoveToChild(i: Int) {
        updatePageNumView(i)
        mViewDataBinding.mySeekBar.setProgress(mPageSliderRes * i)
        mViewDataBinding.horizontalScroll.setProgress(mPageSliderRes * i)
    }

    override fun onTapMainDocArea() {

    }

    override fun onDocMotion() {

    }

    /**
     * An annotation hit opens the delete popup beside that annotation. A hit on nothing toggles
     * the toolbars unless reading mode is on.
     */
    override fun onHit(item: Hit?) {
        when (item) {
            Hit.Annotation -> {
                // The popup offsets are relative to the screen centre, because
                // showDeleteAnnotWindow places it with Gravity.CENTER.
                val selectedAnnotation = (readerView?.displayedView as MuPDFView?)?.selectedAnnotation
                if (selectedAnnotation != null) {
                    val rect = Rect()
                    selectedAnnotation.roundOut(rect)
                    val width = windowManager?.defaultDisplay?.width!!
                    // x is the distance from the annotation's horizontal centre to the screen
                    // centre. With a width of 1080, left 100 and right 300, x is 540 - 200 = 340.
                    val x = width / 2 - (rect.right + rect.left) / 2
                    val height = windowManager?.defaultDisplay?.height!!
                    // bottom + top - height equals 2 * top, so y works out to top - height / 2. A
                    // screen height of 1920 and a top of 500 give -(960 - 500) = -460.
                    showDeleteAnnotWindow(x, -(height / 2 - (rect.bottom + rect.top - rect.height()) / 2))
                }
            }
            Hit.Nothing -> {
                if (!isReadingMode) {
                    hideOrShow()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows a focusable popup built from the shared deleteAnnotBinding root. Tapping it deletes
     * the selected annotation and dismisses the popup. Each dismissal, by tap or otherwise,
     * deselects the annotation.
     */
    private fun showDeleteAnnotWindow(x: Int = 0, y: Int = 0) {
        popupWindow = PopupWindow(
            deleteAnnotBinding?.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow!!.elevation = 20f

        deleteAnnotBinding?.root?.setOnClickListener {
            (readerView?.displayedView as MuPDFView?)?.deleteSelectedAnnotation()
            popupWindow?.dismiss()
        }
        popupWindow?.setOnDismissListener {
            (readerView?.displayedView as MuPDFView?)?.deselectAnnotation()
        }

        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }

        // view is this fragment's root view, used here as the window the popup is placed on.
        popupWindow?.showAtLocation(view, Gravity.CENTER, x, y)
    }


    /**
     * Writes the page as "page/total", counting pages from 1: index 0 of a 12-page document reads
     * "1/12". Nothing changes when there is no core or a link error occurs.
     */
    fun updatePageNumView(index: Int) {
        try {
            if (core != null) {
                val pageString: String
                val total = core?.countPages()
                pageString = StringBuilder().apply {
                    append((index + 1))
                    append('/')
                    append(total)
                }.toString()
                mViewDataBinding.txtAnnotationNot.text = pageString
            } else {
                return
            }
        } catch (u: UnsatisfiedLinkError) {
            return
        }

    }

    /**
     * Maps a progress of 0–255 to the window's screen brightness of 0–1: 255 gives 1.0 and 128
     * about 0.50. The changed attributes are written back, so only this window is affected.
     */
    fun setBrightness(progress: Int) {
        runWithActivity {

            val layoutParams: WindowManager.LayoutParams = it.window.attributes
            layoutParams.screenBrightness = progress / 255.0f
            it.window.attributes = layoutParams
        }
    }

    /**
     * The title defaults to empty, and the OK button only closes the dialog.
     */
    private fun showErrorDialog(message: String, title: String = "") {
        runWithActivity {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }

    /**
     * Saves the core's edits off the main thread, with the loading dialog shown around the save.
     * It then asks the media scanner to rescan the file and runs the follow-up chosen by
     * actionType.
     */
    fun savePDF() {
        object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {
                super.onPreExecute()
                loadingDialog.show()
            }

            override fun doInBackground(vararg voids: Void): Void? {
                try {
                    // A link error during the save is swallowed, so the follow-up still runs.
                    core?.save()
                } catch (s: UnsatisfiedLinkError) {
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                loadingDialog.dismiss()
                if (mViewModel.document?.absolutePath != null) {
                    activity?.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(mViewModel.document?.absolutePath!!))
                        )
                    )


                    // SHARE shares the saved file and COMPRESSION starts compressPDF. MERGE, SORT,
                    // SPLIT and PDF_EXPORT each pass this fragment to their own runner class
                    // through runWithActivity.
                    if (actionType != null) {
                        when (actionType) {
                            ActionType.SHARE -> {
                                val path = mViewModel.document?.absolutePath!!
                                FileUtils.shareFile(path, mContext!!)
                            }

                            ActionType.MERGE -> {
                                runWithActivity(SavePdfPostExecute1(this@ViewerFragment))
                            }

                            ActionType.SORT -> {
                                runWithActivity(SavePdfPostExecute3(this@ViewerFragment))
                            }

                            ActionType.SPLIT -> {
                                runWithActivity(SavePdfPostExecute2(this@ViewerFragment))
                            }

                            ActionType.PDF_EXPORT -> {
                                runWithActivity(SavePdfPostExecute4(this@ViewerFragment))
                            }

                            ActionType.COMPRESSION -> {
                                compressPDF()
                            }

                            else -> {
                                // With an interstitial ad loaded, the shared selection is cleared
                                // and the ad is shown. showAd leaves the screen once the ad is
                                // dismissed.
                                if (mViewModel.interstitialAd != null) {
                                    sharedViewModel.selectedDocument = null

                                    showAd()
                                    return
                                }
                                // If the app is not rated yet and at least one full day has passed
                                // since the stored rating date, the date is recorded again. The
                                // rating dialog then shows and leaves the viewer when it closes. A
                                // count of 0 days skips the prompt.
                                if (!storage.isRated()) {
                                    val days = activity?.daysSince(storage.getRatingDate())
                                    if (days!! >= 1L) {
                                        storage.recordRatingDate()
                                        RatingDialogFragment.newInstance {
                                            leaveViewer()
                                        }.show(childFragmentManager, "Rating Dialog")
                                        return
                                    }
                                }
                                runWithActivity { leaveViewer() }
                            }
                        }


                    } else {
                        // A null actionType goes through the same ad, rating and leave sequence as
                        // the types without their own case.
                        if (mViewModel.interstitialAd != null) {
                            sharedViewModel.selectedDocument = null

                            showAd()
                            return
                        }
                        if (!storage.isRated()) {
                            val days = activity?.daysSince(storage.getRatingDate())
                            if (days!! >= 1L) {
                                storage.recordRatingDate()
                                RatingDialogFragment.newInstance {
                                    leaveViewer()
                                }.show(childFragmentManager, "Rating Dialog")
                                return
                            }
                        }
                        runWithActivity { leaveViewer() }

                    }
                } else {

                    // Without a document path there is nothing to scan, so the screen is left
                    // directly.
                    runWithActivity { leaveViewer() }
                }
            }
        }.execute()
    }

    /**
     * Saves the document and then reopens the same file. The alert waiter and the core's alerts
     * are stopped, the core is destroyed, loadFile runs again, and alerts restart only if they
     * were running before.
     */
    fun saveAsPDF() {
        object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {
                super.onPreExecute()
                loadingDialog.show()
            }

            override fun doInBackground(vararg voids: Void): Void? {
                try {
                    core?.save()
                } catch (s: UnsatisfiedLinkError) {
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                activity?.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(mViewModel.document?.absolutePath!!))
                    )
                )
                // Read before destroyAlertWaiter clears the flag; read afterwards, it would always
                // be false.
                val alertsWereActive = mAlertsActive
                try {
                    destroyAlertWaiter()
                    core?.stopAlerts()
                } catch (s: UnsatisfiedLinkError) {
                }
                destroyCore()
                loadFile()
                try {
                    // Alerts restart only when the reopen produced a core, since loadFile may have
                    // left core null.
                    if (alertsWereActive && core != null) {
                        core?.startAlerts()
                        createAlertWaiter()
                    }
                } catch (s: UnsatisfiedLinkError) {
                }
                loadingDialog.dismiss()
            }
        }.execute()
    }

    /**
     * Shows the loading dialog on the calling thread, then runs the conversion in lifecycleScope
     * on the IO dispatcher. The outcome goes to CompressPdfDownloadListener, which is given this
     * fragment.
     */
    fun compressPDF() {
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            PDFViewerViewModel.convertFile(mViewModel, File(mViewModel.document?.absolutePath!!), CompressPdfDownloadListener(this@ViewerFragment))
        }
    }

    /**
     * Exports every page as images from the IO dispatcher. It switches to Main first to show the
     * loading dialog, and PdfToImagesResultHandler receives the result. The document's path, file
     * name and password must all be non-null here.
     */
    fun PdfToImages() {
        lifecycleScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.Main) {
                loadingDialog.show()
            }
            FileUtils.saveAllPagesAsImages(
                mViewModel.document?.absolutePath!!, mViewModel.document?.fileName!!,
                mViewModel.document?.password!!, requireActivity(), PdfToImagesResultHandler(this@ViewerFragment)
            )
        }
    }

    /**
     * Stops any running search when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        try {
            searchTask?.stop()
        } catch (s: UnsatisfiedLinkError) {
        }
    }

    /**
     * Turns the core's alerts on and starts a waiter before the base onStart runs; onStop undoes
     * both. Neither step happens while core is null.
     */
    override fun onStart() {
        try {
            if (core != null) {
                core?.startAlerts()
                createAlertWaiter()
            }
        } catch (s: UnsatisfiedLinkError) {
        }
        super.onStart()
    }

    /**
     * The waiter is destroyed before the core's alerts are stopped, so mAlertsActive is already
     * false by the time the core stops.
     */
    override fun onStop() {
        try {
            if (core != null) {
                destroyAlertWaiter()
                core?.stopAlerts()
            }
        } catch (s: UnsatisfiedLinkError) {
        }
        super.onStop()
    }

    /**
     * With an ad loaded, the ad gets a callback that leaves the viewer once its full-screen
     * content is dismissed, and is then given the activity. Without an ad, the viewer is left at
     * once.
     */
    fun showAd() {
        if (mViewModel.interstitialAd != null) {
            mViewModel.interstitialAd?.let {

                it.c(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        runWithActivity {
                            leaveViewer()
                        }


                    }
                })
                it.e(requireActivity())
            }
        } else {

            runWithActivity {
                leaveViewer()
            }
        }
    }

    /**
     * Back to the screen below the viewer in MainActivity's graph. ViewerActivity's graph holds
     * only the viewer, so nothing is popped there and the activity is left instead.
     */
    fun leaveViewer() {
        if (!findNavController().popBackStack()) {
            (activity as? ViewerActivity)?.onLeaveViewer()
        }
    }

    /**
     * The tool whose tab is greyed; UNKNOWN means none. updateAnnotViews reads it as the previous
     * tool before replacing it, and disableAnnotation resets it.
     */
    var annotMode = Annotation.Type.UNKNOWN

    /**
     * Switches the editing tool in two steps. First, the new type sets the reader mode, the
     * visible toolbar and its tab's grey background. Then the previous annotMode's tab is cleared
     * to transparent, and annotMode takes the new type. Going from HIGHLIGHT to INK greys the ink
     * tab, clears the highlight tab and shows the apply toolbar.
     */
    fun updateAnnotViews(annotType: Annotation.Type) {
        // Update currently selected annotation view tab
        when (annotType) {
            // Markup types drop any unfinished drawing and return to Selecting mode. The bar is
            // labelled with the tool's name and tinted with that tool's stored colour.
            Annotation.Type.HIGHLIGHT, Annotation.Type.STRIKEOUT,
            Annotation.Type.UNDERLINE -> {
                (readerView?.displayedView as MuPDFView?)?.cancelDraw()
                readerView?.setMode(MuPDFReaderView.Mode.Selecting)
                mViewDataBinding.applyToolbar.hide()
                mViewDataBinding.annotToolbar.show()
                when (annotType) {
                    Annotation.Type.HIGHLIGHT -> {
                        mViewDataBinding.txtAnnotType.text = "Highlight"
                        mViewDataBinding.imgAnnotColor.setColorFilter(
                            ColorPalette.getHex(
                                storage.getHighlightColor(),
                                Annotation.Type.HIGHLIGHT
                            )
                        )
                        mViewDataBinding.imgEditHigh.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.grey_300,
                                null
                            )
                        )

                    }

                    Annotation.Type.STRIKEOUT -> {
                        mViewDataBinding.txtAnnotType.text = "Strikeout"
                        mViewDataBinding.imgAnnotColor.setColorFilter(
                            ColorPalette.getHex(
                                storage.getStrikeoutColor(),
                                Annotation.Type.STRIKEOUT
                            )
                        )
                        mViewDataBinding.imgEditStrik.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.grey_300,
                                null
                            )
                        )
                    }

                    Annotation.Type.UNDERLINE -> {
                        mViewDataBinding.txtAnnotType.text = "Underline"
                        mViewDataBinding.imgAnnotColor.setColorFilter(
                            ColorPalette.getHex(
                                storage.getUnderlineColor(),
                                Annotation.Type.UNDERLINE
                            )
                        )
                        mViewDataBinding.imgEditUnder.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.grey_300,
                                null
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            // Ink drops any text selection, switches to Drawing mode and pushes the stored ink
            // settings to the page. It then swaps the annotation toolbar for the apply toolbar.
            Annotation.Type.INK -> {

                (readerView?.displayedView as MuPDFView?)?.deselectText()
                readerView?.setMode(MuPDFReaderView.Mode.Drawing)
                updateInkSetting()

                mViewDataBinding.annotToolbar.hide()
                mViewDataBinding.applyToolbar.show()
                mViewDataBinding.imgInkColor.setColorFilter(
                    ColorPalette.getHex(
                        storage.getInkColor(),
                        Annotation.Type.INK
                    )
                )
                mViewDataBinding.imgEditInk.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.grey_300,
                        null
                    )
                )
            }

            else -> {
            }
        }

        // This runs after the new tab was greyed, so passing the current mode again clears that
        // same tab.
        when (annotMode) {
            Annotation.Type.HIGHLIGHT -> {
                mViewDataBinding.imgEditHigh.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            }

            Annotation.Type.STRIKEOUT -> {
                mViewDataBinding.imgEditStrik.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            }

            Annotation.Type.UNDERLINE -> {
                mViewDataBinding.imgEditUnder.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            }

            Annotation.Type.INK -> {
                mViewDataBinding.imgEditInk.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            }

            else -> {
            }
        }


        annotMode = annotType
    }

    /**
     * Maps each tool to its tab; UNKNOWN or null gives no view.
     */
    private fun getAnnotationView(type: Annotation.Type?) = when (type) {
        Annotation.Type.HIGHLIGHT -> mViewDataBinding.imgEditHigh
        Annotation.Type.STRIKEOUT -> mViewDataBinding.imgEditStrik
        Annotation.Type.UNDERLINE -> mViewDataBinding.imgEditUnder
        Annotation.Type.INK -> mViewDataBinding.imgEditInk
        else -> null
    }

    /**
     * Asks whether to save changes and reports the answer to onClick: true for yes, false for no.
     * Closing the dialog without a button reports nothing, and no dialog appears before
     * onViewCreated has built the builder.
     */
    fun showSaveDialog(onClick: (Boolean) -> Unit) {
        val alertD = mAlertBuilder?.create()
        alertD?.setTitle("Save Changing?")
        alertD?.cancel()
        alertD?.setMessage(getString(R.string.document_has_changes_save_them_))
        alertD?.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes)) { dialog, which ->
            onClick(true)
        }

        alertD?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no)) { dialog, which ->
            onClick(false)
        }
        alertD?.show()
    }


}
