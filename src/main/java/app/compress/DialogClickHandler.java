/*
 * Handles a dialog button press in one of two ways chosen by mode. Mode 0 closes the viewer's exit
 * dialog and finishes the activity. Any other mode saves the language choice held in
 * LanguageDialog's static state, closes that dialog and notifies its result callback.
 */
package app.compress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.dialog.LanguageDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                ViewerActivity viewerActivity = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                // exitDialog may be null, so it is dismissed only when present, but finish runs
                // either way.
                AlertDialog alertDialog = viewerActivity.exitDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                viewerActivity.finish();
                return;
            default:
                LanguageDialog languageDialog = (LanguageDialog) this.target;
                Intrinsics.checkNotNullParameter(languageDialog, "this$0");
                // A selected index of 0 is stored as 100 instead, and every other index is saved
                // unchanged; for example, 3 stays 3.
                if (LanguageDialog.selectedIndex == 0) {
                    LanguageDialog.selectedIndex = 100;
                }
                Context requireContext = languageDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                SharedPreferences sharedPreferences = requireContext.getSharedPreferences("com.prefrence.name.deed", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                // The index is saved under the key localization, and apply writes it
                // asynchronously. The dialog is dismissed before onResult receives true, and that
                // step is skipped when no callback is set.
                edit.putInt("localization", LanguageDialog.selectedIndex);
                edit.apply();
                languageDialog.dismiss();
                Function1 callback = LanguageDialog.onResult;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
