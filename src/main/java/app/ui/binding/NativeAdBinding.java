/*
 * Binds an already inflated native ad layout. bind checks eight child IDs in a fixed order and
 * throws a NullPointerException naming the first one it can't find. Otherwise it builds a binding
 * from the root and six of those views. The icon card and the txtADView text view must exist for
 * success but are not kept. The public constructor takes its arguments in a different order from
 * the field declarations, so direct callers must follow the parameter list.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnCallToAction;

  /**
   * Filled from the child with ID parent, since no lookup uses an ID named contentContainer.
   */
  @NonNull public final ConstraintLayout contentContainer;

  @NonNull public final AppCompatImageView imgIcon;

  @NonNull public final NativeAdView nativeAdView;

  @NonNull public final AppCompatTextView txtAdDescription;

  @NonNull public final AppCompatTextView txtTitle;

  /**
   * Parameter order is imgIcon, nativeAdView, contentContainer, which differs from the field
   * order. txtAdDescription and txtTitle share a type, so swapping them still compiles.
   */
  public NativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallToAction, @NonNull AppCompatImageView imgIcon,
      @NonNull NativeAdView nativeAdView, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView txtAdDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.contentContainer = contentContainer;
    this.imgIcon = imgIcon;
    this.nativeAdView = nativeAdView;
    this.txtAdDescription = txtAdDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the throw after the block reports the first view
    // that came back null.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      MaterialButton btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // iconCard is only checked for presence; nothing stores it.
      id = R.id.iconCard;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The view found under this ID becomes contentContainer and is passed fifth to the
      // constructor.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.txtADView;
      AppCompatTextView txtADView = ViewBindings.findChildViewById(rootView, id);
      if (txtADView == null) {
        break missingId;
      }

      id = R.id.txtAdDescription;
      AppCompatTextView txtAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAdDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException after all eight
      // checks passed.
      return new NativeAdBinding((ConstraintLayout) rootView, btnCallToAction, imgIcon,
          nativeAdView, parent, txtAdDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
