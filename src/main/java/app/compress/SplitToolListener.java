/*
 * Single-argument Kotlin function for the split tool in ViewerActivity, taking a Boolean. True
 * records SPLIT as the viewer's pending action and starts it through startPendingAction. False
 * opens ToolsActivity with the action name and the current document as intent extras.
 */
package app.compress;

import android.content.Context;

import com.artifex.mupdfdemo.ActionType;

import app.extensions.UiExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class SplitToolListener extends Lambda implements Function1 {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ SplitToolListener(ViewerActivity viewerActivity) {
        super(1);
        this.viewer = viewerActivity;
    }

    public final Object invoke(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            // The action is stored on the viewer first, because startPendingAction receives
            // nothing but the viewer.
            this.viewer.pendingAction = ActionType.SPLIT;
            ViewerActivity.startPendingAction(this.viewer);
        } else {
            Context context = this.viewer;
            String action = ActionType.SPLIT.name();
            Pair[] pairArr = new Pair[2];
            // ActionType.SPLIT.name() yields the string "SPLIT", which is sent under the "action"
            // key; "doc" carries the view model's document, which may be null.
            pairArr[0] = new Pair<>("action", action);
            ViewerActivity viewerActivity = this.viewer;
            pairArr[1] = new Pair<>("doc", viewerActivity.getViewerViewModel().document);
            context.startActivity(UiExtensionsKt.newIntentWithExtras(context, ToolsActivity.class, pairArr));
        }
        return Unit.INSTANCE;
    }
}
