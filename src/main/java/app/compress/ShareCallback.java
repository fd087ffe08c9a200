/*
 * Handles a Boolean answer for sharing the open document. True defers the work by storing SHARE as
 * the viewer's pending action and calling startPendingAction. False shares the file immediately
 * through FileUtils.shareFile.
 */
package app.compress;

import com.artifex.mupdfdemo.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ShareCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public ShareCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        if (((Boolean) obj).booleanValue()) {
            ViewerActivity viewerActivity = this.activity;
            viewerActivity.pendingAction = ActionType.SHARE;
            ViewerActivity.startPendingAction(viewerActivity);
        } else {
            FileUtils fileUtils = FileUtils.INSTANCE;
            ViewerActivity viewerActivity2 = this.activity;
            DocumentsModel documentsModel = viewerActivity2.getViewerViewModel().document;
            if (documentsModel != null) {
                str = documentsModel.getAbsolutePath();
            }
            // The document's absolute path is required here. With no document or no path,
            // checkNotNull throws before shareFile is reached. Otherwise the path and the activity
            // are handed to shareFile together.
            Intrinsics.checkNotNull(str);
            fileUtils.shareFile(str, this.activity);
        }
        return Unit.INSTANCE;
    }
}
