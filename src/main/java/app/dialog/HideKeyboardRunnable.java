/*
 * Runnable that calls toggleKeyboard on the view it was built with; the null check in run throws
 * if that view is null.
 */
package app.dialog;

import android.view.View;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardRunnable implements Runnable {

    public final View view;

    public HideKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        UiExtensionsKt.toggleKeyboard(view);
    }
}
