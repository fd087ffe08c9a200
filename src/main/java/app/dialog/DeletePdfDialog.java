/*
 * Defines the delete-confirmation dialog for a PDF. getViewBinding inflates
 * R.layout.dialog_delete_pdf and fails fast if any required view is absent, and onViewCreated
 * wires the two bound views to click listeners. What to delete and whom to tell live in the static
 * fields document and callback, shared by every instance, so a caller sets them before showing the
 * dialog. DeletePdfAction reads both, along with this instance's repository, when the delete is
 * confirmed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.compress.ClickRouter;
import app.compress.ViewClickHandler;
import app.events.PdfDialogAction;
import app.ui.binding.IconButtonSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import repository.RepositoryLocal;

public final class DeletePdfDialog extends HiltBaseDialogFragment<IconButtonSheetBinding> {
    /**
     * DeletePdfAction reads this field; if it is still null when the delete runs, that action
     * throws, so it must be assigned before any confirmation.
     */
    public RepositoryLocal repository;
    public static final Companion companion = new Companion();

    /**
     * The field is static: one handler serves all instances, and each new assignment replaces it.
     */
    public static Function1<? super PdfDialogAction, Unit> callback;
    /**
     * Holds the document whose absolute path DeletePdfAction removes from the recent list. A null
     * here, or a null path, makes that action throw after it has invoked the callback.
     */
    public static DocumentsModel document;

    @Override
    public IconButtonSheetBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflation goes through LayoutInflater.from(requireContext()), which throws
        // IllegalStateException when the fragment is not attached to a context.
        View inflate = ((LayoutInflater) LayoutInflater.from(requireContext())).inflate(R.layout.dialog_delete_pdf, (ViewGroup) null, false);
        // i10 follows the id under lookup, so the exception at the end names the first missing
        // view. For example, it names R.id.deleteAnim when only the animation is absent.
        int i10 = R.id.btnCancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatImageView != null) {
            i10 = R.id.btnDelete;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (materialButton != null) {
                i10 = R.id.deleteAnim;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.deleteAnim);
                if (lottieAnimationView != null) {
                    i10 = R.id.txtDeleteLbl;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtDeleteLbl);
                    if (appCompatTextView != null) {
                        i10 = R.id.txtDeleteSub;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtDeleteSub);
                        if (appCompatTextView2 != null) {
                            // Only the root, the cancel image and the delete button reach the
                            // binding; the other three lookups just require those views to exist.
                            return new IconButtonSheetBinding((ConstraintLayout) inflate, appCompatImageView, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((IconButtonSheetBinding) getBinding()).iconView.setOnClickListener(new ClickRouter(this, 1));
        ((IconButtonSheetBinding) getBinding()).actionButton.setOnClickListener(new ViewClickHandler(this, 1));
    }

    public static final class Companion {
    }
}
