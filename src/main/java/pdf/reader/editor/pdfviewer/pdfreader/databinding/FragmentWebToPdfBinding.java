/*
 * Inflates the web-to-PDF layout and keeps direct references to its root ConstraintLayout, its
 * WebView and its save button, so callers reach them without repeated lookups. The only way to get
 * an instance is inflate, which looks up each required child once and fails at once if one is
 * absent; getRoot then gives the caller the view to attach or set as content.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds fragment_web_to_pdf: the page view and the save button. */
public final class FragmentWebToPdfBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final WebView webView;
    @NonNull public final MaterialButton btnSave;

    private FragmentWebToPdfBinding(ConstraintLayout rootView, WebView webView, MaterialButton btnSave) {
        this.rootView = rootView;
        this.webView = webView;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebToPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing false inflates against the parent's layout params without adding the view, so
        // the caller decides when to attach getRoot().
        View root = inflater.inflate(R.layout.fragment_web_to_pdf, parent, false);
        // id is reassigned before each lookup so the exception names the view that was actually
        // missing: if the WebView is found but the button is not, the message names btnSave.
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(root, id);
        if (webView != null) {
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave != null) {
                // The cast holds only while the layout's root element is a ConstraintLayout; any
                // other root type throws ClassCastException here.
                return new FragmentWebToPdfBinding((ConstraintLayout) root, webView, btnSave);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
