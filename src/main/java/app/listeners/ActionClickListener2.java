/*
 * Dispatches a click to one of three handlers picked by the integer given at construction, casting
 * the shared owner object to the type that handler expects. Action 0 closes the shared file menu
 * sheet and shares the menu's current document file. Action 1 hands a clear-editor action for a
 * create-PDF fragment to runWithActivity. Any other value makes the selected text in a web view
 * italic. Each action code must be paired with an owner of the matching type, or the cast fails
 * when the view is clicked.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;

import app.createpdf.actions.ClearEditorAction;
import app.extensions.UiExtensionsKt;
import app.menu.FileMenuSheet;
import app.pdfprint.IgnoringStringCallback;
import app.ui.binding.ViewerAnnotationBinding;

import kotlin.jvm.internal.Intrinsics;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or anything else. It is fixed for the life of the
     * listener.
     */
    public final int action;

    /**
     * Left untyped so one class can serve several screens; onClick casts it according to action.
     */
    public final Object owner;

    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                ViewerAnnotationBinding viewerAnnotationBinding = (ViewerAnnotationBinding) this.owner;
                Intrinsics.checkNotNullParameter(viewerAnnotationBinding, "$this_apply");
                WebView webView = viewerAnnotationBinding.renderedPdfView;
                // Does nothing when the binding has no web view.
                if (webView != null) {
                    // The script saves the first selection range and switches designMode on so
                    // execCommand can edit the page. It re-adds the saved range so the command
                    // acts on the same text, applies italic, and switches designMode off again.
                    // The script's result is handed to IgnoringStringCallback.
                    webView.evaluateJavascript("(function(){var range = null;  sel = window.getSelection();  if (sel.rangeCount && sel.getRangeAt) { range = sel.getRangeAt(0);  }  document.designMode = 'on';  if (range) { sel.removeAllRanges();  sel.addRange(range);  }  document.execCommand('italic', false, 'red');  document.designMode = 'off';})()", IgnoringStringCallback.INSTANCE);
                }
                return;
            }
            CreatePdfFragment fragment = (CreatePdfFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            UiExtensionsKt.runWithActivity(fragment, new ClearEditorAction(fragment));
            return;
        }
        OnClickFileMenu menu = (OnClickFileMenu) this.owner;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        // The sheet reads its activity from a static field, so this is set before the shared
        // instance is fetched or created.
        FileMenuSheet.activity = menu.activity;
        FileMenuSheet sheet = FileMenuSheet.instance;
        // Creates the shared sheet on first use so the dismiss below always has an instance.
        if (sheet == null) {
            sheet = new FileMenuSheet();
            FileMenuSheet.instance = sheet;
        }
        sheet.dismiss();
        FileUtils fileUtils = FileUtils.INSTANCE;
        DocumentsModel documentModel = menu.getDocumentModel();
        // String.valueOf turns a missing document into the text "null", so shareFile always
        // receives a non-null path string.
        fileUtils.shareFile(String.valueOf(documentModel != null ? documentModel.getAbsolutePath() : null), menu.activity);
    }
}
