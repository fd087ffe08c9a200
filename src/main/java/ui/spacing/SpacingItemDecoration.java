package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import na.e_2;

// Spacing of 50px around the items of a two-column grid.
public final class SpacingItemDecoration extends RecyclerView.l_2 {
    @Override
    public final void f(Rect rect, View view, RecyclerView recyclerView, RecyclerView.y_2 state) {
        e_2.j(rect, "outRect");
        e_2.j(view, "view");
        e_2.j(recyclerView, "parent");
        e_2.j(state, "state");
        RecyclerView.b0_2 holder = RecyclerView.K(view);
        int position;
        if (holder != null) {
            position = holder.e();
        } else {
            position = -1;
        }
        // Even positions get left 50 and right 25, odd positions get left 25 and right 50. A view
        // with no holder (-1) gets left 75, right 0 and a top of 50.
        int i = position % 2;
        rect.left = 50 - ((i * 50) / 2);
        rect.right = ((i + 1) * 50) / 2;
        // Only the first row of two gets top spacing. Rows below it rely on the bottom spacing of
        // the row above.
        if (position < 2) {
            rect.top = 50;
        }
        rect.bottom = 50;
    }
}
