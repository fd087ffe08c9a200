/*
 * Inflates fragment_image_to_pdf and checks for its three required children before building the
 * binding. If one is missing, it throws with that view's resource name.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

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

/** Binds fragment_image_to_pdf: back button, image grid and convert button. */
public final class FragmentImageToPdfBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView imgBack;
    @NonNull public final RecyclerView imagesRecyclerView;
    @NonNull public final MaterialButton btnConvert;

    private FragmentImageToPdfBinding(ConstraintLayout rootView, AppCompatImageView imgBack,
            RecyclerView imagesRecyclerView, MaterialButton btnConvert) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imagesRecyclerView = imagesRecyclerView;
        this.btnConvert = btnConvert;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout parameters here. The root is never attached by this method,
        // and a null parent inflates it without those parameters.
        View root = inflater.inflate(R.layout.fragment_image_to_pdf, parent, false);
        // id tracks the lookup in progress, so the throw below names the view that was not found,
        // checking imgBack, then imagesRecyclerView, then btnConvert.
        int id = R.id.imgBack;
        AppCompatImageView imgBack = ViewBindings.findChildViewById(root, id);
        if (imgBack != null) {
            id = R.id.imagesRecyclerView;
            RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(root, id);
            if (imagesRecyclerView != null) {
                id = R.id.btnConvert;
                MaterialButton btnConvert = ViewBindings.findChildViewById(root, id);
                if (btnConvert != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new FragmentImageToPdfBinding((ConstraintLayout) root, imgBack, imagesRecyclerView, btnConvert);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
