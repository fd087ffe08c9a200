/*
 * Builds the dialog that confirms clearing the recent-files history. getViewBinding inflates
 * R.layout.dialog_clear_history and checks that its required views exist. onStart applies the base
 * class's top animation, and onViewCreated attaches click listeners to the two bound views. The
 * static callback, which takes a FileStateEvent, is shared by every instance rather than held per
 * dialog.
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

import app.base.BaseDialogFragment;
import app.compress.MultiActionClickListener;
import app.listeners.AnnotationClickListener;
import app.events.FileStateEvent;
import app.ui.binding.IconButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ClearHistoryDialog extends BaseDialogFragment<IconButtonBinding> {

    @Override
    public IconButtonBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = ((LayoutInflater) layoutInflater).inflate(R.layout.dialog_clear_history, viewGroup, false);
        // i10 always holds the id being looked up, so when a lookup returns null the exception
        // names that id. For example, a layout without btnClearHistory fails with the resource
        // name of R.id.btnClearHistory.
        int i10 = R.id.btnCancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatImageView != null) {
            i10 = R.id.btnClearHistory;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnClearHistory);
            if (materialButton != null) {
                // The animation and the two labels must exist or inflation throws, though only the
                // root, the cancel image and the clear button reach the binding.
                i10 = R.id.recentAnim;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.recentAnim);
                if (lottieAnimationView != null) {
                    i10 = R.id.txtRecentLbl;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtRecentLbl);
                    if (appCompatTextView != null) {
                        i10 = R.id.txtRecentSub;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtRecentSub);
                        if (appCompatTextView2 != null) {
                            // The cast expects the layout's top element to be a ConstraintLayout;
                            // any other root type throws ClassCastException.
                            return new IconButtonBinding((ConstraintLayout) inflate, appCompatImageView, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // This runs after super.onStart(), and DialogFragment's onStart is where the dialog is
        // shown. onStart repeats whenever the fragment starts again, so this call repeats too.
        setDialogTopAnimation();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are attached on every view creation, because a recreated view brings fresh
        // widgets that have no listeners yet.
        super.onViewCreated(view, savedInstanceState);
        ((IconButtonBinding) getBinding()).iconView.setOnClickListener(new AnnotationClickListener(this, 1));
        ((IconButtonBinding) getBinding()).actionButton.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    /**
     * The field is static, so one value serves all instances and outlives any single dialog;
     * assigning it for a new dialog replaces the handler of an earlier one.
     */
    public static Function1<? super FileStateEvent, Unit> callback;
}
