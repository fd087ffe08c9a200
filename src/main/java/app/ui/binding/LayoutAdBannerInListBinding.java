package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the banner ad row that app.ui.binding.DocumentListBinding holds above and below its list; its holder reads none of its views.
 */
public final class LayoutAdBannerInListBinding implements ViewBinding {
  @NonNull public final View rootView;

  public LayoutAdBannerInListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
