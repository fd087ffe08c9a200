/*
 * Asks the user for a page number. getViewBinding inflates R.layout.dialog_go_to_page and requires
 * its cancel text, go text and input field. onStart applies the base top animation, and
 * onViewCreated schedules keyboard and focus handling before wiring the two buttons. The static
 * callback takes an Integer and a UiEvent and is shared by every instance.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.base.BaseDialogFragment;
import app.listeners.CancelClickListener;
import app.listeners.MultiActionClickListener;
import app.events.UiEvent;
import app.ui.binding.GoToPageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class GoToPageDialog extends BaseDialogFragment<GoToPageBinding> {
    public static Integer pendingPage;

    @Override
    public GoToPageBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Unlike the dialogs built from requireContext(), this one inflates with the given
        // inflater and parent. attachToRoot is false, so the view is returned without being added
        // to that parent.
        View inflate = ((LayoutInflater) layoutInflater).inflate(R.layout.dialog_go_to_page, viewGroup, false);
        // i10 tracks the id being looked up, so a missing view, such as etPdfTitle, is named in
        // the thrown message.
        int i10 = R.id.btn_cancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (appCompatTextView != null) {
            i10 = R.id.btn_goPage;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btn_goPage);
            if (appCompatTextView2 != null) {
                i10 = R.id.etPdfTitle;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etPdfTitle);
                if (appCompatEditText != null) {
                    return new GoToPageBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatEditText);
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
        // The runnable runs on the main thread about 500 ms later, after this method has returned.
        // It then calls toggleKeyboard and focuses the page input.
        new Handler(Looper.getMainLooper()).postDelayed(new FocusGoToPageRunnable(view, this), 500L);
        getBinding().cancelButton.setOnClickListener(new CancelClickListener(this, 2));
        getBinding().goPageButton.setOnClickListener(new MultiActionClickListener(this, 2));
    }

    /**
     * Because the field is static, assigning it for one dialog replaces the handler for all, and
     * the value stays set after the dialog closes.
     */
    public static Function2<? super Integer, ? super UiEvent, Unit> callback;
}
