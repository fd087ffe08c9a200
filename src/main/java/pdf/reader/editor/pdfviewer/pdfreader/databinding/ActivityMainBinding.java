/*
 * Wraps activity_main, whose root element is itself the FragmentContainerView, so building the
 * binding needs no child lookups.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds activity_main: the navigation host of the main screen. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    private ActivityMainBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent. If the layout's root stops being a FragmentContainerView,
        // this cast throws ClassCastException.
        return new ActivityMainBinding((FragmentContainerView) inflater.inflate(R.layout.activity_main, null, false));
    }
}
