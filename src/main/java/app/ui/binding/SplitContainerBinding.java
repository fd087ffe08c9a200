/*
 * Inflates a container layout and wraps its two included sections, nativeAdLayout and shimmer, in
 * their own binding classes. inflate always inflates detached and then adds the root to the parent
 * itself when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class SplitContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdBinding nativeAdLayout;

  @NonNull
  public final ShimmerLayoutBinding shimmer;

  /**
   * The headerBinding and footerBinding parameters are stored in nativeAdLayout and shimmer
   * respectively.
   */
  public SplitContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding headerBinding, @NonNull ShimmerLayoutBinding footerBinding) {
    this.rootView = rootView;
    this.nativeAdLayout = headerBinding;
    this.shimmer = footerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from
    // parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_split_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SplitContainerBinding((ConstraintLayout) root,
        NativeAdBinding.bind(root.findViewById(R.id.nativeAdLayout)),
        ShimmerLayoutBinding.bind(root.findViewById(R.id.shimmer)));
  }
}
