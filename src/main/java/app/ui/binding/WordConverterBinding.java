/*
 * Binds the word converter screen: inflate builds the layout without attaching it and passes it to
 * bind, which looks up the back icon, convert button and file list in that order. bind returns a
 * binding only when all three are found and otherwise throws NullPointerException naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Binding of fragment_word_converter: the document list with its back and convert buttons.
 */
public final class WordConverterBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView backButton;

  @NonNull public final MaterialButton convertButton;

  @NonNull public final RecyclerView filesRecyclerView;

  public WordConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull MaterialButton convertButton,
      @NonNull RecyclerView filesRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.convertButton = convertButton;
    this.filesRecyclerView = filesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordConverterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false the returned root is not yet inside parent; a null parent is
    // accepted, and then the root gets no layout parameters from it.
    return bind(inflater.inflate(R.layout.fragment_word_converter, parent, false));
  }

  @NonNull
  public static WordConverterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the code
    // after it can turn the id into a name like "<package>:id/convertButton" for the message.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.convertButton;
      MaterialButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.filesRecyclerView;
      RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new WordConverterBinding((ConstraintLayout) rootView, backButton, convertButton,
          filesRecyclerView);
    }
    // getResourceName resolves the numeric id through the root's resources, so the message shows
    // the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
