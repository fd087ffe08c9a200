/*
 * Handles a Boolean answer for compression. True records COMPRESSION as the viewer's pending
 * action and starts it through startPendingAction. False compresses at once with
 * ViewerActivity.compress.
 */
package app.compress;

import com.artifex.mupdfdemo.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class CompressionCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public CompressionCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ViewerActivity viewerActivity = this.activity;
            // The action type is stored on the activity itself, because startPendingAction is
            // given only the activity.
            viewerActivity.pendingAction = ActionType.COMPRESSION;
            ViewerActivity.startPendingAction(viewerActivity);
        } else {
            ViewerActivity.compress(this.activity);
        }
        return Unit.INSTANCE;
    }
}
