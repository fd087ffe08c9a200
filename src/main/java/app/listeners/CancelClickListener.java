package app.listeners;

import android.view.View;

import app.dialog.GoToPageDialog;
import app.extensions.UiExtensionsKt;

/**
 * Cancel button of the go-to-page dialog (kind 2): hides the keyboard and closes the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CancelClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GoToPageDialog dialog = (GoToPageDialog) this.owner;
        UiExtensionsKt.hideKeyboard(view);
        dialog.dismiss();
    }
}
