/*
 * Inflates activity_language and looks up its three required children. If the layout lacks one, it
 * fails at once with that view's resource name.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds activity_language: the language list, the Done button and the native ad frame. */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnDone;
    @NonNull
    public final FrameLayout nativeAdFrame;
    @NonNull
    public final RecyclerView rvLanguages;

    private ActivityLanguageBinding(LinearLayout rootView, MaterialButton btnDone, FrameLayout nativeAdFrame, RecyclerView rvLanguages) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.nativeAdFrame = nativeAdFrame;
        this.rvLanguages = rvLanguages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root comes back detached and without a parent's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // id always holds the id of the lookup being tried, so when a check fails the exception
        // below names the first missing view.
        int id = R.id.btnDone;
        MaterialButton btnDone = ViewBindings.findChildViewById(root, id);
        if (btnDone != null) {
            id = R.id.nativeAdFrame;
            FrameLayout nativeAdFrame = ViewBindings.findChildViewById(root, id);
            if (nativeAdFrame != null) {
                id = R.id.rvLanguages;
                RecyclerView rvLanguages = ViewBindings.findChildViewById(root, id);
                if (rvLanguages != null) {
                    // The cast assumes the layout's root element is a LinearLayout; any other root
                    // throws ClassCastException here.
                    return new ActivityLanguageBinding((LinearLayout) root, btnDone, nativeAdFrame, rvLanguages);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the
        // numeric id into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
