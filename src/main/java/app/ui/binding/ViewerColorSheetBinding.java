/*
 * Inflates a sheet layout with a LinearLayout root and binds its brightness SeekBar, its close
 * image and two SwitchCompat toggles. inflate runs six lookups in sequence, stores four of the
 * results, and throws a NullPointerException naming the first id that returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ViewerColorSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final AppCompatImageView imgSheetClose;

  @NonNull
  public final SwitchCompat switchAlways;

  @NonNull
  public final SwitchCompat switchAutoBright;

  public ViewerColorSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar brightnessSeekBar, @NonNull AppCompatImageView imgSheetClose,
      @NonNull SwitchCompat switchAlways, @NonNull SwitchCompat switchAutoBright) {
    this.rootView = rootView;
    this.brightnessSeekBar = brightnessSeekBar;
    this.imgSheetClose = imgSheetClose;
    this.switchAlways = switchAlways;
    this.switchAutoBright = switchAutoBright;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the inflated root has no layout params and is not attached; the caller
   * must place it in a window or view tree.
   */
  @NonNull
  public static ViewerColorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.viewer_color_sheet_layout, null, false);
    // This is set before each lookup; when a check breaks out, it still holds that lookup's id for
    // getResourceName below.
    int id;
    missingId: {
      id = R.id.brightnessSeekBar;
      SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.imgSheetClose;
      AppCompatImageView imgSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetClose == null) {
        break missingId;
      }

      id = R.id.switchAlways;
      SwitchCompat switchAlways = ViewBindings.findChildViewById(rootView, id);
      if (switchAlways == null) {
        break missingId;
      }

      id = R.id.switchAutoBright;
      SwitchCompat switchAutoBright = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBright == null) {
        break missingId;
      }

      // topLayout and txtSortTitle are verified but kept only as locals, so the layout must
      // contain them even though no field exposes them.
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtSortTitle;
      AppCompatTextView txtSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSortTitle == null) {
        break missingId;
      }

      // The switches come last in the argument list, switchAlways before switchAutoBright,
      // matching the constructor. Both are SwitchCompat, so swapping them would compile and
      // silently cross the fields.
      return new ViewerColorSheetBinding((LinearLayout) rootView, brightnessSeekBar, imgSheetClose,
          switchAlways, switchAutoBright);
    }
    // This is reached only through a break, and the lookup order above decides which id is
    // reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
