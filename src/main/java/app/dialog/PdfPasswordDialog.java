/*
 * Asks for the password of a protected PDF. companion.create stores the caller's callback, which
 * takes a UiEvent and a String, in a static field shared by every instance, and returns a new
 * dialog. getViewBinding inflates R.layout.dialog_pdf_password_layout and requires seven views,
 * and onStart applies the base top animation. onViewCreated schedules focus handling, makes the
 * dialog non-cancelable and wires the open and cancel buttons.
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
import app.compress.ActionClickListener;
import app.compress.ButtonClickHandler;
import app.events.UiEvent;
import app.tasks2.FocusPasswordRunnable;
import app.ui.binding.PdfPasswordBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class PdfPasswordDialog extends BaseDialogFragment<PdfPasswordBinding> {
    @Override
    public PdfPasswordBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // LayoutInflater.from(requireContext()) needs an attached fragment and throws
        // IllegalStateException otherwise. The view is inflated without a parent.
        View inflate = ((LayoutInflater) LayoutInflater.from(requireContext())).inflate(R.layout.dialog_pdf_password_layout, (ViewGroup) null, false);
        // i10 is advanced before each lookup, so a missing view is reported by its own name. For
        // example, with txtPassSub absent, the message ends with that id's resource name.
        int i10 = R.id.btnCancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatImageView != null) {
            i10 = R.id.btnOpen;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnOpen);
            if (materialButton != null) {
                i10 = R.id.edtPassword;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edtPassword);
                if (textInputEditText != null) {
                    i10 = R.id.inputPDF;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputPDF);
                    if (textInputLayout != null) {
                        i10 = R.id.passAnim;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.passAnim);
                        if (lottieAnimationView != null) {
                            i10 = R.id.txtPassLbl;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtPassLbl);
                            if (appCompatTextView != null) {
                                i10 = R.id.txtPassSub;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtPassSub);
                                if (appCompatTextView2 != null) {
                                    // Four things reach the binding: the root, the cancel image,
                                    // the open button and the password field. The other four
                                    // lookups serve only as presence checks.
                                    return new PdfPasswordBinding((ConstraintLayout) inflate, appCompatImageView, materialButton, textInputEditText);
                                }
                            }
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
        // This runs after super.onStart(), which in DialogFragment shows the dialog. onStart
        // repeats whenever the fragment starts again, so this call repeats too.
        setDialogTopAnimation();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // FocusPasswordRunnable is posted to the main looper and runs about 500 ms after this
        // method returns.
        new Handler(Looper.getMainLooper()).postDelayed(new FocusPasswordRunnable(view, this, 1), 500L);
        // Back press and outside taps do not dismiss this dialog.
        setCancelable(false);
        getBinding().openButton.setOnClickListener(new ButtonClickHandler(this, 1));
        getBinding().cancelButton.setOnClickListener(new ActionClickListener(this, 1));
    }

    public static final Companion companion = new Companion();
    public static Function2<? super UiEvent, ? super String, Unit> callback;

    public static final class Companion {
        /**
         * Setting the static callback replaces the handler of any dialog created earlier, since
         * all instances read the same field.
         */
        public final PdfPasswordDialog create(Function2<? super UiEvent, ? super String, Unit> callback) {
            PdfPasswordDialog.callback = callback;
            return new PdfPasswordDialog();
        }
    }
}
