/*
 * Inflates the split item layout, checks three ids in order, and either returns a binding over the
 * found views or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class SplitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView txtPageNumber;

  public SplitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatTextView txtPageNumber) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnail = imgThumbnail;
    this.txtPageNumber = txtPageNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params: the root is never attached here, so the caller adds it to
   * the tree. parent is passed straight to the inflater, which accepts null.
   */
  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.split_item_layout, parent, false);
    int id;
    // A break leaves id set to the failed lookup. For example, if imgSelected and imgThumbnail are
    // found but txtPageNumber is not, the message names txtPageNumber.
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtPageNumber;
      AppCompatTextView txtPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNumber == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a different root tag raises
      // ClassCastException.
      return new SplitItemBinding((ConstraintLayout) rootView, imgSelected, imgThumbnail,
          txtPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
