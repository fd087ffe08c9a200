/*
 * Deferred step for GoToPageDialog, which posts it 500 ms after its view is created. run calls
 * toggleKeyboard on that view and then requests focus for the page input.
 */
package app.dialog;

import android.view.View;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusGoToPageRunnable implements Runnable {

    public final View view;
    public final GoToPageDialog dialog;

    public FocusGoToPageRunnable(View view, GoToPageDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        View view = this.view;
        GoToPageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        UiExtensionsKt.toggleKeyboard(view);
        dialog.getBinding().pageInput.requestFocus();
    }
}
