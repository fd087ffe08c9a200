/*
 * Gathers the rename dialog's root and its three child views into final fields, so a dialog host
 * can wire the cancel icon, save button and text field without repeated lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of dialog_rename_pdf that PdfDialogHost uses: cancel icon, save button and the name input.
 */
public final class RenameDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Takes views already found in the layout and keeps them unchanged; nothing here checks their
   * ids or parents.
   */
  public RenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel,
      @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edtName) {

    this.rootView = rootView;

    this.btnCancel = btnCancel;

    this.btnSave = btnSave;

    this.edtName = edtName;

  }

  /**
   * Returns the root ConstraintLayout, the view to pass wherever the whole dialog layout is
   * needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
