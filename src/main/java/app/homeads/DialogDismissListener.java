/*
 * Dismisses the dialog held in the fragment's dialog field whenever a dialog this listener is
 * registered on is dismissed.
 */
package app.homeads;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;

    public DialogDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The field is read at dismissal time, so whichever dialog the fragment holds then is
        // closed; a null field means nothing happens.
        Dialog dialog = homeFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
