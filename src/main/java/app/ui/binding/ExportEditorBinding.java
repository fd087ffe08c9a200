/*
 * Binds a layout with a RelativeLayout root that holds a RichEditor, an export MaterialButton and
 * a back image view. bind checks five ids in order, keeps the first three in fields and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.wasabeef.richeditor.RichEditor;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ExportEditorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final MaterialButton exportBtn;

  @NonNull
  public final AppCompatImageView imgBack;

  public ExportEditorBinding(@NonNull RelativeLayout rootView, @NonNull RichEditor editor,
      @NonNull MaterialButton exportBtn, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.editor = editor;
    this.exportBtn = exportBtn;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportEditorBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the exception after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.exportBtn;
      MaterialButton exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // mainToolbar and txtAppTitle must both be present for bind to return, yet neither is
      // stored; if either is dropped from the layout, every bind call ends in the exception.
      id = R.id.mainToolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.txtAppTitle;
      AppCompatTextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ExportEditorBinding((RelativeLayout) rootView, editor, exportBtn, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
