/*
 * A plain holder for the colour picker's twenty-four views: the root, two rows of colour choices
 * for text and for highlight, two FrameLayouts and one extra view. The constructor copies each
 * argument into the field with the same name. Nothing is looked up, checked or given a listener
 * here, so all behaviour lives in the sheet that builds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Views of fragment_annotate_colors_bottom_sheet: the text and highlight colour rows. The sheet
 * looks the views up itself and passes them in constructor order. ivX / ivHX are the selection
 * icons, the ripple layouts ivColorX / ivHighlightColorX (and ivCHighlightolorYellow,
 * ivColorHighlightBlue) take the taps.
 */
public final class ColorPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order, not row by row. The text row's five icons are
   * ivBlack, ivBlue, ivGreen, ivRed and ivYellow. The highlight row's five are the ivH fields.
   */
  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivBlue;

  /**
   * One of the five highlight ripples, together with ivColorHighlightBlue and the three
   * ivHighlightColor fields. Two of those five do not follow the ivHighlightColorX pattern, so
   * look them up by name, not by pattern.
   */
  @NonNull
  public final MaterialRippleLayout ivCHighlightolorYellow;

  /**
   * The text row's five ripples are ivColorBlack, ivColorBlue, ivColorGreen, ivColorRed and
   * ivColorYellow.
   */
  @NonNull
  public final MaterialRippleLayout ivColorBlack;

  @NonNull
  public final MaterialRippleLayout ivColorBlue;

  @NonNull
  public final MaterialRippleLayout ivColorGreen;

  @NonNull
  public final MaterialRippleLayout ivColorHighlightBlue;

  @NonNull
  public final MaterialRippleLayout ivColorRed;

  @NonNull
  public final MaterialRippleLayout ivColorYellow;

  @NonNull
  public final AppCompatImageView ivGreen;

  @NonNull
  public final AppCompatImageView ivHBlack;

  @NonNull
  public final AppCompatImageView ivHBlue;

  @NonNull
  public final AppCompatImageView ivHGreen;

  @NonNull
  public final AppCompatImageView ivHRed;

  @NonNull
  public final AppCompatImageView ivHYellow;

  @NonNull
  public final MaterialRippleLayout ivHighlightColorBlack;

  @NonNull
  public final MaterialRippleLayout ivHighlightColorGreen;

  @NonNull
  public final MaterialRippleLayout ivHighlightColorRed;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final AppCompatImageView ivYellow;

  /**
   * text and textHighlight are held as FrameLayout, not as MaterialRippleLayout, so they are not
   * among the ten tap targets.
   */
  @NonNull
  public final FrameLayout text;

  @NonNull
  public final FrameLayout textHighlight;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Many neighbouring parameters share a type. Swapping two of them at the call site still
   * compiles and silently binds the wrong view, so keep the exact order declared here.
   */
  public ColorPickerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivBlue, @NonNull MaterialRippleLayout ivCHighlightolorYellow,
      @NonNull MaterialRippleLayout ivColorBlack, @NonNull MaterialRippleLayout ivColorBlue,
      @NonNull MaterialRippleLayout ivColorGreen, @NonNull MaterialRippleLayout ivColorHighlightBlue,
      @NonNull MaterialRippleLayout ivColorRed, @NonNull MaterialRippleLayout ivColorYellow,
      @NonNull AppCompatImageView ivGreen, @NonNull AppCompatImageView ivHBlack,
      @NonNull AppCompatImageView ivHBlue, @NonNull AppCompatImageView ivHGreen,
      @NonNull AppCompatImageView ivHRed, @NonNull AppCompatImageView ivHYellow,
      @NonNull MaterialRippleLayout ivHighlightColorBlack,
      @NonNull MaterialRippleLayout ivHighlightColorGreen,
      @NonNull MaterialRippleLayout ivHighlightColorRed, @NonNull AppCompatImageView ivRed,
      @NonNull AppCompatImageView ivYellow, @NonNull FrameLayout text,
      @NonNull FrameLayout textHighlight, @NonNull View view) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivBlue = ivBlue;
    this.ivCHighlightolorYellow = ivCHighlightolorYellow;
    this.ivColorBlack = ivColorBlack;
    this.ivColorBlue = ivColorBlue;
    this.ivColorGreen = ivColorGreen;
    this.ivColorHighlightBlue = ivColorHighlightBlue;
    this.ivColorRed = ivColorRed;
    this.ivColorYellow = ivColorYellow;
    this.ivGreen = ivGreen;
    this.ivHBlack = ivHBlack;
    this.ivHBlue = ivHBlue;
    this.ivHGreen = ivHGreen;
    this.ivHRed = ivHRed;
    this.ivHYellow = ivHYellow;
    this.ivHighlightColorBlack = ivHighlightColorBlack;
    this.ivHighlightColorGreen = ivHighlightColorGreen;
    this.ivHighlightColorRed = ivHighlightColorRed;
    this.ivRed = ivRed;
    this.ivYellow = ivYellow;
    this.text = text;
    this.textHighlight = textHighlight;
    this.view = view;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // A covariant override: it returns ConstraintLayout even though ViewBinding declares View.
    return rootView;
  }
}
