/*
 * onCreate only routes the intent's document; the reader objects core and readerView are filled
 * elsewhere, and the methods here check them for null before use. Annotation follows one path:
 * startAnnotation shows the annotation bar in Selecting mode, setAnnotationType or
 * onInkModeStarted picks the tool and tints the colour icon, and onToolbarActionClicked saves a
 * drawing and returns to Viewing. A tool that needs a saved file waits in pendingAction:
 * confirmSaveChanges asks, startPendingAction saves, and runDefaultAction runs it. toggleViewMode
 * writes its preference and then calls refreshViewer.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.AsyncTask;
import com.artifex.mupdfdemo.ColorPalette;
import com.artifex.mupdfdemo.MuPDFAlert;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.SearchTask;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

import annotation.ui.AnnotationColorSheet;
import annotation.ui.InkSettingSheet;
import app.ads2.AdConfig;
import app.base.DefaultViewModelFactoryProvider;
import app.base.ViewModelStoreProvider;
import app.compress.AlertButtonClickListener;
import app.compress.AlertCancelListener;
import app.compress.BaseViewerActivity;
import app.compress.CancelClickListener;
import app.compress.CompressPdfCoroutine;
import app.compress.ConfirmClickListener2;
import app.compress.PdfToImagesCoroutineKt;
import app.compress.SaveDocumentTask;
import app.compress.ToolActionHandler;
import app.compress.ViewerClickListener;
import app.extensions.UiExtensionsKt;
import app.helpers.ActivityToViewerArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel;
import prefs.PreferenceStore;

/**
 * Shows the PDF handed in under "pdf_file": the document goes to the shared view model, where the
 * viewer fragment of this activity's navigation graph picks it up, and to the viewer view model
 * that the viewer's tools read. Holds the state and the steps the viewer's click handlers use.
 */
public final class ViewerActivity extends BaseViewerActivity<ActivityViewerBinding, PDFViewerViewModel> {
    public static final Companion Companion = new Companion();
    public static boolean viewerFlag;
    public static boolean adsDisabled;

    public AdConfig adConfig;
    /**
     * Set outside onCreate; applyInkSettings and startAlertWaiter do nothing with it while it is
     * null.
     */
    public MuPDFCore core;
    /**
     * Each use here goes through a null check, so the mode and ink methods leave the reader alone
     * while it is absent.
     */
    public MuPDFReaderView readerView;
    public SearchTask searchTask;
    public File file;
    /**
     * The tool action held back until a save finishes; runDefaultAction runs it only when it is
     * set and leaves it set afterwards.
     */
    public ActionType pendingAction;
    public BottomSheetDialogFragment bottomSheet;
    public InkSettingSheet inkSettingSheet;
    public AnnotationColorSheet colorSheet;
    public PopupWindow annotationPopup;
    public AlertDialog alertDialog;
    /**
     * startAlertWaiter sets it and beforeReload clears it. Both the background wait and the result
     * check read it, so clearing it drops an alert that arrives afterwards.
     */
    public boolean alertsActive;
    public AlertDialog exitDialog;
    public AlertDialog.Builder saveDialogBuilder;
    public boolean isProtected;
    public boolean readingMode;
    public boolean menuState = true;
    /**
     * UNKNOWN means no annotation tool is active; onToolbarActionClicked puts it back to this
     * value.
     */
    public Annotation.Type annotationType = Annotation.Type.UNKNOWN;
    private PreferenceStore prefsManager;

    /**
     * Built on the first getViewerViewModel call through the store and factory providers given
     * here; after that, the same instance is returned.
     */
    public final ViewModelLazy<PDFViewerViewModel> viewerViewModel = new ViewModelLazy<PDFViewerViewModel>(
            Reflection.getOrCreateKotlinClass(PDFViewerViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this));

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public ActivityViewerBinding createBinding() {
        return ActivityViewerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveDialogBuilder = new AlertDialog.Builder(this);
        // A missing extra leaves both view models holding null and file unset; file is only made
        // when the document has an absolute path.
        DocumentsModel document = getIntent().getParcelableExtra("pdf_file");
        getViewModel().selectedDocument = document;
        getViewerViewModel().document = document;
        if (document != null && document.getAbsolutePath() != null) {
            file = new File(document.getAbsolutePath());
        }
    }

    public final PDFViewerViewModel getViewerViewModel() {
        return viewerViewModel.getValue();
    }

    /**
     * Made on the first call and reused after that, so every preference write here goes through
     * one store.
     */
    public final PreferenceStore getPrefsManager() {
        if (prefsManager == null) {
            prefsManager = new PreferenceStore(this);
        }
        return prefsManager;
    }

