/*
 * Handles clicks on one row of the image selection list. It keeps the adapter, view holder, image
 * and index that were current when the row was bound. On each click it passes that image and
 * index, along with the row view's context, to the adapter's toggleImageSelection. Because the
 * index is fixed at bind time, bindViewHolder attaches a fresh listener on every full bind.
 */
package gallery.selection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter owner;
    public final ImageSelectionAdapter.ImageViewHolder viewHolder;
    public final DocumentsModel image;
    public final int position;

    public ImageClickListener(ImageSelectionAdapter imageSelectionAdapter,
                       ImageSelectionAdapter.ImageViewHolder imageViewHolder,
                       DocumentsModel image, int num) {
        this.owner = imageSelectionAdapter;
        this.viewHolder = imageViewHolder;
        this.image = image;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectionAdapter imageSelectionAdapter = this.owner;
        RecyclerView.ViewHolder holder = this.viewHolder;
        DocumentsModel image = this.image;
        int num = this.position;
        // The row's context lets the adapter show its limit toast.
        Context context = holder.itemView.getContext();
        imageSelectionAdapter.toggleImageSelection(context, image, num);
    }
}
