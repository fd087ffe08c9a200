package app.tasks2;

import android.view.View;

import app.dialog.PdfPasswordDialog;
import app.extensions.UiExtensionsKt;

/**
 * PdfPasswordDialog posts this 500 ms after its view is created. It toggles the keyboard for the view, then
 * focuses the passwordInput, which needs a live binding.
 */
public final class FocusPasswordRunnable implements Runnable {
    public final View view;
    public final PdfPasswordDialog dialog;
    public final int kind;

    public FocusPasswordRunnable(View view, PdfPasswordDialog dialog, int kind) {
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UiExtensionsKt.toggleKeyboard(view);
        dialog.getBinding().passwordInput.requestFocus();
    }
}
