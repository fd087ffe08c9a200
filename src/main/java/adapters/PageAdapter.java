/*
 * Backs the split screen's page grid: items holds the pages on show, and selectedItems holds the
 * picked pages in the order they were tapped. Each bind draws a page's thumbnail, number and check
 * mark. It also installs a tap handler that toggles the page in selectedItems, redraws that row
 * and passes the whole selection to onSelectionChanged.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SplitItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pagedata.PageItem;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Page grid of the split screen. A tap selects or unselects a page; the selected pages, in the
 * order they were picked, are handed to onSelectionChanged after every change.
 */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {
    /**
     * Rows are drawn only from this list; getItemCount and onBindViewHolder read it and nothing
     * else.
     */
    public final ArrayList<PageItem> items = new ArrayList<>();
    public final ArrayList<PageItem> allItems = new ArrayList<>();
    /**
     * A page is found and removed through equals. It is never held twice, since each tap either
     * removes it or appends it.
     */
    public final ArrayList<PageItem> selectedItems = new ArrayList<>();
    /**
     * It gets the selectedItems list itself, not a copy, so later taps change the list the
     * receiver already holds.
     */
    public final Function1<? super ArrayList, Unit> onSelectionChanged;

    public PageAdapter(Function1<? super ArrayList, Unit> onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(SplitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        PageItem page = items.get(position);
        holder.binding.imgThumbnail.setImageBitmap(page.bitmap);
        // pageIndex is zero-based; the label starts at 1.
        holder.binding.txtPageNumber.setText(String.valueOf(page.pageIndex + 1));
        // The mark is recomputed on every bind, so a recycled row never keeps the previous page's
        // state.
        holder.binding.imgSelected.setImageResource(selectedItems.contains(page) ? R.drawable.ic_selected : R.drawable.ic_unselected);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false only when the page was not selected, so this one call both
            // unselects the page and decides whether to add it. A second tap on the same page
            // undoes the first.
            if (!selectedItems.remove(page)) {
                selectedItems.add(page);
            }
            // The holder's current adapter position is used rather than the captured position,
            // which can be out of date after rows move.
            notifyItemChanged(holder.getBindingAdapterPosition());
            onSelectionChanged.invoke(selectedItems);
        });
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final SplitItemBinding binding;

        public PageViewHolder(SplitItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
