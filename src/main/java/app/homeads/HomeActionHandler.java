/*
 * Dispatches a home screen tool action together with its document. The ToolMode ordinal picks one
 * of five lambdas, and each runs through UiExtensionsKt.runWithActivity with this fragment.
 */
package app.homeads;

import app.events.ToolMode;

import app.extensions.UiExtensionsKt;

import app.logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class HomeActionHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    public HomeActionHandler(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ToolMode action = (ToolMode) p1;
        DocumentsModel model = (DocumentsModel) p2;
        // Only the action is null-checked. The document is passed on as it is, and case 0 does not
        // use it.
        Intrinsics.checkNotNullParameter(action, "action");
        // The cases follow the declaration order of the ToolMode constants, so reordering them
        // changes which screen opens. Ordinals above 4 do nothing and still return Unit.
        switch (action.ordinal()) {
            case 0:
                DebugLog.log("Complete action", 1);
                UiExtensionsKt.runWithActivity(fragment, new ShowSharedMenu(fragment));
                break;
            case 1:
                UiExtensionsKt.runWithActivity(fragment, new OpenDocumentAction(fragment, model));
                break;
            case 2:
                UiExtensionsKt.runWithActivity(fragment, new OpenMergeScreen(fragment, model));
                break;
            case 3:
                UiExtensionsKt.runWithActivity(fragment, new OpenSplitScreen(fragment, model));
                break;
            case 4:
                UiExtensionsKt.runWithActivity(fragment, new OpenPdfViewScreen(fragment, model));
                break;
        }
        return Unit.INSTANCE;
    }
}