    private NavController navController() {
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.viewerNavHost)).getNavController();
    }

    /** Asks whether to save the changes first; the answer goes to onAnswer. */
    public static void confirmSaveChanges(ViewerActivity activity, Function1<? super Boolean, Unit> onAnswer) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.save_changing)
                .setMessage(R.string.document_has_changes_save_them_)
                .setPositiveButton(R.string.yes, new ConfirmClickListener2(onAnswer))
                .setNegativeButton(R.string.no, new CancelClickListener(onAnswer))
                .show();
    }

    /** Saves the document; SaveDocumentTask then runs pendingAction. */
    public static void startPendingAction(ViewerActivity activity) {
        new SaveDocumentTask(activity).execute();
    }

    public static void compress(ViewerActivity activity) {
        // The loading dialog shows on the calling thread before the work moves to the IO
        // dispatcher. The launch belongs to the lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        activity.getLoadingDialog().show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CompressPdfCoroutine(activity, null));
    }

    public static void exportToPdf(ViewerActivity activity) {
        // Runs pdfToImagesCoroutine on the IO dispatcher in the same lifecycle scope; no loading
        // dialog is shown here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PdfToImagesCoroutineKt.pdfToImagesCoroutine(activity, continuation));
    }

    /** Opens the viewer fragment anew, so the document is read again with the current settings. */
    public final void refreshViewer() {
        // Popping up to pdfViewFragment inclusive removes the old viewer before the new one is
        // added, so the back stack keeps a single viewer.
        navController().navigate(new ActivityToViewerArgs(), new NavOptions.Builder().setPopUpTo(R.id.pdfViewFragment, true).build());
    }

    /**
     * Clearing alertsActive makes a wait still running from startAlertWaiter end without a dialog.
     */
    public final void beforeReload() {
        if (searchTask != null) {
            searchTask.stop();
        }
        alertsActive = false;
    }

    public final void hideControls() {
        UiExtensionsKt.hide(getBinding().mainToolbar);
        getBinding().floatingButton.hide();
        getLoadingDialog().dismiss();
    }

    public final void applyLandscapeScroll() {
        // Only stores the direction (true here, false in applyPortraitScroll). Unlike
        // toggleViewMode, it does not call refreshViewer.
        getPrefsManager().prefs.edit().putBoolean("scroll_direction", true).apply();
    }

    public final void applyPortraitScroll() {
        getPrefsManager().prefs.edit().putBoolean("scroll_direction", false).apply();
    }

    public final void toggleViewMode() {
        // Flips the stored view_mode from false to true or from true to false. apply() updates the
        // in-memory preferences at once, so refreshViewer below already reads the new value.
        getPrefsManager().prefs.edit().putBoolean("view_mode", !getPrefsManager().isViewMode()).apply();
        refreshViewer();
    }

    public final void enterReadingMode() {
        UiExtensionsKt.hide(getBinding().mainToolbar);
        getBinding().floatingButton.hide();
    }

    public final void refreshReadModeUi() {
        UiExtensionsKt.show(getBinding().mainToolbar);
        getBinding().floatingButton.show();
    }

    /**
     * When shown is true, this hides the toolbar and button and stores menuState as false; when
     * shown is false, it shows them again and stores true.
     */
    public final void toggleMenu(boolean shown) {
        if (shown) {
            enterReadingMode();
        } else {
            refreshReadModeUi();
        }
        menuState = !shown;
    }

    /** Opens the document action sheet, as the toolbar's menu button does. */
    public final void onMenuClick() {
        new ViewerClickListener(this, 0).onClick(getBinding().mainToolbar);
    }

    /**
     * Begins in Selecting mode; setAnnotationType moves to Drawing only for INK.
     */
    public final void startAnnotation() {
        UiExtensionsKt.hide(getBinding().mainToolbar);
        getBinding().floatingButton.hide();
        if (readerView != null) {
            readerView.setMode(MuPDFReaderView.Mode.Selecting);
        }
        UiExtensionsKt.show(getBinding().annotationLayout);
    }

    /**
     * Undoes only the layout changes of startAnnotation; the reader's mode and annotationType stay
     * as they are.
     */
    public final void hideDrawingTools() {
        UiExtensionsKt.hide(getBinding().annotationLayout);
        UiExtensionsKt.show(getBinding().mainToolbar);
        getBinding().floatingButton.show();
    }

    /**
     * INK hands the tint to applyInkSettings and returns early. For the other types, the stored
     * colour is picked by type, and any type that is neither HIGHLIGHT nor UNDERLINE, UNKNOWN
     * included, gets the strike-out colour.
     */
    public final void setAnnotationType(Annotation.Type type) {
        annotationType = type;
        if (readerView != null) {
            readerView.setMode(type == Annotation.Type.INK ? MuPDFReaderView.Mode.Drawing : MuPDFReaderView.Mode.Selecting);
        }
        if (type == Annotation.Type.INK) {
            applyInkSettings();
            return;
        }
        int color = type == Annotation.Type.HIGHLIGHT ? getPrefsManager().getHighlightColor() : type == Annotation.Type.UNDERLINE ? getPrefsManager().getUnderlineColor() : getPrefsManager().getStrikeoutColor();
        getBinding().ivAnnotColor.setColorFilter(ColorPalette.getHex(color, type));
    }

    public final void onInkModeStarted() {
        annotationType = Annotation.Type.INK;
        applyInkSettings();
    }

    public final void applyInkSettings() {
        // The stored thickness is doubled for the page view, so a stored 3.0 is passed as 6.0.
        // Only the page currently on screen gets the setting.
        int color = getPrefsManager().getInkColor();
        float thickness = getPrefsManager().getInkThickness();
        getBinding().ivAnnotColor.setColorFilter(ColorPalette.getHex(color, Annotation.Type.INK));
        if (core != null) {
            core.setInkColor();
        }
        MuPDFView view = readerView != null ? (MuPDFView) readerView.getDisplayedView() : null;
        if (view != null) {
            view.setInkSetting(color, thickness * 2);
        }
    }

    /** Keeps the drawing of ink mode and goes back to the main toolbar. */
    public final void onToolbarActionClicked() {
        // The drawing is saved before the mode is switched to Viewing and the tool is reset to
        // UNKNOWN.
        MuPDFView view = readerView != null ? (MuPDFView) readerView.getDisplayedView() : null;
        if (view != null) {
            view.saveDraw();
        }
        if (readerView != null) {
            readerView.setMode(MuPDFReaderView.Mode.Viewing);
        }
        annotationType = Annotation.Type.UNKNOWN;
        UiExtensionsKt.hide(getBinding().applyToolbar);
        UiExtensionsKt.show(getBinding().mainToolbar);
        getBinding().floatingButton.show();
    }

    public final void onBackClicked() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onDialogConfirmed() {
        finish();
    }

    public final void onLeaveViewer() {
        finish();
    }

    public final void onDocumentSaved() {
        refreshViewer();
    }

    /** Runs the action that waited for the save. */
    public final void runDefaultAction() {
        if (pendingAction != null) {
            new ToolActionHandler(this).invoke(pendingAction);
        }
    }

    public final void openFolder(String path) {
        UiExtensionsKt.openFileExternally(this, path);
    }

    /** Sets the window brightness; level runs up to 255. */
    public final void applyBrightness(int level) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window brightness is a fraction from 0 to 1, so the level is divided as a float: 255
        // gives 1.0, 128 gives about 0.502, and 0 gives 0.0.
        params.screenBrightness = level / 255f;
        getWindow().setAttributes(params);
    }

    /** Waits for the document's next alert on a background thread and shows it. */
    public final void startAlertWaiter() {
        // With no core there is nothing to wait on, and alertsActive is left as it was.
        if (core == null) {
            return;
        }
        alertsActive = true;
        new AsyncTask<Void, Void, MuPDFAlert>() {
            @Override
            protected MuPDFAlert doInBackground(Void... params) {
                // Checked again on the worker thread, so no wait starts once beforeReload has
                // cleared the flag.
                return alertsActive ? core.waitForAlert() : null;
            }

            @Override
            protected void onPostExecute(MuPDFAlert alert) {
                // A null alert, or a flag cleared during the wait, shows nothing.
                if (alert == null || !alertsActive) {
                    return;
                }
                MuPDFAlert.ButtonPressed[] pressed = {MuPDFAlert.ButtonPressed.Ok, MuPDFAlert.ButtonPressed.Cancel, MuPDFAlert.ButtonPressed.None};
                AlertButtonClickListener listener = new AlertButtonClickListener(ViewerActivity.this, alert, pressed);
                // Both buttons share one listener that holds the three replies. Cancelling the
                // dialog, for example with back, goes to AlertCancelListener instead.
                alertDialog = new AlertDialog.Builder(ViewerActivity.this)
                        .setTitle(alert.title)
                        .setMessage(alert.message)
                        .setPositiveButton(android.R.string.ok, listener)
                        .setNegativeButton(android.R.string.cancel, listener)
                        .setOnCancelListener(new AlertCancelListener(ViewerActivity.this, alert))
                        .show();
            }
        }.execute();
    }
}
