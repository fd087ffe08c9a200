/*
 * Stores the seven views of the file-details dialog, including the root card. The dialog code can
 * then fill the five detail texts and listen on the done button without looking them up again. The
 * constructor only assigns fields. No view is checked or changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_dialog_file_info: the done button and the five detail texts.
 */
public final class FileInfoBinding implements ViewBinding {

  /**
   * A CardView rather than a ConstraintLayout; getRoot hands it out typed as View.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView txtDetailDate;

  @NonNull
  public final AppCompatTextView txtDetailFileName;

  @NonNull
  public final AppCompatTextView txtDetailFilePath;

  @NonNull
  public final AppCompatTextView txtDetailFileSize;

  @NonNull
  public final AppCompatTextView txtDetailFileType;

  /**
   * All six views after the root share one type. Arguments given in the wrong order compile and
   * put details in the wrong places.
   */
  public FileInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatTextView txtDetailDate,
      @NonNull AppCompatTextView txtDetailFileName,
      @NonNull AppCompatTextView txtDetailFilePath,
      @NonNull AppCompatTextView txtDetailFileSize,
      @NonNull AppCompatTextView txtDetailFileType) {

    this.rootView = rootView;

    this.btnDone = btnDone;

    this.txtDetailDate = txtDetailDate;

    this.txtDetailFileName = txtDetailFileName;

    this.txtDetailFilePath = txtDetailFilePath;

    this.txtDetailFileSize = txtDetailFileSize;

    this.txtDetailFileType = txtDetailFileType;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
