/*
 * Drawable target backed by one ImageView. getView, getDrawable and setDrawable read and write
 * that view, so GenericViewTarget's drawable swapping and animation control apply to its image.
 */
package coil.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public class ImageViewTarget extends GenericViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final Drawable getDrawable() {
        return this.view.getDrawable();
    }

    @Override // coil.target.GenericViewTarget
    public final void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    /**
     * Two targets are equal when their wrapped ImageViews are equal, and hashCode uses the view's
     * hash so the two methods stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageViewTarget) && Intrinsics.areEqual(this.view, ((ImageViewTarget) obj).view);
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }
}
