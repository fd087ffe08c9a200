/*
 * Routes a view click to one of five UI actions, chosen by the mode given at construction and
 * performed on the target object, which must be of the type that mode expects. Mode 0 leaves
 * full-screen viewing and goes back. Mode 1 submits a PDF password. Mode 2 picks the ink tool.
 * Mode 3 toggles italic in the rich editor. Any other mode starts a Word conversion step once the
 * fragment's activity is available.
 */
package app.compress;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;

import com.artifex.mupdfdemo.ActionType;

import jp.wasabeef.richeditor.RichEditor;

import app.annotation.AnnotationToolsMenu;
import app.dialog.PdfPasswordDialog;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import app.listeners.TintExtensions;
import app.ui.binding.AnnotationToolbarBinding;
import app.ui.binding.PdfPasswordBinding;
import app.wordtopdf.OnActivityReadyLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;

public final class ButtonClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target is cast to a different class in each branch, so a
     * mode paired with the wrong target type throws ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    public ButtonClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewerActivity viewerActivity = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                UiExtensionsKt.setFullScreen(viewerActivity, false);
                UiExtensionsKt.showSystemBars(viewerActivity);
                viewerActivity.onBackPressed();
                return;
            case 1:
                PdfPasswordDialog passwordDialog = (PdfPasswordDialog) this.target;
                Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                Editable text = ((PdfPasswordBinding) passwordDialog.getBinding()).passwordInput.getText();
                // Whitespace-only input counts as empty because the text is trimmed before the
                // length test. An empty result reports NULL_PDF_PASSWORD with an empty string and
                // leaves the dialog open.
                if (String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0) {
                    Function2 callback = PdfPasswordDialog.callback;
                    if (callback != null) {
                        callback.invoke(UiEvent.NULL_PDF_PASSWORD, "");
                    }
                } else {
                    Function2 callback = PdfPasswordDialog.callback;
                    if (callback != null) {
                        // The untrimmed input is sent for verification, so any surrounding spaces
                        // reach the callback as typed.
                        callback.invoke(UiEvent.VERIFY_PASSWORD_CLICKED, String.valueOf(((PdfPasswordBinding) passwordDialog.getBinding()).passwordInput.getText()));
                    }
                    // The keyboard is hidden and the dialog dismissed only after a non-empty
                    // password has been handed over. A null static callback only skips the
                    // notification.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    UiExtensionsKt.hideKeyboard(view);
                    passwordDialog.dismiss();
                }
                return;
            case 2:
                AnnotationToolsMenu toolsMenu = (AnnotationToolsMenu) this.target;
                Intrinsics.checkNotNullParameter(toolsMenu, "this$0");
                toolsMenu.onToolSelected.invoke(ActionType.INK);
                return;
            case 3:
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                Intrinsics.checkNotNullParameter(createPdfFragment, "this$0");
                // setItalic is called in both branches, so only the icon tint and the stored flag
                // differ. With isItalic true, the icon turns default_light_black and the flag
                // becomes false. With false, it turns default_red_light and the flag becomes true.
                boolean italic = true;
                if (createPdfFragment.isItalic) {
                    TintExtensions.setTint(createPdfFragment, R.color.default_light_black, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotItalic);
                    RichEditor editor = createPdfFragment.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.setItalic();
                    italic = false;
                } else {
                    TintExtensions.setTint(createPdfFragment, R.color.default_red_light, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotItalic);
                    RichEditor editor = createPdfFragment.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.setItalic();
                }
                createPdfFragment.isItalic = italic;
                return;
            default:
                WordConverterFragment converterFragment = (WordConverterFragment) this.target;
                Intrinsics.checkNotNullParameter(converterFragment, "this$0");
                // Any mode other than 0 to 3 lands here. The conversion work is wrapped in
                // OnActivityReadyLambda and handed to runWithActivity rather than run directly.
                UiExtensionsKt.runWithActivity(converterFragment, new OnActivityReadyLambda(converterFragment));
                return;
        }
    }
}
