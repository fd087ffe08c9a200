/*
 * Dialog button listener that dismisses the AlertDialog it was built with, not the DialogInterface
 * passed to onClick. It then calls onDialogConfirmed on the viewer activity, so the follow-up
 * starts with the dialog already closed.
 */
package app.compress;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class DismissAndRunListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final ViewerActivity activity;

    public DismissAndRunListener(AlertDialog alertDialog, ViewerActivity viewerActivity) {
        this.dialog = alertDialog;
        this.activity = viewerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog alertDialog = this.dialog;
        ViewerActivity viewerActivity = this.activity;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        alertDialog.dismiss();
        viewerActivity.onDialogConfirmed();
    }
}
