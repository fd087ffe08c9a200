package app.tasks2;

import android.view.View;

import app.dialog.NewPdfNameDialog;
import app.extensions.UiExtensionsKt;

/**
 * NewPdfNameDialog posts this 500 ms after its view is created. It toggles the keyboard for the view, then
 * focuses the nameInput, which needs a live binding.
 */
public final class FocusNameRunnable implements Runnable {
    public final View view;
    public final NewPdfNameDialog dialog;
    public final int kind;

    public FocusNameRunnable(View view, NewPdfNameDialog dialog, int kind) {
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UiExtensionsKt.toggleKeyboard(view);
        dialog.getBinding().nameInput.requestFocus();
    }
}
