package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the native ad rows that app.ui.binding.DocumentListBinding holds; its holder reads none of its views.
 */
public final class NativeAdViewOneBinding implements ViewBinding {
  @NonNull public final View rootView;

  public NativeAdViewOneBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
