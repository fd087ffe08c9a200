/*
 * Shared click handler where kind, fixed at construction, picks both the action and the type that
 * target is cast to: 0 ViewerActivity, 1 ClearHistoryDialog, 2 RatingDialogFragment, 3
 * CreatePdfFragment, 4 HomeFragment, and any other value SortPDFFragment. A target of the wrong
 * type throws ClassCastException on click. The branches leave reading mode, report a history
 * clear, close the rating dialog, toggle the alignment bar, pass a RecentPdfNavigator to
 * runWithActivity, or leave the sort screen.
 */
package app.compress;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ClearHistoryDialog;
import app.dialog.RatingDialogFragment;
import app.events.FileStateEvent;
import app.extensions.UiExtensionsKt;
import app.homeads.RecentPdfNavigator;
import app.ui.binding.AnnotationToolbarBinding;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;
import sort.actions.HideProgressDialog;

public final /* synthetic */ class MultiActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                ViewerActivity viewer = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                AppCompatImageView appCompatImageView = ((ActivityViewerBinding) viewer.getBinding()).imgCloseReadMode;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewDataBinding.imgCloseReadMode");
                // Hides the close button and clears keep-screen-on, whatever the saved
                // keep_screen_on preference says.
                UiExtensionsKt.hide(appCompatImageView);
                viewer.readingMode = false;
                UiExtensionsKt.setKeepScreenOn(viewer, false);
                // Runs last, so the refresh sees readingMode as false.
                viewer.refreshReadModeUi();
                return;
            }
            case 1: {
                DialogFragment dialog = (ClearHistoryDialog) this.target;
                Function1<? super FileStateEvent, Unit> eventCallback = ClearHistoryDialog.callback;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1 function1 = ClearHistoryDialog.callback;
                // The callback is a static field, so every ClearHistoryDialog shares it; when it
                // is null only the dismiss happens. It is invoked before dismiss.
                if (function1 != null) {
                    function1.invoke(FileStateEvent.CLEAR_HISTORY_TRIGGERED);
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                DialogFragment dialog = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Here the order is reversed: the dialog is dismissed first, and then the static
                // onDismissCallback gets false; a null callback skips the report.
                dialog.dismiss();
                Function1 function1 = RatingDialogFragment.onDismissCallback;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
                return;
            }
            case 3: {
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                Intrinsics.checkNotNullParameter(createPdfFragment, "this$0");
                boolean shown = false;
                // Opening: the alignment icon is tinted red and the edit and annotate icons dark,
                // the annotations and annotate bars are hidden (8 is View.GONE) and their flags
                // cleared, and the alignment bar is shown (0 is View.VISIBLE), so of these three
                // bars only alignment stays open.
                if (!createPdfFragment.isMoreToolsShown) {
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotEdit.setColorFilter(createPdfFragment.getResources().getColor(R.color.default_light_black));
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotAlignment.setColorFilter(createPdfFragment.getResources().getColor(R.color.default_red_light));
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotAnnotate.setColorFilter(createPdfFragment.getResources().getColor(R.color.default_light_black));
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).layoutAnnotationsBar.setVisibility(8);
                    createPdfFragment.isTextStyleShown = false;
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).layoutAnnotateBar.setVisibility(8);
                    createPdfFragment.isTextColorShown = false;
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).layoutAlignmentBar.setVisibility(0);
                    shown = true;
                } else {
                    // Closing: resetToolIcons restores the icon tints, the alignment bar is
                    // hidden, and shown stays false.
                    createPdfFragment.resetToolIcons();
                    ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).layoutAlignmentBar.setVisibility(8);
                }
                // Stores the new state, so taps alternate: the first tap opens the bar and the
                // next one closes it.
                createPdfFragment.isMoreToolsShown = shown;
                return;
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                UiExtensionsKt.runWithActivity(homeFragment, new RecentPdfNavigator(homeFragment));
                return;
            }
            default: {
                SortPDFFragment sortPDFFragment = (SortPDFFragment) this.target;
                Intrinsics.checkNotNullParameter(sortPDFFragment, "this$0");
                // Inside ToolsActivity the whole activity is finished. In any other host, or when
                // there is no activity, a HideProgressDialog built on the fragment goes to
                // runWithActivity instead.
                if (sortPDFFragment.getActivity() != null && sortPDFFragment.getActivity() instanceof ToolsActivity) {
                    Activity activity = sortPDFFragment.getActivity();
                    // getActivity is read again here, so the result is null-checked a second time.
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    UiExtensionsKt.runWithActivity(sortPDFFragment, new HideProgressDialog(sortPDFFragment));
                }
                return;
            }
        }
    }
}
