/*
 * Binds an already inflated banner ad layout: bind checks that two required children exist under
 * the given root, then keeps the root and the ad container. If either child is missing, it throws
 * a NullPointerException naming the first missing ID. No layout is inflated here, so the caller
 * must pass a view from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout adViewContainer;

  public BannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the lookup, so after a break this names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bannerShimmerView;
      // The shimmer view must be present for binding to succeed, yet the binding keeps no field
      // for it.
      ShimmerFrameLayout bannerShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmerView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new BannerAdBinding((ConstraintLayout) rootView, adViewContainer);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
