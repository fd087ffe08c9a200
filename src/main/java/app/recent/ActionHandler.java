/*
 * Routes an action picked on a recent-document row to the matching screen. The handler receives a
 * ToolMode and a DocumentsModel, picks a navigation action by the mode's ordinal, and runs it
 * through runWithActivity with the owning fragment.
 */
package app.recent;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

import app.events.ToolMode;

import app.extensions.UiExtensionsKt;

public final class ActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecentPdfFragment fragment;

    @Override
    public final Object invoke(Object v1, Object v2) {
        ToolMode action = (ToolMode) v1;
        DocumentsModel it = (DocumentsModel) v2;
        // Dispatch depends on ordinal position, so reordering ToolMode constants changes which
        // screen opens. Ordinal 0, and any ordinal above 4, matches no case and just returns Unit.
        switch (action.ordinal()) {
            case 1: {
                UiExtensionsKt.runWithActivity(this.fragment, new OpenViewerAction(this.fragment, it));
                break;
            }
            case 2: {
                UiExtensionsKt.runWithActivity(this.fragment, new OpenMergeAction(this.fragment, it));
                break;
            }
            case 3: {
                UiExtensionsKt.runWithActivity(this.fragment, new OpenSplitAction(this.fragment, it));
                break;
            }
            case 4: {
                UiExtensionsKt.runWithActivity(this.fragment, new OpenViewPdfAction(this.fragment, it));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActionHandler(RecentPdfFragment recentPdfFragment) {
        super(2);
        this.fragment = recentPdfFragment;
    }
}
