/*
 * Holds the already-found views of the rating dialog's layout so callers reach them as fields; it
 * has no inflate or bind of its own, so whoever builds it must look the views up first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pdf.reader.editor.pdfviewer.pdfreader.shared.SimpleRatingBar;

/**
 * Views of rating_dialog_layout that RatingDialogFragment uses: the two text buttons and the star bar.
 */
public final class RatingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnExit;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Stores the four views exactly as given; each is declared non-null, so a missing view has to be
   * caught before this call.
   */
  public RatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnExit,
      @NonNull SimpleRatingBar ratingBar) {

    this.rootView = rootView;

    this.btnCancel = btnCancel;

    this.btnExit = btnExit;

    this.ratingBar = ratingBar;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
