/*
 * Holds typed references to the views of a toolbar layout whose root is a ConstraintLayout: back
 * and save controls, a row of annotation icon views, the LinearLayout and RelativeLayout groups
 * that hold them, and a title text view. The static bind method looks up one id at a time through
 * a shared id variable. It stops at the first lookup that returns null and turns that id into a
 * NullPointerException naming the resource. When every lookup succeeds, it passes the found views
 * to the constructor in parameter order, and the constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.wasabeef.richeditor.RichEditor;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the exact
 * view objects it was built from; a re-inflated tree needs a new binding.
 */
public final class AnnotationToolbarBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; bind throws
   * ClassCastException if the root is of another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is looked up first in bind, so a layout that lacks it is reported before any other
   * missing view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Declared as AppCompatButton; bind assigns the found view to this type, so a view of another
   * class under this id fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivAnnotAlignment;

  @NonNull
  public final AppCompatImageView ivAnnotAlignmentCenter;

  @NonNull
  public final AppCompatImageView ivAnnotAlignmentLeft;

  @NonNull
  public final AppCompatImageView ivAnnotAlignmentRight;

  @NonNull
  public final AppCompatImageView ivAnnotAnnotate;

  @NonNull
  public final AppCompatImageView ivAnnotBold;

  @NonNull
  public final AppCompatImageView ivAnnotColor;

  @NonNull
  public final AppCompatImageView ivAnnotDot;

  @NonNull
  public final AppCompatImageView ivAnnotEdit;

  @NonNull
  public final AppCompatImageView ivAnnotHighlight;

  @NonNull
  public final AppCompatImageView ivAnnotItalic;

  @NonNull
  public final AppCompatImageView ivAnnotNum;

  @NonNull
  public final AppCompatImageView ivAnnotOutdent;

  @NonNull
  public final AppCompatImageView ivAnnotPosition;

  @NonNull
  public final AppCompatImageView ivAnnotRedo;

  @NonNull
  public final AppCompatImageView ivAnnotTextBroken;

  @NonNull
  public final AppCompatImageView ivAnnotUnderline;

  @NonNull
  public final AppCompatImageView ivAnnotUndo;

  /**
   * This is a LinearLayout, while layoutAlignmentBar is a RelativeLayout; the tag of each in the
   * layout must keep matching these types, or bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout layoutAlignment;

  @NonNull
  public final RelativeLayout layoutAlignmentBar;

  @NonNull
  public final LinearLayout layoutAnnotate;

  @NonNull
  public final RelativeLayout layoutAnnotateBar;

  @NonNull
  public final RelativeLayout layoutAnnotationsBar;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * This is the last lookup in bind, so it is reported missing only when every earlier id was
   * found.
   */
  @NonNull
  public final AppCompatTextView txtRecentTitle;

  public AnnotationToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageView ivAnnotAlignment,
      @NonNull AppCompatImageView ivAnnotAlignmentCenter,
      @NonNull AppCompatImageView ivAnnotAlignmentLeft,
      @NonNull AppCompatImageView ivAnnotAlignmentRight,
      @NonNull AppCompatImageView ivAnnotAnnotate, @NonNull AppCompatImageView ivAnnotBold,
      @NonNull AppCompatImageView ivAnnotColor, @NonNull AppCompatImageView ivAnnotDot,
      @NonNull AppCompatImageView ivAnnotEdit, @NonNull AppCompatImageView ivAnnotHighlight,
      @NonNull AppCompatImageView ivAnnotItalic, @NonNull AppCompatImageView ivAnnotNum,
      @NonNull AppCompatImageView ivAnnotOutdent, @NonNull AppCompatImageView ivAnnotPosition,
      @NonNull AppCompatImageView ivAnnotRedo, @NonNull AppCompatImageView ivAnnotTextBroken,
      @NonNull AppCompatImageView ivAnnotUnderline, @NonNull AppCompatImageView ivAnnotUndo,
      @NonNull LinearLayout layoutAlignment, @NonNull RelativeLayout layoutAlignmentBar,
      @NonNull LinearLayout layoutAnnotate, @NonNull RelativeLayout layoutAnnotateBar,
      @NonNull RelativeLayout layoutAnnotationsBar, @NonNull LinearLayout layoutEdit,
      @NonNull AppCompatTextView txtRecentTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivAnnotAlignment = ivAnnotAlignment;
    this.ivAnnotAlignmentCenter = ivAnnotAlignmentCenter;
    this.ivAnnotAlignmentLeft = ivAnnotAlignmentLeft;
    this.ivAnnotAlignmentRight = ivAnnotAlignmentRight;
    this.ivAnnotAnnotate = ivAnnotAnnotate;
    this.ivAnnotBold = ivAnnotBold;
    this.ivAnnotColor = ivAnnotColor;
    this.ivAnnotDot = ivAnnotDot;
    this.ivAnnotEdit = ivAnnotEdit;
    this.ivAnnotHighlight = ivAnnotHighlight;
    this.ivAnnotItalic = ivAnnotItalic;
    this.ivAnnotNum = ivAnnotNum;
    this.ivAnnotOutdent = ivAnnotOutdent;
    this.ivAnnotPosition = ivAnnotPosition;
    this.ivAnnotRedo = ivAnnotRedo;
    this.ivAnnotTextBroken = ivAnnotTextBroken;
    this.ivAnnotUnderline = ivAnnotUnderline;
    this.ivAnnotUndo = ivAnnotUndo;
    this.layoutAlignment = layoutAlignment;
    this.layoutAlignmentBar = layoutAlignmentBar;
    this.layoutAnnotate = layoutAnnotate;
    this.layoutAnnotateBar = layoutAnnotateBar;
    this.layoutAnnotationsBar = layoutAnnotationsBar;
    this.layoutEdit = layoutEdit;
    this.txtRecentTitle = txtRecentTitle;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to the constructor, typed as a
   * plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Requires each listed id to resolve to a view under rootView, and the order of the checks
   * decides which id an incomplete layout reports. Example: if btnBack and btnSave exist but
   * editor does not, id still holds R.id.editor when the block is left, and that id is named in
   * the exception.
   */
  @NonNull
  public static AnnotationToolbarBinding bind(@NonNull View rootView) {
    // This is set before every lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // In this labeled block, break jumps past the return to the exception code below; the block
    // ends in a return, so falling out of it only happens through a break.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // drives the break; the result is cast to the variable's declared type.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The RichEditor must exist for bind to succeed, but it is not passed to the constructor, so
      // no field exposes it.
      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.iv_annot_alignment;
      AppCompatImageView ivAnnotAlignment = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotAlignment == null) {
        break missingId;
      }

      id = R.id.iv_annot_alignmentCenter;
      AppCompatImageView ivAnnotAlignmentCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotAlignmentCenter == null) {
        break missingId;
      }

      id = R.id.iv_annot_alignmentLeft;
      AppCompatImageView ivAnnotAlignmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotAlignmentLeft == null) {
        break missingId;
      }

      id = R.id.iv_annot_alignmentRight;
      AppCompatImageView ivAnnotAlignmentRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotAlignmentRight == null) {
        break missingId;
      }

      id = R.id.iv_annot_annotate;
      AppCompatImageView ivAnnotAnnotate = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotAnnotate == null) {
        break missingId;
      }

      id = R.id.iv_annot_bold;
      AppCompatImageView ivAnnotBold = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotBold == null) {
        break missingId;
      }

      id = R.id.iv_annot_color;
      AppCompatImageView ivAnnotColor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotColor == null) {
        break missingId;
      }

      id = R.id.iv_annot_dot;
      AppCompatImageView ivAnnotDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotDot == null) {
        break missingId;
      }

      id = R.id.iv_annot_edit;
      AppCompatImageView ivAnnotEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotEdit == null) {
        break missingId;
      }

      // This view is required but kept only as a local; removing it from the layout makes bind
      // throw even though no field depends on it.
      id = R.id.iv_annot_h;
      AppCompatImageView ivAnnotH = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotH == null) {
        break missingId;
      }

      id = R.id.iv_annot_highlight;
      AppCompatImageView ivAnnotHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotHighlight == null) {
        break missingId;
      }

      id = R.id.iv_annot_italic;
      AppCompatImageView ivAnnotItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotItalic == null) {
        break missingId;
      }

      id = R.id.iv_annot_num;
      AppCompatImageView ivAnnotNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotNum == null) {
        break missingId;
      }

      // Like iv_annot_h, this view is checked for presence only and never reaches the constructor.
      id = R.id.iv_annot_options;
      AppCompatImageView ivAnnotOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotOptions == null) {
        break missingId;
      }

      id = R.id.iv_annot_outdent;
      AppCompatImageView ivAnnotOutdent = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotOutdent == null) {
        break missingId;
      }

      id = R.id.iv_annot_position;
      AppCompatImageView ivAnnotPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotPosition == null) {
        break missingId;
      }

      id = R.id.iv_annot_redo;
      AppCompatImageView ivAnnotRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotRedo == null) {
        break missingId;
      }

      id = R.id.iv_annot_textBroken;
      AppCompatImageView ivAnnotTextBroken = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotTextBroken == null) {
        break missingId;
      }

      id = R.id.iv_annot_underline;
      AppCompatImageView ivAnnotUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotUnderline == null) {
        break missingId;
      }

      id = R.id.iv_annot_undo;
      AppCompatImageView ivAnnotUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotUndo == null) {
        break missingId;
      }

      id = R.id.layoutAlignment;
      LinearLayout layoutAlignment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignment == null) {
        break missingId;
      }

      id = R.id.layoutAlignmentBar;
      RelativeLayout layoutAlignmentBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignmentBar == null) {
        break missingId;
      }

      id = R.id.layoutAnnotate;
      LinearLayout layoutAnnotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnotate == null) {
        break missingId;
      }

      id = R.id.layoutAnnotateBar;
      RelativeLayout layoutAnnotateBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnotateBar == null) {
        break missingId;
      }

      id = R.id.layoutAnnotationsBar;
      RelativeLayout layoutAnnotationsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnotationsBar == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // linearLayout is looked up as a RelativeLayout despite its id, so the view under that id
      // must be a RelativeLayout. Like recentFilesHeader below, it is required but not stored.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recentFilesHeader;
      RelativeLayout recentFilesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentFilesHeader == null) {
        break missingId;
      }

      id = R.id.txtRecentTitle;
      AppCompatTextView txtRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentTitle == null) {
        break missingId;
      }

      // Hands over the found views in the constructor's parameter order, leaving out the five
      // views that were only checked. The cast assumes the root itself is a ConstraintLayout,
      // which none of the checks above verifies.
      return new AnnotationToolbarBinding((ConstraintLayout) rootView, btnBack, btnSave,
          ivAnnotAlignment, ivAnnotAlignmentCenter, ivAnnotAlignmentLeft, ivAnnotAlignmentRight,
          ivAnnotAnnotate, ivAnnotBold, ivAnnotColor, ivAnnotDot, ivAnnotEdit, ivAnnotHighlight,
          ivAnnotItalic, ivAnnotNum, ivAnnotOutdent, ivAnnotPosition, ivAnnotRedo,
          ivAnnotTextBroken, ivAnnotUnderline, ivAnnotUndo, layoutAlignment, layoutAlignmentBar,
          layoutAnnotate, layoutAnnotateBar, layoutAnnotationsBar, layoutEdit, txtRecentTitle);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, with its id in the message, instead of as a
    // later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
