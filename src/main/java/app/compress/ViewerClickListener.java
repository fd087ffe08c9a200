/*
 * Dispatches clicks from one listener class whose selector picks both the owner's type and the
 * action. 0 opens the document action sheet from a ViewerActivity, 1 cancels a ProtectPdfDialog,
 * and 2 opens a go-to-page dialog from a FileSheetFragment. Any other value outdents text in a
 * CreatePdfFragment's rich editor. Owner and selector must agree, or the cast throws
 * ClassCastException.
 */
package app.compress;

import android.view.View;
import android.widget.Adapter;

import androidx.fragment.app.DialogFragment;

import com.artifex.mupdfdemo.ReaderView;

import jp.wasabeef.richeditor.RichEditor;

import app.dialog.GoToPageDialog;
import app.dialog.ProtectPdfDialog;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.listeners2.PageFeedbackHandler;
import app.ui.sheets.DocumentActionSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;

public final class ViewerClickListener implements View.OnClickListener {
    public final int selector;
    public final Object owner;

    public ViewerClickListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                ViewerActivity activity = (ViewerActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ReaderView readerView = activity.readerView;
                Integer num = null;
                // The page count comes from the reader view's adapter. Without a reader view or
                // adapter, num stays null and checkNotNull throws; a missing document also throws.
                Adapter adapter = readerView != null ? readerView.getAdapter() : null;
                if (adapter != null) {
                    num = Integer.valueOf(adapter.getCount());
                }
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                DocumentsModel documentsModel = activity.getViewerViewModel().document;
                Intrinsics.checkNotNull(documentsModel);
                PageSelectListener pageSelectListener = new PageSelectListener(activity);
                ToolActionHandler toolActionHandler = new ToolActionHandler(activity);
                DocumentActionSheet documentActionSheet = new DocumentActionSheet(intValue, documentsModel, pageSelectListener, toolActionHandler);
                // The sheet is stored on activity.bottomSheet before it is shown, so the
                // ToolActionHandler it receives can dismiss it when a tool is picked.
                activity.bottomSheet = documentActionSheet;
                documentActionSheet.show(activity.getSupportFragmentManager(), "BottomSheetDialog");
                return;
            case 1:
                DialogFragment dialog = (ProtectPdfDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 callback = ProtectPdfDialog.callback;
                // The static callback is told that password entry was cancelled before the
                // keyboard is hidden and the dialog dismissed. With no callback set, the dialog
                // still closes.
                if (callback != null) {
                    callback.invoke(UiEvent.PDF_PASSWORD_CANCEL_CLICKED, "");
                }
                Intrinsics.checkNotNullExpressionValue(v, "it");
                UiExtensionsKt.hideKeyboard(v);
                dialog.dismiss();
                return;
            case 2:
                FileSheetFragment sheetFragment = (FileSheetFragment) this.owner;
                Intrinsics.checkNotNullParameter(sheetFragment, "this$0");
                int sheetType = sheetFragment.sheetType;
                // The callback and starting page are written to GoToPageDialog's static fields
                // before a new dialog is shown, so each later dialog overwrites them. The page
                // value is the fragment's sheetType.
                GoToPageDialog.callback = new PageFeedbackHandler(sheetFragment);
                GoToPageDialog.pendingPage = sheetType;
                new GoToPageDialog().show(sheetFragment.getChildFragmentManager(), "dialogGoToPage");
                return;
            default:
                CreatePdfFragment fragment = (CreatePdfFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RichEditor richEditor = fragment.richEditor;
                Intrinsics.checkNotNull(richEditor);
                richEditor.setOutdent();
                return;
        }
    }
}
