/*
 * Holds the root and the option buttons of the viewer's file sheet. Each is passed in and stored
 * under the same name. Nothing is looked up or wired here, so click handling belongs to whoever
 * builds this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_sheet_file: the nine option buttons of the viewer's file tab.
 */
public final class FragmentSheetFileBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteSheetPDF;

  @NonNull
  public final AppCompatTextView btnDetailSheetPDF;

  @NonNull
  public final AppCompatTextView btnGoToSheetPDF;

  @NonNull
  public final AppCompatTextView btnReadSettingSheetPDF;

  @NonNull
  public final AppCompatTextView btnRenameSheetPDF;

  @NonNull
  public final AppCompatTextView btnScrollSheetPDF;

  @NonNull
  public final AppCompatTextView btnShareSheetPDF;

  @NonNull
  public final AppCompatTextView btnViewModeSheetPDF;

  @NonNull
  public final AppCompatTextView btnViewTypeSheetPDF;

  /**
   * All nine buttons share one type, so arguments in the wrong order still compile and bind the
   * wrong button. The parameters are in alphabetical order, Delete through ViewType, and the call
   * site must follow it.
   */
  public FragmentSheetFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDeleteSheetPDF,
      @NonNull AppCompatTextView btnDetailSheetPDF,
      @NonNull AppCompatTextView btnGoToSheetPDF,
      @NonNull AppCompatTextView btnReadSettingSheetPDF,
      @NonNull AppCompatTextView btnRenameSheetPDF,
      @NonNull AppCompatTextView btnScrollSheetPDF,
      @NonNull AppCompatTextView btnShareSheetPDF,
      @NonNull AppCompatTextView btnViewModeSheetPDF,
      @NonNull AppCompatTextView btnViewTypeSheetPDF) {

    this.rootView = rootView;

    this.btnDeleteSheetPDF = btnDeleteSheetPDF;

    this.btnDetailSheetPDF = btnDetailSheetPDF;

    this.btnGoToSheetPDF = btnGoToSheetPDF;

    this.btnReadSettingSheetPDF = btnReadSettingSheetPDF;

    this.btnRenameSheetPDF = btnRenameSheetPDF;

    this.btnScrollSheetPDF = btnScrollSheetPDF;

    this.btnShareSheetPDF = btnShareSheetPDF;

    this.btnViewModeSheetPDF = btnViewModeSheetPDF;

    this.btnViewTypeSheetPDF = btnViewTypeSheetPDF;

  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout given as rootView, typed as View.
    return rootView;
  }
}
