/*
 * Holds the views of a header layout: a root ConstraintLayout, a nested banner-ad binding and a
 * title text view, all fixed by the constructor, with getRoot handing back the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BannerAdBinding content;
    public final MaterialTextView titleView;

    public HeaderBinding(ConstraintLayout rootView, BannerAdBinding content, MaterialTextView titleView) {
        this.rootView = rootView;
        this.content = content;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
