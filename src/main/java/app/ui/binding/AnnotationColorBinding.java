/*
 * Stores the root, list, close button and title of the annotation colour sheet exactly as given.
 * It does no lookup, checking or wiring of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of annotation_color_layout; AnnotationColorSheet looks them up and builds this. */
public final class AnnotationColorBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final AppCompatImageView closeButton;
  @NonNull public final AppCompatTextView titleView;

  /**
   * The two middle parameters have different types, so only the order of root and the others is
   * fixed by the compiler. Pass each view to its matching slot.
   */
  public AnnotationColorBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed in as root, typed as View to meet the ViewBinding
    // contract.
    return root;
  }
}
