/*
 * Inflates or wraps the sort screen's layout and fetches its sort button, back icon and list in
 * one pass. inflate hands the new view to bind, which finds each child by id and builds the
 * binding only when all three exist; the first absent view ends the lookup with an exception
 * naming its id.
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

/** Binds fragment_sort. */
public final class SortFragmentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnSortFiles;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final RecyclerView recyclerView;

  public SortFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSortFiles,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSortFiles = btnSortFiles;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller adds the view itself; parent, when given, only supplies
    // layout parameters for the root.
    return bind(inflater.inflate(R.layout.fragment_sort, parent, false));
  }

  @NonNull
  public static SortFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view: if btnSortFiles
    // exists but imgBack does not, the lookup stops at imgBack and the message ends in a name like
    // "<package>:id/imgBack".
    int id;
    missingId: {
      id = R.id.btnSortFiles;
      MaterialButton btnSortFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFiles == null) {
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

      // The root must itself be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new SortFragmentBinding((ConstraintLayout) rootView, btnSortFiles, imgBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
