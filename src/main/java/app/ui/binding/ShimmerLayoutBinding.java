/*
 * Binds a layout that holds an included shimmer placeholder. bind first finds the included view,
 * then checks four IDs inside it, then finds the shimmer view under the outer root. The two
 * labeled blocks decide whose resources name the missing ID in the NullPointerException, so a
 * missing inner ID and a missing outer ID are reported through different views. Only the root and
 * the shimmer view are kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ShimmerFrameLayout shimmer;

  public ShimmerLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // Set before the block, so when the included layout is absent, control falls out of the if and
    // this ID is the one reported.
    int id = R.id.includedShimmerLayout;
    missingId: {
      View includedShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmerLayout != null) {
        int includedId;
        missingIncludedId: {
          includedId = R.id.btnRedirection1;
          // These four lookups search only inside the included layout, not the whole root.
          CardView btnRedirection1 = ViewBindings.findChildViewById(includedShimmerLayout, includedId);
          if (btnRedirection1 == null) {
            break missingIncludedId;
          }

          includedId = R.id.full_image;
          View fullImage = ViewBindings.findChildViewById(includedShimmerLayout, includedId);
          if (fullImage == null) {
            break missingIncludedId;
          }

          includedId = R.id.ll_text;
          LinearLayout llText = ViewBindings.findChildViewById(includedShimmerLayout, includedId);
          if (llText == null) {
            break missingIncludedId;
          }

          includedId = R.id.thumbnail;
          CardView thumbnail = ViewBindings.findChildViewById(includedShimmerLayout, includedId);
          if (thumbnail == null) {
            break missingIncludedId;
          }

          // The included layout's root must be a CardView
          CardView includedRoot = (CardView) includedShimmerLayout;

          // Although this check sits in the inner block, it breaks the outer label. A missing
          // shimmer is therefore named through rootView's resources, not the included layout's.
          id = R.id.shimmer;
          ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
          if (shimmer == null) {
            break missingId;
          }

          return new ShimmerLayoutBinding((ConstraintLayout) rootView, shimmer);
        }
        // Reached only when one of the four inner lookups fails; includedId names that view.
        String missingIncludedId = includedShimmerLayout.getResources().getResourceName(includedId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIncludedId));
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
