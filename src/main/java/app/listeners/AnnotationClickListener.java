/*
 * Routes a click to one of four handlers keyed by the action code. Action 0 closes the shared file
 * menu and starts annotation mode for the menu's document. Action 1 closes a clear-history dialog.
 * Action 2 toggles the annotations toolbar of a create-PDF fragment. Any other value opens a
 * new-name dialog for a sort fragment. The toggle keeps the bars exclusive: it hides the alignment
 * and annotate bars and clears their flags before showing the annotations bar. Dialog inputs pass
 * through static fields of the dialog classes, which are set before show is called.
 */
package app.listeners;

import android.view.View;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

import app.dialog.ClearHistoryDialog;
import app.dialog.NewPdfNameDialog;
import app.events.FileStateEvent;
import app.events.ToolMode;
import app.menu.FileMenuSheet;
import app.ui.binding.AnnotationToolbarBinding;
import sort.actions.SaveNameResultHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class AnnotationClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public AnnotationClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // This value is written back to annotationsVisible. It stays false unless the bar is being
        // shown.
        boolean visible = false;
        if (i != 0) {
            if (i == 2) {
                CreatePdfFragment fragment = (CreatePdfFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When opening, the edit icon is tinted red and both alignment icons dimmed. The
                // two sibling bars are hidden (8 is View.GONE) and the annotations bar is made
                // visible (0 is View.VISIBLE).
                if (!fragment.annotationsVisible) {
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotEdit.setColorFilter(fragment.getResources().getColor(R.color.default_red_light));
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignment.setColorFilter(fragment.getResources().getColor(R.color.default_light_black));
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignmentLeft.setColorFilter(fragment.getResources().getColor(R.color.default_light_black));
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).layoutAlignmentBar.setVisibility(8);
                    fragment.alignmentVisible = false;
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).layoutAnnotateBar.setVisibility(8);
                    fragment.annotateVisible = false;
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).layoutAnnotationsBar.setVisibility(0);
                    visible = true;
                } else {
                    // When closing, the fragment hides its bars and the annotations bar is set to
                    // GONE, so the flag ends up false.
                    fragment.hideAllBars();
                    ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).layoutAnnotationsBar.setVisibility(8);
                }
                // Example: if the flag is false before the click, the bar is shown and the flag
                // becomes true; if it is true, the bars are hidden and it becomes false.
                fragment.annotationsVisible = visible;
            } else if (i == 1) {
                ClearHistoryDialog dialog = (ClearHistoryDialog) this.owner;
                Function1<? super FileStateEvent, Unit> callback = ClearHistoryDialog.callback;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            } else {
                SortPDFFragment sortFragment = (SortPDFFragment) this.owner;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                String defaultName = sortFragment.defaultName;
                // The dialog reads its callback and initial name from statics, so both are set
                // before the new instance is shown. The chosen name is handled by a
                // SaveNameResultHandler bound to this fragment.
                NewPdfNameDialog.callback = new SaveNameResultHandler(sortFragment);
                NewPdfNameDialog.initialName = defaultName;
                new NewPdfNameDialog().show(sortFragment.getChildFragmentManager(), "newFileDialog");
            }
        } else {
            OnClickFileMenu menu = (OnClickFileMenu) this.owner;
            Intrinsics.checkNotNullParameter(menu, "this$0");
            FileMenuSheet.activity = menu.activity;
            FileMenuSheet sheet = FileMenuSheet.instance;
            // Creates the shared sheet on first use so dismiss always has a target.
            if (sheet == null) {
                sheet = new FileMenuSheet();
                FileMenuSheet.instance = sheet;
            }
            sheet.dismiss();
            // The document may be null; performAction receives it unchanged.
            menu.performAction(ToolMode.ANNOTATION, menu.getDocumentModel());
        }
    }
}
