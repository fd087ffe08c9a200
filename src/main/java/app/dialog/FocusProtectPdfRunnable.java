/*
 * Deferred step for ProtectPdfDialog, which posts it 500 ms after onViewCreated. run calls
 * toggleKeyboard on the dialog's root view first and then requests focus for edtPassword.
 */
package app.dialog;

import android.view.View;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusProtectPdfRunnable implements Runnable {

    public final View view;
    public final ProtectPdfDialog dialog;

    public FocusProtectPdfRunnable(View view, ProtectPdfDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        View view = this.view;
        ProtectPdfDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        UiExtensionsKt.toggleKeyboard(view);
        dialog.getBinding().edtPassword.requestFocus();
    }
}
