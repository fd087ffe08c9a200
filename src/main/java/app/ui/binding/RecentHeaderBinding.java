/*
 * Gives ViewBinding callers access to a ConstraintLayout root, a title text view and a divider
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View dividerView;

  /**
   * Accepts fifteen views but keeps only rootView, titleView and dividerView; the other twelve
   * arguments are never read, yet callers must still pass all of them in this order. titleView is
   * the fifth parameter and dividerView the ninth, so a call that shifts positions among
   * same-typed neighbours compiles and binds the wrong views.
   */
  public RecentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView Recent1, @NonNull AppCompatTextView Recent3,
      @NonNull AppCompatTextView Recent4, @NonNull AppCompatTextView Recent5,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView txtlinear1,
      @NonNull AppCompatTextView txtlinear2, @NonNull AppCompatTextView txtlinear3,
      @NonNull View dividerView, @NonNull AppCompatImageView imgExpand,
      @NonNull AppCompatImageView imgLinear, @NonNull MaterialTextView txtRecentDefaultValue,
      @NonNull AppCompatTextView txtRecentTitle, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
