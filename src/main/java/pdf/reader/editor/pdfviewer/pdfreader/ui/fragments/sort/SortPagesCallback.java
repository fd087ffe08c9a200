/*
 * Lets the user reorder page thumbnails by dragging in any of the four directions, with swiping
 * turned off. Each move is applied at the same indices to the fragment's ThumbnailAdapter page
 * list and to its selectedPages list. The two lists must stay the same length and in the same
 * order for the positions to match.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import pagedata.PageItem;

import kotlin.jvm.internal.Intrinsics;

import app.thumbnail.ThumbnailAdapter;

public final class SortPagesCallback extends ItemTouchHelper.SimpleCallback {

    public final SortPDFFragment fragment;

    public SortPagesCallback(SortPDFFragment fragment) {
        // Swipe flags are 0, so ItemTouchHelper never reports a swipe and onSwiped is never
        // reached.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.fragment = fragment;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Example: dragging from 2 to 0 over [A,B,C] removes C to give [A,B], then inserts it at 0
        // to give [C,A,B]. Dragging from 0 to 2 gives [B,C,A].
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        ThumbnailAdapter thumbnailAdapter = this.fragment.thumbnailAdapter;
        if (thumbnailAdapter != null) {
            Object obj = thumbnailAdapter.pages.get(from);
            Intrinsics.checkNotNullExpressionValue(obj, "allPagesList[from]");
            PageItem pageToRemove = (PageItem) obj;
            thumbnailAdapter.pages.remove(pageToRemove);
            thumbnailAdapter.pages.add(to, pageToRemove);
        }
        RecyclerView.Adapter recyclerAdapter = this.fragment.thumbnailAdapter;
        // The adapter is told about the move after its list has changed, so the rebound rows read
        // the new order.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemMoved(from, to);
        }
        // selectedPages is reordered even when the adapter is null. from must be a valid index in
        // it, or get throws IndexOutOfBoundsException.
        Object obj = this.fragment.selectedPages.get(from);
        Intrinsics.checkNotNullExpressionValue(obj, "selectedPages[from]");
        PageItem pageToRemove = (PageItem) obj;
        this.fragment.selectedPages.remove(pageToRemove);
        this.fragment.selectedPages.add(to, pageToRemove);
        // Returning true makes ItemTouchHelper treat every move as accepted and keep dragging from
        // the new position.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
