/*
 * Inflates the horizontal thumb layout with no parent and binds its one required text view,
 * tvProgress; if that ID is missing, inflate throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class HorizontalThumbBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final AppCompatTextView tvProgress;

  public HorizontalThumbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params, so whoever adds it to a
    // container supplies them.
    View root = inflater.inflate(R.layout.horizontal_thumb, null, false);
    int id;
    missingId: {
      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(root, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HorizontalThumbBinding((LinearLayout) root, tvProgress);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
