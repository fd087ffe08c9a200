/*
 * Dialog button listener that only dismisses the AlertDialog captured at construction, whichever
 * button was pressed and whatever DialogInterface arrives.
 */
package app.compress;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
    }
}
