/*
 * Handles two click actions. Action 0 closes the shared file menu and opens the password dialog
 * for the menu's document. Any other value marks red as chosen in a color picker and passes that
 * color to a callback. The protect branch reads the protection state from a shared mutable
 * BooleanRef, so the dialog sees the value as it is at click time. All dialog inputs go through
 * static fields of ProtectPdfDialog, which are set just before a new instance is shown.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import app.dialog.ColorPickerDialogFragment;
import app.dialog.ProtectPdfDialog;
import app.events.ColorTheme;
import app.menu.FileMenuSheet;
import app.ui.binding.ColorPickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Click listener whose handler is chosen by {@code action}; {@code owner} and {@code extra} are the objects it works on. */
public final class ProtectClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    /**
     * This is the second captured object; its type depends on action.
     */
    public final Object extra;

    public ProtectClickListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.owner = obj;
        this.extra = obj2;
    }

    /**
     * For action 0 the owner is an OnClickFileMenu and extra is a Ref.BooleanRef. For any other
     * value the owner is a ColorPickerDialogFragment and extra is a Function1 callback.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            ColorPickerDialogFragment annotateColorsBottomSheet = (ColorPickerDialogFragment) this.owner;
            Function1 callback = (Function1) this.extra;
            Intrinsics.checkNotNullParameter(annotateColorsBottomSheet, "this$0");
            Intrinsics.checkNotNullParameter(callback, "$callback");
            AppCompatImageView appCompatImageView = null;
            ColorPickerBinding colorPickerBinding = annotateColorsBottomSheet.binding;
            // The filled-red icon is set only when both the binding and its red view exist.
            if (!(colorPickerBinding == null || (appCompatImageView = colorPickerBinding.ivHRed) == null)) {
                appCompatImageView.setImageDrawable(annotateColorsBottomSheet.getResources().getDrawable(R.drawable.ic_redfilled));
            }
            // Fires whether or not the icon was updated.
            callback.invoke(ColorTheme.colorRedH);
        } else {
            OnClickFileMenu menu = (OnClickFileMenu) this.owner;
            Ref.BooleanRef isProtectedRef = (Ref.BooleanRef) this.extra;
            Intrinsics.checkNotNullParameter(menu, "this$0");
            Intrinsics.checkNotNullParameter(isProtectedRef, "$isProtected");
            FileMenuSheet.activity = menu.activity;
            FileMenuSheet sheet = FileMenuSheet.instance;
            // Creates the shared sheet on first use so dismiss always has a target.
            if (sheet == null) {
                sheet = new FileMenuSheet();
                FileMenuSheet.instance = sheet;
            }
            sheet.dismiss();
            // Read at click time, so changes made to the reference after the listener was built
            // are seen.
            boolean isProtected = isProtectedRef.element;
            DocumentsModel documentModel = menu.getDocumentModel();
            // String.valueOf yields "null" for a missing document, so the path and name passed to
            // the dialog are never null.
            String absolutePath = String.valueOf(documentModel != null ? documentModel.getAbsolutePath() : null);
            DocumentsModel documentModel2 = menu.getDocumentModel();
            String fileName = String.valueOf(documentModel2 != null ? documentModel2.getFileName() : null);
            // The dialog's result goes to an ActionResultHandler bound to this menu.
            ProtectPdfDialog.callback = new ActionResultHandler(menu);
            ProtectPdfDialog.isProtected = isProtected;
            ProtectPdfDialog.filePath = absolutePath;
            ProtectPdfDialog.fileName = fileName;
            new ProtectPdfDialog().show(menu.activity.getSupportFragmentManager(), "Password Protect");
        }
    }
}
