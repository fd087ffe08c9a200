/*
 * Inflates a small layout with a LinearLayout root and binds its single progress text view,
 * throwing a NullPointerException that names tvProgress when that view is absent.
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

public final class ThumbViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvProgress;

  public ThumbViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no layout params from its layout_
    // attributes and is not attached; whoever adds it to a parent must supply them.
    View rootView = inflater.inflate(R.layout.thumb_view_layout, null, false);
    AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
    if (tvProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvProgress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ThumbViewBinding((LinearLayout) rootView, tvProgress);
  }
}
