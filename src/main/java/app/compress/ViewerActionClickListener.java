/*
 * Click handler for two ViewerActivity buttons, chosen by kind: 0 calls onBackClicked, and any
 * other value opens the file menu sheet. The sheet is one shared instance, kept in FileMenuSheet's
 * static fields together with the activity it is shown for.
 */
package app.compress;

import android.view.View;

import app.menu.FileMenuSheet;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final /* synthetic */ class ViewerActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ ViewerActionClickListener(ViewerActivity viewerActivity, int kind) {
        this.kind = kind;
        this.viewer = viewerActivity;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.viewer, "this$0");
                this.viewer.onBackClicked();
                return;
            }
            default: {
                ViewerActivity viewerActivity = this.viewer;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                // The static activity is set on every click, before the sheet is created or shown,
                // so when show runs it always holds the viewer that was clicked last.
                FileMenuSheet.activity = viewerActivity;
                // Lazily create the shared menu sheet instance
                FileMenuSheet menuSheet = FileMenuSheet.instance;
                if (menuSheet == null) {
                    menuSheet = new FileMenuSheet();
                    FileMenuSheet.instance = menuSheet;
                }
                menuSheet.show();
                return;
            }
        }
    }
}
