/*
 * Kotlin-style two-argument callback that reacts to UI events sent back to an OnClickFileMenu
 * owner; only the first argument is used, and the second is ignored.
 */
package app.listeners;

import android.content.Context;

import app.events.ToolMode;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import kotlin.Unit;

public final class ActionResultHandler extends Lambda implements Function2 {
    public final OnClickFileMenu owner;

    public ActionResultHandler(OnClickFileMenu fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object action, Object extra) {
        // The first argument must be a UiEvent; any other type makes this cast throw
        // ClassCastException.
        UiEvent event = (UiEvent) action;

        // Events are told apart by their ordinal position
        switch (event.ordinal()) {
            // Ordinal 30 ends the current tool flow by handing COMPLETE to the owner with no extra
            // data.
            case 30:
                this.owner.performAction(ToolMode.COMPLETE, null);
                break;

            // Ordinal 17 shows a short toast with the null-password warning text, using the
            // owner's activity as context; every other ordinal falls through and does nothing.
            case 17:
                OnClickFileMenu fragment = this.owner;
                Context context = fragment.activity;
                String warningText = context.getString(R.string.txt_pdf_null_password_warning);
                UiExtensionsKt.showShortToast(context, warningText);
                break;
        }

        return Unit.INSTANCE;
    }
}
