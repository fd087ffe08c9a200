/*
 * When attached as a hierarchy listener, sets each ImageView child added to the watched group to
 * CENTER_INSIDE scaling; other children and removals are ignored.
 */
package app.language;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageScaleListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ImageView) {
            ((ImageView) view2).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
