/*
 * Binds a screen with a ConstraintLayout root that holds a convert button, a URL edit text and a
 * back image view. bind runs five lookups, recording each id before its lookup, then either calls
 * the constructor or throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class UrlInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final AppCompatEditText etUrl;

  @NonNull
  public final AppCompatImageView imgBack;

  public UrlInputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConvert,
      @NonNull AppCompatEditText etUrl, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.etUrl = etUrl;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlInputBinding bind(@NonNull View rootView) {
    // This id is shared across the lookups; after a break it identifies which view was absent.
    int id;
    missingId: {
      id = R.id.btnConvert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.etUrl;
      AppCompatEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // mainToolbar and txtAppTitle are required for success but never stored, so they can be
      // reached only through the root, not through this binding.
      id = R.id.mainToolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.txtAppTitle;
      AppCompatTextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      // Only three of the five found views are kept, and the root cast assumes a ConstraintLayout
      // root.
      return new UrlInputBinding((ConstraintLayout) rootView, btnConvert, etUrl, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
