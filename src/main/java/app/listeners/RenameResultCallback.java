/*
 * Reacts to a rename outcome, given as an event plus a file name, for the file menu it was built
 * with. A completed rename makes the menu run ToolMode.COMPLETE with no document. Four validation
 * failures each show a long toast with their own message. Every other event is ignored, and the
 * call returns Unit in all cases.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import app.events.ToolMode;
import app.events.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 2 is passed to the Lambda superclass, so Kotlin callers can invoke this as a two-parameter
 * function.
 */
public final class RenameResultCallback extends Lambda implements Function2 {
    public final OnClickFileMenu host;

    public RenameResultCallback(OnClickFileMenu onClickFileMenu) {
        super(2);
        this.host = onClickFileMenu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiEvent action = (UiEvent) obj;
        String fileName = (String) obj2;
        Intrinsics.checkNotNullParameter(action, "action");
        // Both arguments must be non-null. The empty name sent on validation failures passes this
        // check.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Ordinal 4 finishes the rename; 23 to 26 show the matching validation message.
        int ordinal = action.ordinal();
        // The ordinals follow UiEvent's declaration order, so reordering that enum changes which
        // branch runs.
        if (ordinal != 4) {
            Context context;
            int messageId;
            switch (ordinal) {
                case 23:
                    context = this.host.activity;
                    messageId = R.string.txt_pdf_duplicate;
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, context.getString(messageId), 1).show();
                    break;
                case 24:
                    context = this.host.activity;
                    messageId = R.string.txt_pdf_empty;
                    Toast.makeText(context, context.getString(messageId), 1).show();
                    break;
                case 25:
                    context = this.host.activity;
                    messageId = R.string.txt_pdf_special_charac;
                    Toast.makeText(context, context.getString(messageId), 1).show();
                    break;
                case 26:
                    context = this.host.activity;
                    messageId = R.string.txt_pdf_invalid_extension;
                    Toast.makeText(context, context.getString(messageId), 1).show();
                    break;
                default:
                    break;
            }
        } else {
            // The document argument is null here.
            this.host.performAction(ToolMode.COMPLETE, null);
        }
        return Unit.INSTANCE;
    }
}
