package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the tools bar that app.ui.binding.ReaderBinding holds; its holder reads none of its views.
 */
public final class ReaderToolsBinding implements ViewBinding {
  @NonNull public final View rootView;

  public ReaderToolsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
