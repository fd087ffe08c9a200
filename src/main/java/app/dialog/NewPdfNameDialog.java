/*
 * Collects a name for a new PDF. Callers get the dialog through companion.create, which stores the
 * callback and clears initialName. getViewBinding then inflates R.layout.dialog_newpdf_name.
 * onViewCreated schedules focus handling, blocks dismissal by back press or outside tap, prefills
 * the name field and wires the save and cancel buttons. callback and initialName are static, so
 * every instance shares them and a later create replaces both.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseDialogFragment;
import app.listeners.ActionClickListener;
import app.listeners.EditorClickListener;
import app.events.UiEvent;
import app.tasks2.FocusNameRunnable;
import app.ui.binding.NewPdfNameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class NewPdfNameDialog extends BaseDialogFragment<NewPdfNameBinding> {
    @Override
    public NewPdfNameBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflation goes through requireContext(), which throws IllegalStateException when the
        // fragment is not attached.
        View inflate = ((LayoutInflater) LayoutInflater.from(requireContext())).inflate(R.layout.dialog_newpdf_name, (ViewGroup) null, false);
        // i10 tracks the id being looked up, so the final exception names the first missing view.
        // The label, the animation and the input layout are checked but not kept in the binding.
        int i10 = R.id.btnCancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatImageView != null) {
            i10 = R.id.btnSave;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
            if (materialButton != null) {
                i10 = R.id.edtRename;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edtRename);
                if (textInputEditText != null) {
                    i10 = R.id.inputPDF;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputPDF);
                    if (textInputLayout != null) {
                        i10 = R.id.nameAnim;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.nameAnim);
                        if (lottieAnimationView != null) {
                            i10 = R.id.txtNameLbl;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtNameLbl);
                            if (appCompatTextView != null) {
                                return new NewPdfNameBinding((ConstraintLayout) inflate, appCompatImageView, materialButton, textInputEditText);
                            }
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
        // FocusNameRunnable is posted to the main looper and runs about 500 ms later, after this
        // method has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new FocusNameRunnable(view, this, 1), 500L);
        // With cancelable set to false, back press and taps outside do not dismiss the dialog, so
        // it must be closed from code.
        setCancelable(false);
        // Only a non-empty name is prefilled: null or "" leaves the field as inflated, while
        // "Report" is written into it. Because create resets initialName to null, any prefill must
        // be assigned after create and before the view is created.
        if (!(initialName == null || initialName.length() == 0)) {
            getBinding().nameInput.setText(initialName);
        }
        getBinding().saveButton.setOnClickListener(new EditorClickListener(this, 1));
        getBinding().cancelButton.setOnClickListener(new ActionClickListener(2, this));
    }

    public static final Companion companion = new Companion();
    public static Function2<? super UiEvent, ? super String, Unit> callback;
    public static String initialName;

    public static final class Companion {

        /**
         * Clearing initialName here means a name set for an earlier dialog does not show up in
         * this one.
         */
        public final NewPdfNameDialog create(Function2<? super UiEvent, ? super String, Unit> callback) {
            NewPdfNameDialog.callback = callback;
            initialName = null;
            return new NewPdfNameDialog();
        }
    }
}
