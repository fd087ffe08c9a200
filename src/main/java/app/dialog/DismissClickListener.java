/*
 * Dialog button handler for the language dialog. It dismisses the dialog first, then reports false
 * through the static LanguageDialog.onResult callback, which is read at click time and skipped
 * when nothing has set it.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final LanguageDialog owner;

    public DismissClickListener(LanguageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        Function1 callback = LanguageDialog.onResult;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
