/*
 * Handles a Boolean answer for PDF export, following the same pattern as CompressionCallback. True
 * stores PDF_EXPORT as the viewer's pending action and starts it via startPendingAction. False
 * exports straight away through ViewerActivity.exportToPdf.
 */
package app.compress;

import com.artifex.mupdfdemo.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class PdfExportCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public PdfExportCallback(ViewerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ViewerActivity viewerActivity = this.activity;
            viewerActivity.pendingAction = ActionType.PDF_EXPORT;
            ViewerActivity.startPendingAction(viewerActivity);
        } else {
            ViewerActivity.exportToPdf(this.activity);
        }
        return Unit.INSTANCE;
    }
}
