/*
 * Holds the viewer screen's controls: a ConstraintLayout root plus 41 child views, each kept in a
 * public final field that the constructor sets once. Nothing here looks up views or inflates a
 * layout, so the caller must already hold every view. getRoot returns only rootView. The
 * constructor stores its arguments exactly as given, so correctness depends on passing each view
 * in its parameter position.
 */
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
 * supply the root and all 41 child views.
 */
public final class ViewerControlsBinding implements ViewBinding {
  /**
   * The view getRoot returns; nothing here checks that the other fields lie beneath it.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * adLayout and readerContainer are both FrameLayout, so swapping them in the constructor call
   * compiles without complaint.
   */
  @NonNull public final FrameLayout adLayout;

  /**
   * annotToolbar, applyToolbar and searchToolbar are all RelativeLayout and can be confused in the
   * same way.
   */
  @NonNull public final RelativeLayout annotToolbar;

  @NonNull public final LinearLayout annotationLayout;

  @NonNull public final RelativeLayout applyToolbar;

  /**
   * First of 22 AppCompatImageView fields; because they share a type, only parameter position
   * tells them apart when constructing.
   */
  @NonNull public final AppCompatImageView btnAnnotBack;

  @NonNull public final AppCompatImageView btnAnnotDone;

  @NonNull public final AppCompatButton btnApply;

  @NonNull public final AppCompatImageView btnApplyBack;

  @NonNull public final AppCompatImageView btnBack;

  @NonNull public final AppCompatImageView btnOptions;

  @NonNull public final AppCompatImageView btnPrintPDF;

  @NonNull public final AppCompatImageView btnSavePDF;

  @NonNull public final AppCompatImageView btnSearch;

  @NonNull public final AppCompatEditText edtSearch;

  @NonNull public final FloatingActionButton fabEdit;

  /**
   * horizontalScroll and mySeekBar are different classes, so neither can be passed in the other's
   * place.
   */
  @NonNull public final NoSkipSeekBar horizontalScroll;

  @NonNull public final AppCompatImageView imgAnnotColor;

  @NonNull public final AppCompatImageView imgClearText;

  @NonNull public final AppCompatImageView imgCloseReadMode;

  @NonNull public final AppCompatImageView imgEditCopy;

  @NonNull public final AppCompatImageView imgEditDone;

  @NonNull public final AppCompatImageView imgEditHigh;

  @NonNull public final AppCompatImageView imgEditInk;

  @NonNull public final AppCompatImageView imgEditStrik;

  @NonNull public final AppCompatImageView imgEditUnder;

  @NonNull public final AppCompatImageView imgInkColor;

  /**
   * mainToolbar and topLayout share rootView's type; getRoot returns only rootView, so
   * passing one of them as root compiles but roots the binding at the wrong view.
   */
  @NonNull public final ConstraintLayout mainToolbar;

  /**
   * mySeekBar is a VerticalSeekBar and scrollHandle a VerticalSeekBarWrapper; they are stored
   * separately, and nothing in this class links one to the other.
   */
  @NonNull public final VerticalSeekBar mySeekBar;

  @NonNull public final FrameLayout readerContainer;

  @NonNull public final VerticalSeekBarWrapper scrollHandle;

  @NonNull public final AppCompatImageView searchBack;

  @NonNull public final RelativeLayout searchToolbar;

  @NonNull public final LottieAnimationView selectionAnim;

  @NonNull public final ConstraintLayout topLayout;

  /**
   * txtAnnotType, txtAnnotationNot and txtPDFName are all AppCompatTextView, so their order in the
   * constructor call matters.
   */
  @NonNull public final AppCompatTextView txtAnnotType;

  @NonNull public final AppCompatTextView txtAnnotationNot;

  @NonNull public final AppCompatTextView txtPDFName;

  /**
   * view is typed as plain View, so any view type fits this argument.
   */
  @NonNull public final View view;

  /**
   * btnClose, btnSaveAs and imgNightMode come after view at the end of the parameter list, out of
   * the alphabetical order the other fields follow, so a caller ordering arguments by name would
   * misplace them.
   */
  @NonNull public final AppCompatImageView btnClose;

