/*
 * Rename sheet for one PDF. Companion.newInstance stores the document and the callback in static
 * fields and puts the current name in the arguments. onViewCreated fills the name field from those
 * arguments, wires save to RenameClickListener and wires cancel to ActionClickListener3.
 * getViewBinding builds the binding by hand and throws as soon as a required view is missing.
 * RenameResultCallback later reads currentDocument and the injected repository.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.events.UiEvent;
import app.listeners.ActionClickListener3;
import app.listeners.RenameClickListener;
import app.ui.binding.RenameDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import repository.RepositoryLocal;

/**
 * Rename dialog for one PDF. The document and the result callback are static and set by
 * Companion.newInstance; the repository is injected through the fragment component.
 */
public final class PdfDialogHost extends HiltBaseSheetFragment<RenameDialogBinding> {
    /**
     * This is filled by injection. RenameResultCallback skips the recent-list update while it is
     * still null.
     */
    public RepositoryLocal repository;
    public static final Companion Companion = new Companion();

    /**
     * It is kept in a static field rather than in the arguments and is read by
     * RenameResultCallback once a rename finishes.
     */
    public static DocumentsModel currentDocument;
    public static Function2<? super UiEvent, ? super String, Unit> renameCallback;

    @Override
    public RenameDialogBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_rename_pdf, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = R.id.btnCancel;
        AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (btnCancel != null) {
            id = R.id.btnSave;
            MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(inflate, id);
            if (btnSave != null) {
                id = R.id.edtName;
                TextInputEditText edtName = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                if (edtName != null) {
                    // The binding is built only when all three views exist, with the inflated root
                    // used as the ConstraintLayout.
                    return new RenameDialogBinding((ConstraintLayout) inflate, btnCancel, btnSave, edtName);
                }
            }
        }
        // This line is reached whenever a lookup returns null. For example, a layout without
        // btnSave fails with btnSave's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments leave the field empty instead of throwing.
        getBinding().edtName.setText(arguments != null ? arguments.getString("fileName") : null);
        getBinding().btnSave.setOnClickListener(new RenameClickListener(this, 2));
        getBinding().btnCancel.setOnClickListener(new ActionClickListener3(this, 2));
    }

    public static final class Companion {
        /**
         * Replaces the shared document and callback, so they hold for any instance already showing.
         */
        public final DialogFragment newInstance(String fileName, DocumentsModel document, Function2<? super UiEvent, ? super String, Unit> callback) {
            currentDocument = document;
            renameCallback = callback;
            PdfDialogHost dialog = new PdfDialogHost();
            Bundle arguments = new Bundle();
            // Only the name goes into the arguments, so only the name is part of the fragment's
            // saved state.
            arguments.putString("fileName", fileName);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
