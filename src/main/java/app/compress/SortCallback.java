/*
 * Handles a Boolean answer for the sort action. True stores SORT as the viewer's pending action
 * and calls startPendingAction. False opens ToolsActivity directly, carrying the action and the
 * document in the intent.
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

public final class SortCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public SortCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ViewerActivity viewerActivity = this.activity;
            viewerActivity.pendingAction = ActionType.SORT;
            ViewerActivity.startPendingAction(viewerActivity);
        } else {
            Context context = this.activity;
            Pair[] pairArr = new Pair[2];
            String name = ActionType.SORT.name();
            // The pairs given to newIntentWithExtras are keyed action, holding the enum name SORT
            // as a string, and doc, holding the view model's current document. The document is
            // passed as is, even when it is null.
            pairArr[0] = new Pair("action", name);
            ViewerActivity viewerActivity2 = this.activity;
            pairArr[1] = new Pair("doc", viewerActivity2.getViewerViewModel().document);
            context.startActivity(UiExtensionsKt.newIntentWithExtras(context, ToolsActivity.class, pairArr));
        }
        return Unit.INSTANCE;
    }
}
