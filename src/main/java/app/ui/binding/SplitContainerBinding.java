package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested bindings. getRoot returns only the outer layout, and each nested binding's root
 * sits inside it.
 */
public final class SplitContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdBinding headerBinding;

  @NonNull
  public final ShimmerLayoutBinding footerBinding;

  public SplitContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding headerBinding, @NonNull ShimmerLayoutBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
