/*
 * Inflates the file list item layout and resolves its six child views into public fields in one
 * pass. inflate looks up each ID in a fixed order inside a labeled block. The first lookup that
 * returns null breaks out, and the method throws a NullPointerException naming that ID, so inflate
 * only ever returns a binding with every field found. The constructor can also be called directly
 * with views the caller already holds, and then no lookup takes place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class FileItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView imgOptions;

  @NonNull public final AppCompatImageView imgPDFThumbnail;

  @NonNull public final AppCompatImageView imgSelected;

  @NonNull public final MaterialTextView txtFileDate;

  @NonNull public final AppCompatTextView txtFileName;

  @NonNull public final MaterialTextView txtFileSize;

  public FileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOptions, @NonNull AppCompatImageView imgPDFThumbnail,
      @NonNull AppCompatImageView imgSelected, @NonNull MaterialTextView txtFileDate,
      @NonNull AppCompatTextView txtFileName, @NonNull MaterialTextView txtFileSize) {
    this.rootView = rootView;
    this.imgOptions = imgOptions;
    this.imgPDFThumbnail = imgPDFThumbnail;
    this.imgSelected = imgSelected;
    this.txtFileDate = txtFileDate;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving it to the caller to attach the view; parent may be null, and then no
    // such params are made.
    View root = inflater.inflate(R.layout.all_file_item_layout, parent, false);
    // Starts unset; each step writes its ID before looking it up, so after a break id is the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so if imgOptions and txtFileSize were both absent, only
      // imgOptions would be reported.
      id = R.id.imgOptions;
      AppCompatImageView imgOptions = ViewBindings.findChildViewById(root, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.imgPDFThumbnail;
      AppCompatImageView imgPDFThumbnail = ViewBindings.findChildViewById(root, id);
      if (imgPDFThumbnail == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(root, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtFileDate;
      MaterialTextView txtFileDate = ViewBindings.findChildViewById(root, id);
      if (txtFileDate == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      AppCompatTextView txtFileName = ViewBindings.findChildViewById(root, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      MaterialTextView txtFileSize = ViewBindings.findChildViewById(root, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all six lookups passed.
      return new FileItemBinding((ConstraintLayout) root, imgOptions, imgPDFThumbnail, imgSelected,
          txtFileDate, txtFileName, txtFileSize);
    }
    // Only reached through a break, when id holds the ID whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
