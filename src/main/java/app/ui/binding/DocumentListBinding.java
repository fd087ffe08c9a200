/*
 * Holds typed references to the views of a document list screen so callers reach them without
 * repeated id lookups. The single twenty-argument constructor stores each reference as given and
 * does no lookup or validation, so whoever constructs it decides which view fills each slot.
 * getRoot returns the ConstraintLayout container. Several fields are bindings of included layouts
 * rather than views, so their widgets are reached one level deeper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class DocumentListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the constructor does not check that the other views sit inside
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * A nested binding rather than a view, so its widgets are reached through its own fields; the
   * same holds for headerLayout.
   */
  @NonNull
  public final LayoutAdBannerInListBinding footerLayout;

  @NonNull
  public final LayoutAdBannerInListBinding headerLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  /**
   * rowOne, rowThree and rowTwo share one binding type, so the compiler cannot catch a swap; the
   * constructor takes them in the order one, three, two.
   */
  @NonNull
  public final NativeAdViewOneBinding rowOne;

  @NonNull
  public final NativeAdViewOneBinding rowThree;

  @NonNull
  public final NativeAdViewOneBinding rowTwo;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final AppCompatImageView moreButton;

  /**
   * As with the rows, the three toolbar items share a type and are passed to the constructor in
   * the order one, three, two.
   */
  @NonNull
  public final ShimmerLayoutBinding toolbarItemOne;

  @NonNull
  public final ShimmerLayoutBinding toolbarItemThree;

  @NonNull
  public final ShimmerLayoutBinding toolbarItemTwo;

  @NonNull
  public final AppCompatTextView titleText;

  public DocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView,
      @NonNull LayoutAdBannerInListBinding footerLayout,
      @NonNull LayoutAdBannerInListBinding headerLayout,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView addButton,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull RelativeLayout emptyStateLayout, @NonNull NativeAdViewOneBinding rowOne,
      @NonNull NativeAdViewOneBinding rowThree, @NonNull NativeAdViewOneBinding rowTwo,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatImageView filterButton,
      @NonNull RelativeLayout progressLayout, @NonNull AppCompatImageView moreButton,
      @NonNull ShimmerLayoutBinding toolbarItemOne,
      @NonNull ShimmerLayoutBinding toolbarItemThree, @NonNull ShimmerLayoutBinding toolbarItemTwo,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.searchEdit = searchEdit;
    this.addButton = addButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emptyStateLayout = emptyStateLayout;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.bottomBar = bottomBar;
    this.filterButton = filterButton;
    this.progressLayout = progressLayout;
    this.moreButton = moreButton;
    this.toolbarItemOne = toolbarItemOne;
    this.toolbarItemThree = toolbarItemThree;
    this.toolbarItemTwo = toolbarItemTwo;
    this.titleText = titleText;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; nothing is created or inflated here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
