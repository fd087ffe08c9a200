/*
 * Binds an already inflated split-files screen. bind checks five child IDs in order and, if all
 * exist, keeps the split button, the back image and the recycler view alongside the root.
 * mainToolbar and txtAppTitle must exist for binding to succeed but have no fields. The first
 * missing ID is reported in a NullPointerException built from the root's resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class SplitFilesBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnSplitFiles;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final RecyclerView splitRecyclerView;

  public SplitFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSplitFiles, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView splitRecyclerView) {
    this.rootView = rootView;
    this.btnSplitFiles = btnSplitFiles;
    this.imgBack = imgBack;
    this.splitRecyclerView = splitRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitFilesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the throw after the block names the view that was null.
    int id;
    missingId: {
      id = R.id.btnSplitFiles;
      MaterialButton btnSplitFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnSplitFiles == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Checked only for presence; the RelativeLayout found here is not stored.
      id = R.id.mainToolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.splitRecyclerView;
      RecyclerView splitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (splitRecyclerView == null) {
        break missingId;
      }

      // Checked last, so a missing title is only reported when the four views before it were all
      // found.
      id = R.id.txtAppTitle;
      AppCompatTextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new SplitFilesBinding((ConstraintLayout) rootView, btnSplitFiles, imgBack,
          splitRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
