package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView txtHomeTitle;

    private FragmentHomeBinding(LinearLayout rootView, TextView txtHomeTitle) {
        this.rootView = rootView;
        this.txtHomeTitle = txtHomeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView txtHomeTitle = ViewBindings.findChildViewById(root, R.id.txtHomeTitle);
        if (txtHomeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtHomeTitle)));
        }
        return new FragmentHomeBinding((LinearLayout) root, txtHomeTitle);
    }
}
