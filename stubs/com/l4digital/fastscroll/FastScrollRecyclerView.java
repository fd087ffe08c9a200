// Stand-in for the L4Digital FastScroll library's recycler view (not served by the registries reached here), the
// list view app.ui.binding.DocumentListBinding holds: a RecyclerView, without the drag handle.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
