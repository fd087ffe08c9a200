/*
 * Holds the PDF name dialog's root and its three controls. The constructor assigns each argument
 * to its field and does nothing else.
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
 * Views of dialog_newpdf_name that NewPdfNameDialog uses: cancel icon, save button and the name input.
 */
public final class NewPdfNameBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * FocusNameRunnable focuses this field through the dialog's getBinding after toggling the
   * keyboard. The binding must still exist when that delayed runnable runs.
   */
  @NonNull
  public final TextInputEditText nameInput;

  public NewPdfNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelButton,
      @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText nameInput) {

    this.rootView = rootView;

    this.cancelButton = cancelButton;

    this.saveButton = saveButton;

    this.nameInput = nameInput;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
