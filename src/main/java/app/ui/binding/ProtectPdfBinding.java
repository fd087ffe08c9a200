/*
 * Holds the protect-PDF dialog's views: the root, two buttons, two password fields, the layout
 * around the confirmation field, an animation and two texts. The constructor stores them in the
 * given order. It does no lookup, checking or wiring.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of dialog_protect_pdf: done and cancel, the password and confirmation inputs, the layout around the confirmation, and the animation and texts that remove mode relabels.
 */
public final class ProtectPdfBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView cancelButton;

  /**
   * edtConfirmPassword comes before edtPassword in the constructor. Both are TextInputEditText, so
   * swapping them compiles and makes each field read as the other.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * A TextInputLayout is the container around an input, not the input itself. Hiding it or setting
   * its error affects the whole confirmation field.
   */
  @NonNull
  public final TextInputLayout inputPDFProtectE;

  /**
   * A Lottie view; this class neither chooses nor starts its animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * titleView and subtitleView share a type, so their order at the call site must match the one
   * declared here.
   */
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  public ProtectPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton,
      @NonNull AppCompatImageView cancelButton,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout inputPDFProtectE,
      @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView) {

    this.rootView = rootView;

    this.doneButton = doneButton;

    this.cancelButton = cancelButton;

    this.edtConfirmPassword = edtConfirmPassword;

    this.edtPassword = edtPassword;

    this.inputPDFProtectE = inputPDFProtectE;

    this.animationView = animationView;

    this.titleView = titleView;

    this.subtitleView = subtitleView;

  }

  /**
   * Returns the ConstraintLayout given as rootView, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
