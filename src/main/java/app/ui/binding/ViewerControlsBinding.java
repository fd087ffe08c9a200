package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.reader.editor.pdfviewer.pdfreader.shared.NoSkipSeekBar;
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBar;
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBarWrapper;

/**
 * Unlike the other bindings here, this one has no bind or inflate; whoever constructs it must
 * supply the root and all 38 child views.
 */
public final class ViewerControlsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout frameContainer;

  @NonNull public final RelativeLayout relativeBottom;

  @NonNull public final LinearLayout linearPanel;

  @NonNull public final RelativeLayout relativeHeader;

  @NonNull public final AppCompatImageView imgArrowLeft;

  @NonNull public final AppCompatImageView imgArrowRight;

  @NonNull public final AppCompatButton btnGo;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final AppCompatImageView imgDelete123;

  @NonNull public final AppCompatImageView imgDotIcon;

  @NonNull public final AppCompatImageView imgHelp;

  @NonNull public final AppCompatImageView imgIcon1;

  @NonNull public final AppCompatImageView imgMore;

  @NonNull public final AppCompatEditText edtPage;

  @NonNull public final FloatingActionButton fabAdd;

  /**
   * seekBarHorizontal and seekBar are different classes, so neither can be passed in the other's
   * place.
   */
  @NonNull public final NoSkipSeekBar seekBarHorizontal;

  @NonNull public final AppCompatImageView imgNightMode;

  @NonNull public final AppCompatImageView imgPrint;

  @NonNull public final AppCompatImageView imgRotate;

  @NonNull public final AppCompatImageView imgScroll;

  @NonNull public final AppCompatImageView imgSearch;

  @NonNull public final AppCompatImageView imgShare;

  @NonNull public final AppCompatImageView imgThumbnails;

  @NonNull public final AppCompatImageView imgZoomIn;

  @NonNull public final AppCompatImageView imgZoomOut;

  @NonNull public final AppCompatImageView imgBookmark;

  /**
   * controlsLayout and floatingView share rootView's type; getRoot returns only rootView, so
   * passing one of them as root compiles but roots the binding at the wrong view.
   */
  @NonNull public final ConstraintLayout controlsLayout;

  @NonNull public final VerticalSeekBar seekBar;

  @NonNull public final FrameLayout frameOverlay;

  @NonNull public final VerticalSeekBarWrapper seekBarWrapper;

  @NonNull public final AppCompatImageView imgEdit;

  @NonNull public final RelativeLayout relativeTop;

  @NonNull public final LottieAnimationView indexAnimation;

  @NonNull public final ConstraintLayout floatingView;

  @NonNull public final AppCompatTextView tvStartPage;

  @NonNull public final AppCompatTextView tvEndPage;

  @NonNull public final AppCompatTextView tvPageCount;

  /**
   * guideline is typed as plain View, so any view type fits this argument.
   */
  @NonNull public final View guideline;

  public ViewerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout relativeBottom,
      @NonNull LinearLayout linearPanel, @NonNull RelativeLayout relativeHeader,
      @NonNull AppCompatImageView imgArrowLeft, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatButton btnGo, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDelete123, @NonNull AppCompatImageView imgDotIcon,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgIcon1,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatEditText edtPage,
      @NonNull FloatingActionButton fabAdd, @NonNull NoSkipSeekBar seekBarHorizontal,
      @NonNull AppCompatImageView imgNightMode, @NonNull AppCompatImageView imgPrint,
      @NonNull AppCompatImageView imgRotate, @NonNull AppCompatImageView imgScroll,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgThumbnails, @NonNull AppCompatImageView imgZoomIn,
      @NonNull AppCompatImageView imgZoomOut, @NonNull AppCompatImageView imgBookmark,
      @NonNull ConstraintLayout controlsLayout, @NonNull VerticalSeekBar seekBar,
      @NonNull FrameLayout frameOverlay, @NonNull VerticalSeekBarWrapper seekBarWrapper,
      @NonNull AppCompatImageView imgEdit, @NonNull RelativeLayout relativeTop,
      @NonNull LottieAnimationView indexAnimation, @NonNull ConstraintLayout floatingView,
      @NonNull AppCompatTextView tvStartPage, @NonNull AppCompatTextView tvEndPage,
      @NonNull AppCompatTextView tvPageCount, @NonNull View guideline) {
    // The fields are final, so the binding cannot be pointed at other views after construction.
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.relativeBottom = relativeBottom;
    this.linearPanel = linearPanel;
    this.relativeHeader = relativeHeader;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.btnGo = btnGo;
    this.imgBack = imgBack;
    this.imgDelete123 = imgDelete123;
    this.imgDotIcon = imgDotIcon;
    this.imgHelp = imgHelp;
    this.imgIcon1 = imgIcon1;
    this.imgMore = imgMore;
    this.edtPage = edtPage;
    this.fabAdd = fabAdd;
    this.seekBarHorizontal = seekBarHorizontal;
    this.imgNightMode = imgNightMode;
    this.imgPrint = imgPrint;
    this.imgRotate = imgRotate;
    this.imgScroll = imgScroll;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.imgThumbnails = imgThumbnails;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.imgBookmark = imgBookmark;
    this.controlsLayout = controlsLayout;
    this.seekBar = seekBar;
    this.frameOverlay = frameOverlay;
    this.seekBarWrapper = seekBarWrapper;
    this.imgEdit = imgEdit;
    this.relativeTop = relativeTop;
    this.indexAnimation = indexAnimation;
    this.floatingView = floatingView;
    this.tvStartPage = tvStartPage;
    this.tvEndPage = tvEndPage;
    this.tvPageCount = tvPageCount;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
