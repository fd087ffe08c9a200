/*
 * Keeps the four views of one palette cell: the root, the colour image, an inner layout and the
 * selected-mark image. The constructor stores what the caller found; nothing here inflates or
 * checks ids.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of color_item_layout; ColorPaletteAdapter looks them up and builds this. */
public final class ColorItemLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final AppCompatImageView imgColorItem;
  @NonNull public final ConstraintLayout layout;
  @NonNull public final AppCompatImageView imgSelectedIcon;

  public ColorItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgColorItem,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView imgSelectedIcon) {
    this.rootView = rootView;
    this.imgColorItem = imgColorItem;
    this.layout = layout;
    this.imgSelectedIcon = imgSelectedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout; the layout field is a separate inner view, not the root.
    return rootView;
  }
}
