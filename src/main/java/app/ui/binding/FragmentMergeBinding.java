/*
 * A binding for the merge screen that can find its own views. inflate creates the layout. bind
 * looks up the three required children by id and throws if any is absent. The result exposes the
 * merge button, back icon and file list as typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds fragment_merge. */
public final class FragmentMergeBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnMergeFiles;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final RecyclerView recyclerView;

  public FragmentMergeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnMergeFiles,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnMergeFiles = btnMergeFiles;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params. The caller must add getRoot()
    // to a container itself.
    return bind(inflater.inflate(R.layout.fragment_merge, parent, false));
  }

  @NonNull
  public static FragmentMergeBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names exactly the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null. Reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.btnMergeFiles;
      MaterialButton btnMergeFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnMergeFiles == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentMergeBinding((ConstraintLayout) rootView, btnMergeFiles, imgBack, recyclerView);
    }
    // For example, if imgBack is absent, id is R.id.imgBack when the block breaks. The message
    // then gives that id's resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
