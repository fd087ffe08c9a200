/*
 * Shows a permission prompt that cannot be cancelled. getViewBinding inflates the layout, requires
 * four views to be present and keeps only the root and the allow button in the binding. onStart
 * sets the window's animation style. onViewCreated blocks back and outside dismissal and hands the
 * button's clicks to ViewClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialogFragment;
import app.events.UiEvent;
import app.listeners.ViewClickListener;
import app.ui.binding.ButtonLayoutBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class PermissionDialogFragment extends BaseDialogFragment {

    public static Function1<? super UiEvent, Unit> onSelected;
    public static final Companion companion = new Companion();

    public PermissionDialogFragment() {
        super();
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_permission_layout, parent, false);

        // id holds the id being looked up, so when one is missing the exception below names that
        // view. cardPermission, txtPermissionBody and txtPermissionLbl are checked only for
        // presence.
        int id;
        MaterialButton btnAllowPermission;
        if ((btnAllowPermission = (MaterialButton) ViewBindings.findChildViewById(view, id = R.id.btnAllowPermission)) != null) {
            AppCompatTextView cardPermission;
            if ((cardPermission = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.cardPermission)) != null) {
                AppCompatTextView txtPermissionBody;
                if ((txtPermissionBody = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.txtPermissionBody)) != null) {
                    AppCompatTextView txtPermissionLbl;
                    if ((txtPermissionLbl = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.txtPermissionLbl)) != null) {
                        // The layout root must be a ConstraintLayout for this cast to hold.
                        return new ButtonLayoutBinding((ConstraintLayout) view, btnAllowPermission);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog and getWindow can both return null, so the animation is set only when a window
        // exists.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.StyleDialogAnimTopForPermissionDialog);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Leaving the dialog then depends on the button's listener, since back presses and outside
        // touches no longer close it.
        setCancelable(false);

        ((ButtonLayoutBinding) getBinding()).actionButton.setOnClickListener(new ViewClickListener(this, 1));
    }

    public static final class Companion {
    }
}
