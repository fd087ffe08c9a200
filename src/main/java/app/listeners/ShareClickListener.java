/*
 * Routes clicks by action code. Action 0 closes the shared file menu and starts merge for the
 * menu's document. Action 1 copies the viewer's selected text and confirms with a short toast.
 * Action 2 asks the file sheet for SCROLL. Any other value opens the system share chooser from
 * settings with a recommendation message. Each branch casts the untyped owner to the type it
 * expects.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.ReaderView;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

import app.events.ToolMode;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.menu.FileMenuSheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public ShareClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    FileSheetFragment fileSheet = (FileSheetFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fileSheet, "this$0");
                    fileSheet.onScrollAction.invoke(ActionType.SCROLL);
                } else {
                    SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                    Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                    // Any failure while building or starting the share intent is swallowed, so the
                    // tap then does nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "PDF Reader");
                        // trimIndent drops the blank first and last lines and the shared
                        // indentation, leaving a short recommendation line followed by the store
                        // link.
                        String str = StringsKt.trimIndent("\n                    \n" + "Let me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=pdf.reader.editor.pdfviewer.pdfreader\n                    \n                    ");
                        intent.putExtra(Intent.EXTRA_TEXT, str);
                        // The chooser lets the user pick the target app on each share.
                        settingsFragment.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception unused) {
                    }
                }
            } else {
                ViewerActivity viewerActivity = (ViewerActivity) this.owner;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                ReaderView readerView = viewerActivity.readerView;
                MuPDFView muPDFView = readerView != null ? (MuPDFView) readerView.getDisplayedView() : null;
                // The toast shows only when copySelection returns true. A missing reader or
                // displayed page gives null, which does not equal TRUE.
                if (Intrinsics.areEqual(muPDFView != null ? Boolean.valueOf(muPDFView.copySelection()) : null, Boolean.TRUE)) {
                    String string = viewerActivity.getString(R.string.text_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_copied)");
                    UiExtensionsKt.showShortToast(viewerActivity, string);
                }
            }
        } else {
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
            menu.performAction(ToolMode.MERGE, menu.getDocumentModel());
        }
    }
}
