/*
 * Carries out the tool chosen in the viewer's document action sheet, with one branch per
 * ActionType, all acting on the ViewerActivity passed in. Most branches first dismiss
 * activity.bottomSheet, the sheet that ViewerClickListener stores before showing it. Merge, split,
 * PDF export, share, compression and sort check the MuPDF core for unsaved changes. If there are
 * any, they hand a tool-specific listener to confirmSaveChanges instead of running at once. Ink
 * and annotation are refused for protected files, and scroll and dark mode reload the viewer.
 */
package app.compress;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.ColorType;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

import app.extensions.UiExtensionsKt;
import app.menu.FileMenuSheet;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import app.ui.binding.ViewerColorSheetBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ToolActionHandler extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public ToolActionHandler(ViewerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionType actionType = (ActionType) obj;
        Intrinsics.checkNotNullParameter(actionType, "it");
        // Defaults to 0, so only the else arm of the SCROLL branch changes it; path is filled only
        // by SHARE.
        int orientation = 0;
        String path = null;
        switch (actionType) {
            case MERGE: {
                // Dismissed before the tool runs, so the sheet is gone whether the tool starts,
                // asks to save or fails.
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                // An UnsatisfiedLinkError from the native MuPDF calls is swallowed, so if the
                // library cannot be reached the tap ends with the sheet closed and no tool opened.
                try {
                    MuPDFCore muPDFCore = this.activity.core;
                    // With unsaved changes, ask to save them before running the tool.
                    if (muPDFCore != null && muPDFCore.hasChanges()) {
                        ViewerActivity.confirmSaveChanges(this.activity, new MergeToolListener(this.activity));
                        return Unit.INSTANCE;
                    }
                    ViewerActivity viewerActivity = this.activity;
                    // ToolsActivity receives the tool as the enum name under action and the
                    // current document under doc. SPLIT and the sort branch build the same two
                    // extras with their own names.
                    Pair[] pairs = {new Pair<>("action", ActionType.MERGE.name()), new Pair<>("doc", viewerActivity.getViewerViewModel().document)};
                    Intent newIntent = UiExtensionsKt.newIntentWithExtras(viewerActivity, ToolsActivity.class, pairs);
                    viewerActivity.startActivity(newIntent);
                } catch (UnsatisfiedLinkError ignored) {
                }
                return Unit.INSTANCE;
            }
            case SPLIT: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                try {
                    MuPDFCore muPDFCore = this.activity.core;
                    if (muPDFCore != null && muPDFCore.hasChanges()) {
                        ViewerActivity.confirmSaveChanges(this.activity, new SplitToolListener(this.activity));
                        return Unit.INSTANCE;
                    }
                    Log.d("TAG", "initViews: " + this.activity.getViewerViewModel().document);
                    ViewerActivity viewerActivity = this.activity;
                    Pair[] pairs = {new Pair<>("action", ActionType.SPLIT.name()), new Pair<>("doc", viewerActivity.getViewerViewModel().document)};
                    Intent newIntent = UiExtensionsKt.newIntentWithExtras(viewerActivity, ToolsActivity.class, pairs);
                    viewerActivity.startActivity(newIntent);
                } catch (UnsatisfiedLinkError ignored) {
                }
                return Unit.INSTANCE;
            }
            case INK: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                ViewerActivity ink = this.activity;
                // Drawing mode is entered by hiding the main toolbar and floating button,
                // switching the reader view to Drawing and showing the apply toolbar. A protected
                // file gets a toast instead, and the view is left unchanged.
                if (!ink.isProtected) {
                    ConstraintLayout mainToolbar = ((ActivityViewerBinding) ink.getBinding()).mainToolbar;
                    Intrinsics.checkNotNullExpressionValue(mainToolbar, "mViewDataBinding.mainToolbar");
                    UiExtensionsKt.hide(mainToolbar);
                    ((ActivityViewerBinding) this.activity.getBinding()).floatingButton.hide();
                    MuPDFReaderView readerView = this.activity.readerView;
                    if (readerView != null) {
                        // The mode is set only if the reader view exists, but the toolbars are
                        // swapped and onInkModeStarted is called either way.
                        readerView.setMode(MuPDFReaderView.Mode.Drawing);
                    }
                    RelativeLayout applyToolbar = ((ActivityViewerBinding) this.activity.getBinding()).applyToolbar;
                    Intrinsics.checkNotNullExpressionValue(applyToolbar, "mViewDataBinding.applyToolbar");
                    UiExtensionsKt.show(applyToolbar);
                    this.activity.onInkModeStarted();
                } else {
                    // The same protected-file message is used by the ink and annotation branches.
                    String toastMessage = ink.getString(R.string.protected_file_can_t_be_annotate);
                    Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(R.string.prote\u2026d_file_can_t_be_annotate)");
                    UiExtensionsKt.showShortToast(ink, toastMessage);
                }
                return Unit.INSTANCE;
            }
            case IMAGES_EXPORT: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                // The loading dialog is shown on the calling thread before the export coroutine
                // starts. The coroutine runs on the IO dispatcher in the activity's lifecycle
                // scope, which cancels it when the activity is destroyed.
                this.activity.getLoadingDialog().show();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportImagesCoroutine(this.activity, null));
                return Unit.INSTANCE;
            }
            case ANNOTATION: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                ViewerActivity annot = this.activity;
                // Annotation mode itself is started by the activity's startAnnotation; this branch
                // only guards it with the protection check.
                if (!annot.isProtected) {
                    annot.startAnnotation();
                } else {
                    String toastMessage = annot.getString(R.string.protected_file_can_t_be_annotate);
                    Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(R.string.prote\u2026d_file_can_t_be_annotate)");
                    UiExtensionsKt.showShortToast(annot, toastMessage);
                }
                return Unit.INSTANCE;
            }
            case PDF_EXPORT: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                try {
                    MuPDFCore lib = this.activity.core;
                    if (lib != null && lib.hasChanges()) {
                        ViewerActivity.confirmSaveChanges(this.activity, new PdfExportCallback(this.activity));
                    } else {
                        ViewerActivity.exportToPdf(this.activity);
                    }
                } catch (UnsatisfiedLinkError ignored) {
                }
                return Unit.INSTANCE;
            }
            case SHARE: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                try {
                    MuPDFCore lib = this.activity.core;
                    if (lib != null && lib.hasChanges()) {
                        ViewerActivity.confirmSaveChanges(this.activity, new ShareCallback(this.activity));
                    } else {
                        FileUtils helper = FileUtils.INSTANCE;
                        // The file to share is the activity's file field, not the view model's
                        // document. It must be non-null here, since a null path makes checkNotNull
                        // throw a NullPointerException that the catch below does not handle.
                        File f = this.activity.file;
                        if (f != null) {
                            path = f.getAbsolutePath();
                        }
                        Intrinsics.checkNotNull(path);
                        helper.shareFile(path, this.activity);
                    }
                } catch (UnsatisfiedLinkError ignored) {
                }
                return Unit.INSTANCE;
            }
            case COMPRESSION: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                // The network check comes before anything else, so offline the save prompt is
                // never shown and only a toast appears.
                if (UiExtensionsKt.isNetworkConnected(this.activity)) {
                    try {
                        MuPDFCore lib = this.activity.core;
                        if (lib != null && lib.hasChanges()) {
                            ViewerActivity.confirmSaveChanges(this.activity, new CompressionCallback(this.activity));
                        } else {
                            ViewerActivity.compress(this.activity);
                        }
                    } catch (UnsatisfiedLinkError ignored) {
                    }
                } else {
                    String toastMessage = this.activity.getString(R.string.this_feature_required_internet);
                    Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(R.string.this_feature_required_internet)");
                    UiExtensionsKt.showShortToast(this.activity, toastMessage);
                }
                return Unit.INSTANCE;
            }
            case SCROLL: {
                ViewerActivity scroll = this.activity;
                // The viewer is prepared for reload before the scroll direction and orientation
                // change. The new direction follows the current orientation: in portrait,
                // landscape scrolling is applied and orientation stays 0; otherwise portrait
                // scrolling is applied and orientation becomes 1. Unlike the tool branches, this
                // branch dismisses the sheet only afterwards.
                scroll.beforeReload();
                if (UiExtensionsKt.isPortrait(this.activity)) {
                    this.activity.applyLandscapeScroll();
                } else {
                    this.activity.applyPortraitScroll();
                    orientation = 1;
                }
                // 0 is landscape, 1 is portrait
                this.activity.setRequestedOrientation(orientation);
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                return Unit.INSTANCE;
            }
            case READING_MODE: {
                ViewerActivity reading = this.activity;
                // readingMode is set and the screen kept on before enterReadingMode runs; the
                // close-reading-mode button is then made visible.
                reading.readingMode = true;
                UiExtensionsKt.setKeepScreenOn(reading, true);
                this.activity.enterReadingMode();

                AppCompatImageView closeReadMode = ((ActivityViewerBinding) this.activity.getBinding()).imgCloseReadMode;
                Intrinsics.checkNotNullExpressionValue(closeReadMode, "mViewDataBinding.imgCloseReadMode");
                UiExtensionsKt.show(closeReadMode);
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                return Unit.INSTANCE;
            }
            case VIEW_MODE: {
                ViewerActivity view = this.activity;
                // toggleViewMode does the switching; this branch only dismisses the sheet
                // afterwards.
                view.toggleViewMode();
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }
                return Unit.INSTANCE;
            }
            case DARK_MODE: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                // The stored night_mode flag is inverted, and a missing key is read as false. On
                // first use the flag becomes true, is written back with apply, and the background
                // colour is set to BLACK. Turning it off sets WHITE.
                boolean isDark = !this.activity.getPrefsManager().prefs.getBoolean("night_mode", false);
                SharedPreferences.Editor editor = this.activity.getPrefsManager().prefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putBoolean("night_mode", isDark);
                editor.apply();

                if (isDark) {
                    this.activity.getPrefsManager().setBackgroundColor(ColorType.BLACK.name());
                } else {
                    this.activity.getPrefsManager().setBackgroundColor(ColorType.WHITE.name());
                }

                // The viewer is prepared for reload and the loading dialog is shown now.
                // DelayedViewerRunnable is posted to run 500 ms later.
                this.activity.beforeReload();
                this.activity.getLoadingDialog().show();
                Looper mainLooper = this.activity.getMainLooper();
                // The Handler is bound to the main looper, so DelayedViewerRunnable runs on the UI
                // thread.
                Intrinsics.checkNotNull(mainLooper);
                new Handler(mainLooper).postDelayed(new DelayedViewerRunnable(this.activity), 500L);
                return Unit.INSTANCE;
            }
            case READING_SETTING: {
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                // The reading-settings layout is inflated here, handed to the shared
                // FileMenuSheet, and its controls are wired after it is shown.
                ViewerColorSheetBinding bind = ViewerColorSheetBinding.inflate(LayoutInflater.from(this.activity));
                // FileMenuSheet keeps a static activity and a lazily created shared instance. The
                // activity is reset on every call so it points at this one.
                FileMenuSheet.activity = this.activity;
                FileMenuSheet menuSheet = FileMenuSheet.instance;
                if (menuSheet == null) {
                    menuSheet = new FileMenuSheet();
                    FileMenuSheet.instance = menuSheet;
                }
                // When attachView returns null, nothing is shown, but the listeners below are still
                // attached to the inflated views.
                FileMenuSheet content = FileMenuSheet.attachView(menuSheet, bind.rootView, false);
                if (content != null) {
                    content.show();
                }

                // The close icon gets ViewerActionClickListener with selector 1, and the seek bar
                // listener receives both the activity and this binding.
                bind.imgSheetClose.setOnClickListener(new ViewerActionClickListener(this.activity, 1));
                bind.brightnessSeekBar.setMax(230);
                // Progress is the absolute value of the stored brightness, so a stored -120 shows
                // as 120 on a bar whose maximum is 230.
                bind.brightnessSeekBar.setProgress(Math.abs(this.activity.getPrefsManager().getBrightness()));
                bind.brightnessSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this.activity, bind));
                // Both switches are set from preferences before their listeners are attached, so
                // restoring the saved states does not invoke ToolbarToggleListener or
                // KeepScreenOnListener.
                bind.switchAutoBright.setChecked(this.activity.getPrefsManager().isAutoBrightness());
                bind.switchAlways.setChecked(this.activity.getPrefsManager().isKeepScreenOn());
                bind.switchAutoBright.setOnCheckedChangeListener(new ToolbarToggleListener(this.activity));
                bind.switchAlways.setOnCheckedChangeListener(new KeepScreenOnListener(this.activity));
                return Unit.INSTANCE;
            }
            default: {
                // SORT has no case label of its own. It and every other unlisted ActionType land
                // here and start the sort tool, with the same save-first check as merge and split.
                BottomSheetDialogFragment sheet = this.activity.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                }

                try {
                    MuPDFCore lib = this.activity.core;
                    if (lib != null && lib.hasChanges()) {
                        ViewerActivity.confirmSaveChanges(this.activity, new SortCallback(this.activity));
                    } else {
                        ViewerActivity sorter = this.activity;
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("action", ActionType.SORT.name());
                        pairs[1] = new Pair<>("doc", sorter.getViewerViewModel().document);
                        Intent sortIntent = UiExtensionsKt.newIntentWithExtras(sorter, ToolsActivity.class, pairs);
                        sorter.startActivity(sortIntent);
                    }
                } catch (UnsatisfiedLinkError ignored) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
