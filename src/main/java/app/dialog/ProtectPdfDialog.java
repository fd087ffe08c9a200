/*
 * Sets or removes password protection on a PDF through one dialog with two modes. A caller assigns
 * the static fields, which every instance shares, before showing it. getViewBinding inflates
 * R.layout.dialog_protect_pdf and requires nine views, and onStart applies the base top animation.
 * onViewCreated schedules focus handling, blocks back-press and outside-tap dismissal, switches to
 * the unprotect layout when isProtected is TRUE, and wires the done and cancel buttons.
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
import app.compress.PdfActionClickListener;
import app.compress.ViewerClickListener;
import app.events.UiEvent;
import app.ui.binding.ProtectPdfBinding;
import app.extensions.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ProtectPdfDialog extends BaseDialogFragment<ProtectPdfBinding> {
    /**
     * Companion has no members, so there is no factory here; callers assign the static fields
     * directly.
     */
    public static final Companion Companion = new Companion();

    /**
     * Like the fields below, this is static: values persist between showings until reassigned, so
     * an earlier isProtected or path carries over unless the caller resets it.
     */
    public static Function2<? super UiEvent, ? super String, Unit> callback;
    public static String fileName;
    public static String filePath;
    /**
     * This is a boxed Boolean with three states. Only Boolean.TRUE selects unprotect mode; null
     * and FALSE both leave the protect layout.
     */
    public static Boolean isProtected;

    @Override
    public ProtectPdfBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through requireContext() with no parent, and throws IllegalStateException when
        // the fragment is not attached.
        View inflate = ((LayoutInflater) LayoutInflater.from(requireContext())).inflate(R.layout.dialog_protect_pdf, (ViewGroup) null, false);
        // i10 names the view under lookup, starting with btDone. A layout missing, say,
        // inputPDFProtectE throws with that id's resource name.
        int i10 = R.id.btDone;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btDone);
        if (materialButton != null) {
            i10 = R.id.btnCancel;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
            if (appCompatImageView != null) {
                i10 = R.id.edtEditPass;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edtEditPass);
                if (textInputEditText != null) {
                    i10 = R.id.edtReadPass;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edtReadPass);
                    if (textInputEditText2 != null) {
                        i10 = R.id.inputPDFProtect;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputPDFProtect);
                        if (textInputLayout != null) {
                            i10 = R.id.inputPDFProtectE;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputPDFProtectE);
                            if (textInputLayout2 != null) {
                                i10 = R.id.protectAnim;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.protectAnim);
                                if (lottieAnimationView != null) {
                                    i10 = R.id.txtProtectLbl;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtProtectLbl);
                                    if (appCompatTextView != null) {
                                        i10 = R.id.txtProtectSub;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtProtectSub);
                                        if (appCompatTextView2 != null) {
                                            // The binding keeps eight of the nine checked views
                                            // plus the root; inputPDFProtect is looked up only to
                                            // confirm it exists.
                                            return new ProtectPdfBinding((ConstraintLayout) inflate, materialButton, appCompatImageView, textInputEditText, textInputEditText2, textInputLayout2, lottieAnimationView, appCompatTextView, appCompatTextView2);
                                        }
                                    }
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
        setDialogTopAnimation();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // FocusProtectPdfRunnable runs on the main thread about 500 ms later and focuses
        // edtPassword after calling toggleKeyboard.
        new Handler(Looper.getMainLooper()).postDelayed(new FocusProtectPdfRunnable(view, this), 500L);
        setCancelable(false);
        // Intrinsics.areEqual accepts null, so isProtected = null compares false and the dialog
        // stays in protect mode: null and FALSE give protect, TRUE gives unprotect.
        if (Intrinsics.areEqual(isProtected, Boolean.TRUE)) {
            getBinding().animationView.setAnimation(R.raw.unprotect_anim);
            getBinding().titleView.setText(getString(R.string.unprotect_lbl));
            getBinding().subtitleView.setText(getString(R.string.unprotect_sub));
            getBinding().edtPassword.setHint(getString(R.string.enter_password));
            // In unprotect mode inputPDFProtectE is passed to UiExtensionsKt.hide. The null check
            // guards the binding field before that call.
            TextInputLayout textInputLayout = getBinding().inputPDFProtectE;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "inputPDFProtectE");
            UiExtensionsKt.hide(textInputLayout);
            // The done button gets the same listener in both modes below; only its label differs.
            getBinding().doneButton.setText(getString(R.string.remove));
        }
        getBinding().doneButton.setOnClickListener(new PdfActionClickListener(this, 2));
        getBinding().cancelButton.setOnClickListener(new ViewerClickListener(this, 1));
    }

    public static final class Companion {
    }
}
