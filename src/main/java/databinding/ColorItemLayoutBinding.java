package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of color_item_layout, one palette cell: the colour swatch and the selected mark. layout
 * is the root itself, the view that takes the cell's clicks.
 */
public final class ColorItemLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView imgColorItem;

  @NonNull public final ConstraintLayout layout;

  @NonNull public final AppCompatImageView imgSelectedIcon;

  public ColorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgColorItem, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView imgSelectedIcon) {
    this.rootView = rootView;
    this.imgColorItem = imgColorItem;
    this.layout = layout;
    this.imgSelectedIcon = imgSelectedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
