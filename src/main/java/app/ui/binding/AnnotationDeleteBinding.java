/*
 * Inflates a layout whose root is itself a text view and wraps that one view; getRoot returns the
 * same text view, and no child lookups are done.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class AnnotationDeleteBinding implements ViewBinding {
  @NonNull public final AppCompatTextView rootView;

  public AnnotationDeleteBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root gets no layout params from a container,
    // so whoever adds it somewhere must supply them.
    View root = inflater.inflate(R.layout.annotation_delete_layout, null, false);
    Objects.requireNonNull(root, "rootView");

    // If the layout's root is any other view type, this cast throws ClassCastException.
    AppCompatTextView text = (AppCompatTextView) root;

    return new AnnotationDeleteBinding(text);
  }
}
