/*
 * Dispatches seven click actions by code. Action 0 closes the shared file menu and starts split
 * for the menu's document. Action 1 leaves drawing in the viewer, action 2 closes the file info
 * dialog, and action 3 asks the file sheet for reading mode. Action 4 underlines the selected text
 * in the web view, action 5 leaves the merge screen, and any other value opens the rating dialog
 * from settings. Leaving drawing sets the reader back to viewing mode and cancels the current
 * page's drawing. It then hides the apply toolbar and the drawing tools.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.ReaderView;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

import app.dialog.FileInfoDialogFragment;
import app.dialog.RatingDialogFragment;
import app.events.ToolMode;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.menu.FileMenuSheet;
import app.pdfprint.IgnoringStringCallback;
import app.settings.NoOpBooleanLambda;
import app.ui.binding.ViewerAnnotationBinding;
import ui.merge.DismissDialogLambda;

import kotlin.jvm.internal.Intrinsics;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class ToolClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public ToolClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            OnClickFileMenu menu = (OnClickFileMenu) this.owner;
            Intrinsics.checkNotNullParameter(menu, "this$0");
            FileMenuSheet.activity = menu.activity;
            FileMenuSheet sheet = FileMenuSheet.instance;
            // Creates the shared sheet on first use so dismiss always has a target.
            if (sheet == null) {
                sheet = new FileMenuSheet();
                FileMenuSheet.instance = sheet;
            }
            sheet.dismiss();
            menu.performAction(ToolMode.SPLIT, menu.getDocumentModel());
        } else if (i == 1) {
            ViewerActivity viewerActivity = (ViewerActivity) this.owner;
            Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
            MuPDFReaderView muPDFReaderView = viewerActivity.readerView;
            // The mode reset and the cancel below are each skipped when no reader view exists.
            if (muPDFReaderView != null) {
                muPDFReaderView.setMode(MuPDFReaderView.Mode.Viewing);
            }
            ReaderView readerView = viewerActivity.readerView;
            MuPDFView muPDFView = readerView != null ? (MuPDFView) readerView.getDisplayedView() : null;
            if (muPDFView != null) {
                // Only the page currently displayed has its drawing cancelled.
                muPDFView.cancelDraw();
            }
            RelativeLayout relativeLayout = ((ActivityViewerBinding) viewerActivity.getBinding()).applyToolbar;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mViewDataBinding.applyToolbar");
            // The toolbar and the drawing tools are hidden even when no reader exists.
            UiExtensionsKt.hide(relativeLayout);
            viewerActivity.hideDrawingTools();
        } else if (i == 2) {
            FileInfoDialogFragment dialog = (FileInfoDialogFragment) this.owner;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        } else if (i == 3) {
            FileSheetFragment fileSheet = (FileSheetFragment) this.owner;
            Intrinsics.checkNotNullParameter(fileSheet, "this$0");
            fileSheet.onScrollAction.invoke(ActionType.READING_MODE);
        } else if (i == 4) {
            ViewerAnnotationBinding viewerAnnotationBinding = (ViewerAnnotationBinding) this.owner;
            Intrinsics.checkNotNullParameter(viewerAnnotationBinding, "$this_apply");
            WebView webView = viewerAnnotationBinding.renderedPdfView;
            if (webView != null) {
                // This is the same selection-preserving designMode script as the other formatting
                // actions, issuing underline.
                webView.evaluateJavascript("(function(){var range = null;  sel = window.getSelection();  if (sel.rangeCount && sel.getRangeAt) { range = sel.getRangeAt(0);  }  document.designMode = 'on';  if (range) { sel.removeAllRanges();  sel.addRange(range);  }  document.execCommand('underline', false, 'red');  document.designMode = 'off';})()", IgnoringStringCallback.INSTANCE);
            }
        } else if (i == 5) {
            MergeFragment mergeFragment = (MergeFragment) this.owner;
            Intrinsics.checkNotNullParameter(mergeFragment, "this$0");
            // Opened from the tools screen: just close it, otherwise go through the fragment's own handling.
            if (mergeFragment.getActivity() != null && mergeFragment.getActivity() instanceof ToolsActivity) {
                Activity activity = mergeFragment.getActivity();
                // getActivity is called again here, so its result is null-checked before finish.
                if (activity != null) {
                    activity.finish();
                }
            } else {
                UiExtensionsKt.runWithActivity(mergeFragment, new DismissDialogLambda(mergeFragment));
            }
        } else {
            SettingsFragment settingsFragment = (SettingsFragment) this.owner;
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            NoOpBooleanLambda instance = NoOpBooleanLambda.INSTANCE;
            Intrinsics.checkNotNullParameter(instance, "callback");
            // The dialog reads these options and the dismiss callback from statics, so they are
            // set before a new instance is shown.
            RatingDialogFragment.compactMode = true;
            RatingDialogFragment.showNoThanks = true;
            RatingDialogFragment.onDismissCallback = instance;
            new RatingDialogFragment().show(settingsFragment.getChildFragmentManager(), "Rating Dialog");
        }
    }
}