  @NonNull public final AppCompatImageView btnSaveAs;

  @NonNull public final AppCompatImageView imgNightMode;

  public ViewerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull RelativeLayout annotToolbar,
      @NonNull LinearLayout annotationLayout, @NonNull RelativeLayout applyToolbar,
      @NonNull AppCompatImageView btnAnnotBack, @NonNull AppCompatImageView btnAnnotDone,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatImageView btnApplyBack,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnOptions,
      @NonNull AppCompatImageView btnPrintPDF, @NonNull AppCompatImageView btnSavePDF,
      @NonNull AppCompatImageView btnSearch, @NonNull AppCompatEditText edtSearch,
      @NonNull FloatingActionButton fabEdit, @NonNull NoSkipSeekBar horizontalScroll,
      @NonNull AppCompatImageView imgAnnotColor, @NonNull AppCompatImageView imgClearText,
      @NonNull AppCompatImageView imgCloseReadMode, @NonNull AppCompatImageView imgEditCopy,
      @NonNull AppCompatImageView imgEditDone, @NonNull AppCompatImageView imgEditHigh,
      @NonNull AppCompatImageView imgEditInk, @NonNull AppCompatImageView imgEditStrik,
      @NonNull AppCompatImageView imgEditUnder, @NonNull AppCompatImageView imgInkColor,
      @NonNull ConstraintLayout mainToolbar, @NonNull VerticalSeekBar mySeekBar,
      @NonNull FrameLayout readerContainer, @NonNull VerticalSeekBarWrapper scrollHandle,
      @NonNull AppCompatImageView searchBack, @NonNull RelativeLayout searchToolbar,
      @NonNull LottieAnimationView selectionAnim, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView txtAnnotType, @NonNull AppCompatTextView txtAnnotationNot,
      @NonNull AppCompatTextView txtPDFName, @NonNull View view,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnSaveAs,
      @NonNull AppCompatImageView imgNightMode) {
    // Every field is final, so this is the only place each one is set, and the binding never
    // points at different views afterwards.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.annotToolbar = annotToolbar;
    this.annotationLayout = annotationLayout;
    this.applyToolbar = applyToolbar;
    this.btnAnnotBack = btnAnnotBack;
    this.btnAnnotDone = btnAnnotDone;
    this.btnApply = btnApply;
    this.btnApplyBack = btnApplyBack;
    this.btnBack = btnBack;
    this.btnOptions = btnOptions;
    this.btnPrintPDF = btnPrintPDF;
    this.btnSavePDF = btnSavePDF;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.fabEdit = fabEdit;
    this.horizontalScroll = horizontalScroll;
    this.imgAnnotColor = imgAnnotColor;
    this.imgClearText = imgClearText;
    this.imgCloseReadMode = imgCloseReadMode;
    this.imgEditCopy = imgEditCopy;
    this.imgEditDone = imgEditDone;
    this.imgEditHigh = imgEditHigh;
    this.imgEditInk = imgEditInk;
    this.imgEditStrik = imgEditStrik;
    this.imgEditUnder = imgEditUnder;
    this.imgInkColor = imgInkColor;
    this.mainToolbar = mainToolbar;
    this.mySeekBar = mySeekBar;
    this.readerContainer = readerContainer;
    this.scrollHandle = scrollHandle;
    this.searchBack = searchBack;
    this.searchToolbar = searchToolbar;
    this.selectionAnim = selectionAnim;
    this.topLayout = topLayout;
    this.txtAnnotType = txtAnnotType;
    this.txtAnnotationNot = txtAnnotationNot;
    this.txtPDFName = txtPDFName;
    this.view = view;
    this.btnClose = btnClose;
    this.btnSaveAs = btnSaveAs;
    this.imgNightMode = imgNightMode;
  }

  /**
   * Returns rootView whatever the other fields hold, so the first constructor argument is the view
   * every ViewBinding user receives as the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
