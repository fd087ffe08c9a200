/*
 * Handles four click actions keyed by the constructor's code. Action 0 closes the shared file menu
 * and shows a details dialog for the menu's document. Action 1 flips the stored view-mode
 * preference and tells the file sheet to apply VIEW_MODE. Action 2 gives the web view's selected
 * text a yellow background. Any other value hands an activity-recreate step to runWithActivity for
 * the settings fragment. Each branch casts the untyped owner to the type it needs, so code and
 * owner must match when the listener is built.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;

import com.artifex.mupdfdemo.ActionType;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

import app.dialog.FileInfoDialogFragment;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.menu.FileMenuSheet;
import app.pdfprint.IgnoringStringCallback;
import prefs.PreferenceStore;
import app.settings.ActivityRecreateLambda;
import app.ui.binding.ViewerAnnotationBinding;

import kotlin.jvm.internal.Intrinsics;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class DetailClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public DetailClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                FileSheetFragment fileSheet = (FileSheetFragment) this.owner;
                Intrinsics.checkNotNullParameter(fileSheet, "this$0");
                PreferenceStore preferenceStore = fileSheet.viewSettings;
                if (preferenceStore != null) {
                    // isViewMode returns a boxed Boolean. checkNotNull makes a missing value fail
                    // here instead of at the unboxing below.
                    Boolean viewMode = preferenceStore.isViewMode();
                    Intrinsics.checkNotNull(viewMode);
                    boolean enabled = !viewMode;
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preferenceStore.prefs.edit().putBoolean("view_mode", enabled).apply();
                }
                // Runs even when there is no preference store, so the sheet is notified in both
                // cases.
                fileSheet.onScrollAction.invoke(ActionType.VIEW_MODE);
            } else if (i != 2) {
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                UiExtensionsKt.runWithActivity(settingsFragment, new ActivityRecreateLambda(settingsFragment));
            } else {
                ViewerAnnotationBinding viewerAnnotationBinding = (ViewerAnnotationBinding) this.owner;
                Intrinsics.checkNotNullParameter(viewerAnnotationBinding, "$this_apply");
                WebView webView = viewerAnnotationBinding.renderedPdfView;
                if (webView != null) {
                    // This is the same selection-preserving designMode script as the other
                    // formatting actions, issuing backColor with yellow.
                    webView.evaluateJavascript("(function(){var range = null;  sel = window.getSelection();  if (sel.rangeCount && sel.getRangeAt) { range = sel.getRangeAt(0);  }  document.designMode = 'on';  if (range) { sel.removeAllRanges();  sel.addRange(range);  }  document.execCommand('backColor', false, 'yellow');  document.designMode = 'off';})()", IgnoringStringCallback.INSTANCE);
                }
            }
        } else {
            OnClickFileMenu menu = (OnClickFileMenu) this.owner;
            Intrinsics.checkNotNullParameter(menu, "this$0");
            FileMenuSheet.activity = menu.activity;
            FileMenuSheet sheet = FileMenuSheet.instance;
            // Creates the shared sheet on first use so it can be dismissed.
            if (sheet == null) {
                sheet = new FileMenuSheet();
                FileMenuSheet.instance = sheet;
            }
            sheet.dismiss();
            DocumentsModel documentModel = menu.getDocumentModel();
            // No dialog is shown for a missing document, but the sheet has already been dismissed.
            if (documentModel != null) {
                // The dialog reads the document from a static field, so it is set before show.
                FileInfoDialogFragment.currentDocument = documentModel;
                new FileInfoDialogFragment().show(menu.activity.getSupportFragmentManager(), "PDF Detail Dialog");
            }
        }
    }
}
