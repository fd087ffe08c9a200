/*
 * Stores the root and the three controls of the go-to-page dialog in constructor order, with no
 * lookup or behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_go_to_page that GoToPageDialog uses: cancel, go and the page number input.
 */
public final class GoToPageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView goPageButton;

  /**
   * An AppCompatEditText, so the page number comes back as text. Nothing here parses it or checks
   * its range.
   */
  @NonNull
  public final AppCompatEditText pageInput;

  /**
   * cancelButton and goPageButton share a type. Swapping them at the call site compiles but swaps
   * what the two buttons do.
   */
  public GoToPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView goPageButton,
      @NonNull AppCompatEditText pageInput) {

    this.rootView = rootView;

    this.cancelButton = cancelButton;

    this.goPageButton = goPageButton;

    this.pageInput = pageInput;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
