/*
 * Holds the password dialog's root and its three controls. The constructor assigns each argument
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
 * Views of dialog_pdf_password_layout that PdfPasswordDialog uses: cancel icon, open button and the password input.
 */
public final class PdfPasswordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final MaterialButton openButton;

  /**
   * FocusPasswordRunnable requests focus here through the dialog's getBinding after toggling the
   * keyboard. A binding cleared before the delayed run would make that call fail.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  public PdfPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelButton,
      @NonNull MaterialButton openButton,
      @NonNull TextInputEditText passwordInput) {

    this.rootView = rootView;

    this.cancelButton = cancelButton;

    this.openButton = openButton;

    this.passwordInput = passwordInput;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
