package app.listeners;

import android.content.Context;

import app.events.ToolMode;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import ef.Function2;
import ff.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import te.Unit;

/**
 * Two-argument callback. Only the first argument, a UiEvent, is read; the second is ignored.
 */
public final class ActionResultHandler extends Lambda implements Function2 {
    public final PdfListFragment owner;

    public ActionResultHandler(PdfListFragment fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object action, Object extra) {
        UiEvent event = (UiEvent) action;

        // Events are told apart by their ordinal position
        switch (event.ordinal()) {
            // Ordinal 30 puts the list back into COMPLETE mode. Any ordinal not listed does
            // nothing, and reordering UiEvent constants changes which events land here.
            case 30:
                this.owner.updateMode(ToolMode.COMPLETE, null);
                break;

            // Ordinal 17 only shows a short warning toast and leaves the mode as it is.
            case 17:
                PdfListFragment fragment = this.owner;
                Context context = fragment.activity;
                String warningText = context.getString(R.string.txt_pdf_null_password_warning);
                UiExtensionsKt.showShortToast(context, warningText);
                break;
        }

        // Unit is returned to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
