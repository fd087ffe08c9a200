/*
 * Holds a root ConstraintLayout and one MaterialTextView title, both fixed at construction.
 * getRoot returns the root, and the title is reached through the public tvTitle field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TitledViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView tvTitle;

    public TitledViewBinding(ConstraintLayout rootView, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
