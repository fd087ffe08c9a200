/*
 * Binds an annotation editor screen. The static bind method looks up each required child view by
 * id under a given root, in a fixed order, and packs the found views with the root into an
 * immutable holder. The first id that cannot be found aborts the whole bind with a
 * NullPointerException that names that id's resource. The root must be a ConstraintLayout, since
 * bind casts it, and getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ViewerAnnotationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEditBold;

  @NonNull
  public final AppCompatImageView imgEditDone;

  @NonNull
  public final AppCompatImageView imgEditHigh;

  @NonNull
  public final AppCompatImageView imgEditItalic;

  @NonNull
  public final AppCompatImageView imgEditUnder;

  @NonNull
  public final WebView renderedPdfView;

  /**
   * Stores references only; unlike bind, it performs no lookup, so a direct caller must supply the
   * matching views.
   */
  public ViewerAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEditBold, @NonNull AppCompatImageView imgEditDone,
      @NonNull AppCompatImageView imgEditHigh, @NonNull AppCompatImageView imgEditItalic,
      @NonNull AppCompatImageView imgEditUnder, @NonNull WebView renderedPdfView) {
    this.rootView = rootView;
    this.imgEditBold = imgEditBold;
    this.imgEditDone = imgEditDone;
    this.imgEditHigh = imgEditHigh;
    this.imgEditItalic = imgEditItalic;
    this.imgEditUnder = imgEditUnder;
    this.renderedPdfView = renderedPdfView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerAnnotationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then reports.
    int id;
    // Labeled block used as one exit for every failure: each null check breaks here instead of
    // throwing in place.
    missingId: {
      id = R.id.annotationLayout;
      // Each lookup returns null when no view with that id exists beneath rootView.
      LinearLayout annotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayout == null) {
        break missingId;
      }

      id = R.id.imgEditBold;
      AppCompatImageView imgEditBold = ViewBindings.findChildViewById(rootView, id);
      if (imgEditBold == null) {
        break missingId;
      }

      id = R.id.imgEditDone;
      AppCompatImageView imgEditDone = ViewBindings.findChildViewById(rootView, id);
      if (imgEditDone == null) {
        break missingId;
      }

      id = R.id.imgEditHigh;
      AppCompatImageView imgEditHigh = ViewBindings.findChildViewById(rootView, id);
      if (imgEditHigh == null) {
        break missingId;
      }

      id = R.id.imgEditItalic;
      AppCompatImageView imgEditItalic = ViewBindings.findChildViewById(rootView, id);
      if (imgEditItalic == null) {
        break missingId;
      }

      id = R.id.imgEditUnder;
      AppCompatImageView imgEditUnder = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUnder == null) {
        break missingId;
      }

      id = R.id.renderedPdfView;
      WebView renderedPdfView = ViewBindings.findChildViewById(rootView, id);
      if (renderedPdfView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is any other layout type.
      return new ViewerAnnotationBinding((ConstraintLayout) rootView, imgEditBold, imgEditDone,
          imgEditHigh, imgEditItalic, imgEditUnder, renderedPdfView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so a failure
    // at the bold button reports the name of imgEditBold rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
