/*
 * Sets per-item offsets: the columns are split by position parity, top space goes to the first row
 * only, and every item gets bottom space.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Spacing of 50px around the items of a two-column grid.
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // Even positions get left 50 and right 25, and odd ones left 25 and right 50, so adjacent
        // cells add up to a gap of 50. A missing holder gives position -1; there -1 % 2 = -1,
        // which yields left 75, right 0 and top 50.
        int i = position % 2;
        rect.left = 50 - ((i * 50) / 2);
        rect.right = ((i + 1) * 50) / 2;
        if (position < 2) {
            rect.top = 50;
        }
        rect.bottom = 50;
    }
}
