/*
 * Index-dispatched click listener for a search sort, the viewer's annotation color picker, the
 * tool sheet's annotation entry and the rich text editor's bold button; the index fixed at
 * construction decides which type the target is cast to. Branch 1 builds the color sheet from the
 * current annotation type, the stored color for that type and a matching color listener.
 */
package app.listeners;

import android.view.View;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.Annotation;

import jp.wasabeef.richeditor.RichEditor;

import app.ui.binding.AnnotationToolbarBinding;
import annotation.ui.AnnotationColorSheet;
import app.menu.FileMenuSheet;
import kotlin.jvm.internal.Intrinsics;
import tools.ToolsMenuSheet;
import app.compress.HighlightColorListener;
import app.compress.StrikeoutColorListener;
import app.compress.UnderlineColorListener;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 to 2 have branches; any other value runs the bold toggle.
     */
    public final int actionIndex;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.actionIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                SearchListener parentDialogFragment = (SearchListener) this.target;
                // The static activity is assigned before the shared sheet is fetched or lazily
                // created, then the sheet is dismissed and the list is sorted by SizeAsc.
                FileMenuSheet.activity = parentDialogFragment.activity;
                FileMenuSheet fileMenuSheet = FileMenuSheet.instance;
                if (fileMenuSheet == null) {
                    fileMenuSheet = new FileMenuSheet();
                    FileMenuSheet.instance = fileMenuSheet;
                }
                fileMenuSheet.dismiss();
                parentDialogFragment.applySort("SizeAsc");
                return;
            case 1:
                ViewerActivity viewerActivity = (ViewerActivity) this.target;
                Annotation.Type type = viewerActivity.annotationType;
                // Only highlight, underline and strikeout open a picker; for any other annotation
                // type the click does nothing.
                switch (type) {
                    case HIGHLIGHT:
                        // The new sheet is stored in the activity's colorSheet field before it is
                        // shown under the tag "Color Fragment".
                        viewerActivity.colorSheet = AnnotationColorSheet.factory.create(Annotation.Type.HIGHLIGHT, viewerActivity.getPrefsManager().getHighlightColor(), new HighlightColorListener(viewerActivity));
                        viewerActivity.colorSheet.show(viewerActivity.getSupportFragmentManager(), "Color Fragment");
                        return;
                    case UNDERLINE:
                        viewerActivity.colorSheet = AnnotationColorSheet.factory.create(Annotation.Type.UNDERLINE, viewerActivity.getPrefsManager().getUnderlineColor(), new UnderlineColorListener(viewerActivity));
                        viewerActivity.colorSheet.show(viewerActivity.getSupportFragmentManager(), "Color Fragment");
                        return;
                    case STRIKEOUT:
                        viewerActivity.colorSheet = AnnotationColorSheet.factory.create(Annotation.Type.STRIKEOUT, viewerActivity.getPrefsManager().getStrikeoutColor(), new StrikeoutColorListener(viewerActivity));
                        viewerActivity.colorSheet.show(viewerActivity.getSupportFragmentManager(), "Color Fragment");
                        return;
                    default:
                        return;
                }
            case 2:
                ToolsMenuSheet toolsMenuSheet = (ToolsMenuSheet) this.target;
                toolsMenuSheet.onActionSelected.invoke(ActionType.ANNOTATION);
                return;
            default:
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                // The tint is chosen from the old flag, so it shows the new state: red when bold
                // turns on, dark when it turns off. setBold runs either way, and the flag flips
                // last.
                if (createPdfFragment.isBoldOn) {
                    TintExtensions.setTint(createPdfFragment, R.color.default_light_black, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotBold);
                } else {
                    TintExtensions.setTint(createPdfFragment, R.color.default_red_light, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotBold);
                }
                RichEditor richEditor = createPdfFragment.richEditor;
                // Throws if the editor has not been created yet.
                Intrinsics.checkNotNull(richEditor);
                richEditor.setBold();
                createPdfFragment.isBoldOn = !createPdfFragment.isBoldOn;
                return;
        }
    }
}
