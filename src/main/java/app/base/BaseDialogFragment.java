/*
 * Base class for fragments shown as dialogs. A subclass supplies its view binding through
 * getViewBinding; onCreateView stores it and returns its root, and getBinding hands it back
 * afterwards. On every resume the dialog window gets the default dialog width from resources, a
 * wrap-content height and a transparent background, so only the layout's own drawing shows.
 * Lifecycle callbacks log through Timber, and most are final, so subclasses customize only through
 * the binding, onViewCreated and onDismiss.
 */
package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import filetypes.DocumentViewModel;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import timber.log.Timber;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    public T binding;

    /**
     * Does nothing when the dialog or its window does not exist yet, so it takes effect only once
     * the dialog has been created.
     */
    public final void setDialogTopAnimation() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.StyleDialogAnimTop);
            }
        }

    }

    public abstract T getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Timber.Forest.d("onCreateView");
        T viewBinding = getViewBinding(inflater, container);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Timber.Forest.d("onViewCreated");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Timber.Forest.d("onResume");
        Window window;
        WindowManager.LayoutParams attributes = null;

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                attributes = dialogWindow.getAttributes();
            }
        }

        // The width is read as pixels, so a value given in dp is scaled by the screen density.
        int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.dimen_default_dialog);

        if (attributes != null) {
            attributes.width = dimensionPixelSize;
        }

        if (attributes != null) {
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the height follows the content.
            attributes.height = -2;
        }

        // This runs on every resume, so the size and background are applied again each time the
        // dialog returns to the foreground.
        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }

        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the default dialog. It is final, so subclasses style the dialog only through the
        // window settings in onResume and setDialogTopAnimation.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException, so this never returns null before
     * onCreateView.
     */
    public final T getBinding() {
        T t = binding;
        if (t != null) return t;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Timber.Forest.d("onCancel");
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DocumentViewModel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Timber.Forest.d("onDismiss");
    }
}
