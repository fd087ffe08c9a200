/*
 * Serves two owners from one click listener class, chosen by selector. With 0 the owner is treated
 * as a ViewerActivity and offered a save of unsaved document changes. Any other value treats the
 * owner as a CreatePdfFragment and toggles underline in its rich text editor. The owner must match
 * the selector, since the cast fails otherwise.
 */
package app.compress;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.artifex.mupdfdemo.MuPDFCore;

import jp.wasabeef.richeditor.RichEditor;

import app.listeners.TintExtensions;
import app.ui.binding.AnnotationToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int selector;
    public final Object owner;

    public ToolbarClickListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int selector = this.selector;
        boolean underline = true;
        int changed = 0;
        switch (selector) {
            case 0:
                ViewerActivity activity = (ViewerActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MuPDFCore core = activity.core;
                    // The dialog is built only when the MuPDF core exists and reports changes.
                    // With no changes, or with a missing native library caught below, the click
                    // does nothing.
                    if (core != null && core.hasChanges()) {
                        changed = 1;
                    }
                    if (changed != 0) {
                        AlertDialog.Builder builder = activity.saveDialogBuilder;
                        // A fresh dialog is created from the activity's saveDialogBuilder on each
                        // click; if the builder is null, every following step is skipped.
                        AlertDialog dialog = builder != null ? builder.create() : null;
                        if (dialog != null) {
                            dialog.setTitle(activity.getString(R.string.save_changing));
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        if (dialog != null) {
                            dialog.setMessage(activity.getString(R.string.document_has_changes_save_them_));
                        }
                        if (dialog != null) {
                            // Buttons -1 and -2 are AlertDialog's positive and negative slots. Yes
                            // goes to ConfirmClickListener with selector 1, and no only dismisses
                            // through DismissClickListener.
                            dialog.setButton(-1, activity.getString(R.string.yes), new ConfirmClickListener(dialog, activity, 1));
                        }
                        if (dialog != null) {
                            dialog.setButton(-2, activity.getString(R.string.no), new DismissClickListener(dialog));
                        }
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } catch (UnsatisfiedLinkError ignored) {
                }
                return;
            default:
                CreatePdfFragment fragment = (CreatePdfFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isUnderline tracks the toolbar state. When it is true, the icon goes back to
                // black and the flag is cleared; when it is false, the icon is tinted red and the
                // flag is set. setUnderline is called in both branches, so each tap flips the
                // editor and the flag together. richEditor must be non-null.
                if (fragment.isUnderline) {
                    TintExtensions.setTint(fragment, R.color.default_light_black, ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotUnderline);
                    RichEditor richEditor = fragment.richEditor;
                    Intrinsics.checkNotNull(richEditor);
                    richEditor.setUnderline();
                    underline = false;
                } else {
                    TintExtensions.setTint(fragment, R.color.default_red_light, ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotUnderline);
                    RichEditor richEditor = fragment.richEditor;
                    Intrinsics.checkNotNull(richEditor);
                    richEditor.setUnderline();
                }
                fragment.isUnderline = underline;
                return;
        }
    }
}
