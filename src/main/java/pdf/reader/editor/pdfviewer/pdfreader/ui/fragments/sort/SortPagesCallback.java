package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import pagedata.PageItem;

import runtime.Intrinsics;

import app.thumbnail.ThumbnailAdapter;

/**
 * Drag-to-reorder callback. Each move is applied to both the adapter's pages and the fragment's
 * selectedPages so their orders stay in step.
 */
public final class SortPagesCallback extends o_2.d_2 {

    public final SortPDFFragment fragment;

    public SortPagesCallback(SortPDFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, RecyclerView.b0_2 target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int from = viewHolder.e();
        int to = target.e();
        ThumbnailAdapter thumbnailAdapter = this.fragment.thumbnailAdapter;
        if (thumbnailAdapter != null) {
            Object obj = thumbnailAdapter.pages.get(from);
            Intrinsics.checkNotNullExpressionValue(obj, "allPagesList[from]");
            PageItem pageToRemove = (PageItem) obj;
            thumbnailAdapter.pages.remove(pageToRemove);
            thumbnailAdapter.pages.add(to, pageToRemove);
        }
        RecyclerView.e_2 recyclerAdapter = this.fragment.thumbnailAdapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.v.c(from, to);
        }
        // selectedPages is indexed with the adapter's positions, so it must hold the same pages in
        // the same order. Unlike the adapter, it is not null-checked.
        Object obj = this.fragment.selectedPages.get(from);
        Intrinsics.checkNotNullExpressionValue(obj, "selectedPages[from]");
        PageItem pageToRemove = (PageItem) obj;
        this.fragment.selectedPages.remove(pageToRemove);
        this.fragment.selectedPages.add(to, pageToRemove);
    }

    @Override
    public final void i(RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

    }

    @Override
    public final void e(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
