/*
 * Shows a list of DocumentsModel rows that the user can select and deselect. Each full bind fills
 * in the texts and attaches an ImageClickListener. A click then calls toggleImageSelection, which
 * updates selectedImages, refreshes rows with SelectPayload or DeselectPayload, and passes the
 * list to onSelectionChanged. Payload binds change only the check icon and highlight, so rows
 * update without a full rebind.
 */
package gallery.selection;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBinding;

import kotlin.jvm.functions.Function1;

import app.extensions.UiExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class ImageSelectionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown by the list, read by index on every bind; it starts empty.
     */
    public final ArrayList<DocumentsModel> images;
    /**
     * Chosen images in pick order; membership is tested with equals, so toggling an equal item
     * removes it instead of adding a duplicate.
     */
    public final ArrayList<DocumentsModel> selectedImages;
    /**
     * With 1, only one image may be selected; with any value, the list is capped at 100.
     */
    public int limitMode = 0;
    /**
     * Receives selectedImages after each accepted toggle; it is not called when a limit refuses a
     * selection.
     */
    public Function1<? super ArrayList<DocumentsModel>, Unit> onSelectionChanged;

    public ImageSelectionAdapter(Function1<? super ArrayList<DocumentsModel>, Unit> galleryFragment) {
        this.onSelectionChanged = galleryFragment;
        this.selectedImages = new ArrayList<DocumentsModel>();
        this.images = new ArrayList<DocumentsModel>();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ImageViewHolder viewHolder = new ImageViewHolder(
                FileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.bindViewHolder((ImageViewHolder) holder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> list) {
        boolean flag;
        boolean b;
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        AppCompatImageView imgSelected = viewHolder.binding.imgSelected;
        UiExtensionsKt.show(imgSelected);
        AppCompatImageView imgOptions = viewHolder.binding.imgOptions;
        UiExtensionsKt.hide(imgOptions);
        // partial update: only the selection state changed
        if (!list.isEmpty()) {
            Iterator<Object> iterator;
            flag = false;
            if (!list.isEmpty()) {
                iterator = list.iterator();

                while (iterator.hasNext()) {
                    if (iterator.next() instanceof ImageSelectionAdapter.SelectPayload) {
                        flag = true;
                        break;
                    }
                }
            }

            // A select payload re-reads membership instead of assuming the row is selected, so it
            // can also show a row as unselected; if both payload types arrive together, this
            // branch wins.
            if (flag) {
                int num = this.findImageIndex(this.images.get(i), this.selectedImages);
                Log.d("TAG", "onBindViewHolder: " + num);
                viewHolder.binding.imgSelected.setImageResource(
                        num != -1 ? R.drawable.ic_selected : R.drawable.ic_unselected);
                ConstraintLayout rootView = viewHolder.binding.rootView;
                this.setItemHighlight(rootView, num != -1);
                return;
            }

            b = false;
            if (!list.isEmpty()) {
                iterator = list.iterator();

                while (iterator.hasNext()) {
                    if (iterator.next() instanceof ImageSelectionAdapter.DeselectPayload) {
                        b = true;
                        break;
                    }
                }
            }

            // Deselect shows the unselected state directly, without checking the list.
            if (b) {
                viewHolder.binding.imgSelected.setImageResource(R.drawable.ic_unselected);
                ConstraintLayout rootView = viewHolder.binding.rootView;
                this.setItemHighlight(rootView, false);
                return;
            }
        }

        this.bindViewHolder(viewHolder, i);
    }

    /**
     * Full bind: sets name, size, date, selection icon and highlight, then replaces the click
     * listener with one carrying this position.
     */
    public void bindViewHolder(ImageViewHolder viewHolder, int i) {
        AppCompatImageView imgOptions = viewHolder.binding.imgOptions;
        UiExtensionsKt.hide(imgOptions);
        AppCompatImageView imgSelected = viewHolder.binding.imgSelected;
        UiExtensionsKt.show(imgSelected);
        DocumentsModel model = this.images.get(i);
        DocumentsModel image = model;
        boolean b = this.findImageIndex(image, this.selectedImages) != -1;
        viewHolder.binding.txtFileName.setText(image.getFileName());
        viewHolder.binding.txtFileSize.setText(image.getFileSize());
        viewHolder.binding.txtFileDate.setText(image.getFileDate());
        ConstraintLayout rootView = viewHolder.binding.rootView;
        this.setItemHighlight(rootView, b);
        AppCompatImageView imageView;
        int iconRes;
        if (b) {
            imageView = viewHolder.binding.imgSelected;
            iconRes = R.drawable.ic_selected;
        } else {
            imageView = viewHolder.binding.imgSelected;
            iconRes = R.drawable.ic_unselected;
        }

        imageView.setImageResource(iconRes);
        viewHolder.itemView.setOnClickListener(new ImageClickListener(this, viewHolder, image, i));
    }

    /**
     * position is used only to refresh the clicked row; the selection itself is matched by equals
     * on image.
     */
    public void toggleImageSelection(Context context, DocumentsModel image, int position) {
        int index = this.findImageIndex(image, this.selectedImages);
        List<Integer> selectedIndexes;
        if (index != -1) {
            this.selectedImages.remove(index);
            // Refreshes the clicked row as unselected.
            this.notifyItemChanged(position, new ImageSelectionAdapter.DeselectPayload());
            Log.d("TAG", "selectOrRemoveImage: " + index + "  " + position);
            ArrayList<DocumentsModel> selected = selectedImages;
            ArrayList<DocumentsModel> allImages = images;
            selectedIndexes = new ArrayList<>();

            // refresh the items that are still selected
            for (DocumentsModel selectedModel : selected) {
                // Looks up each remaining selection by equals in images and uses the first match;
                // a selected item missing from images gets no refresh.
                int size = allImages.size();
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(allImages.get(i), selectedModel)) {
                        selectedIndexes.add(i);
                        break;
                    }
                }
            }

            for (Integer selectedIndex : selectedIndexes) {
                this.notifyItemChanged(selectedIndex, new ImageSelectionAdapter.SelectPayload());
            }
        } else {
            // && binds before ||. With limitMode 1 and one image already selected, a second pick
            // is refused. With any mode and 100 selected, the next pick is refused.
            if (this.limitMode == 1 && this.selectedImages.size() > 0 || this.selectedImages.size() >= 100) {
                // 0 is Toast.LENGTH_SHORT; returning here skips the callback.
                Toast.makeText(context, "Limit exceeded!", 0).show();
                return;
            }

            this.selectedImages.add(image);
            this.notifyItemChanged(position, new ImageSelectionAdapter.SelectPayload());
        }
        // Passes the adapter's own list, so later toggles change what the receiver holds.
        this.onSelectionChanged.invoke(selectedImages);
    }

    /**
     * Linear scan using Intrinsics.areEqual, a null-safe equals. It returns the first matching
     * index, or -1 when the image is absent or the list is empty.
     */
    public int findImageIndex(DocumentsModel image, ArrayList<DocumentsModel> imageList) {
        int size = imageList.size();

        for (int index = 0; index < size; index++) {
            if (Intrinsics.areEqual(imageList.get(index), image)) {
                Log.d("TAG", "findImageIndex: " + index);
                return index;
            }
        }

        return -1;
    }

    /**
     * When highlighted, sets the row's foreground to a new ColorDrawable of R.color.transparent;
     * otherwise clears it with null.
     */
    public void setItemHighlight(View view, boolean highlighted) {
        ColorDrawable foreground = null;
        if (highlighted) {
            Context context = view.getContext();
            int color = ContextCompat.getColor(context, R.color.transparent);
            ColorDrawable colorDrawable2 = new ColorDrawable(color);
            foreground = colorDrawable2;
        }

        view.setForeground(foreground);

    }

    /**
     * Payload for notifyItemChanged that makes the partial bind show a row as unselected.
     */
    public static final class DeselectPayload {
        public DeselectPayload() {
        }
    }

    /**
     * Payload for notifyItemChanged that makes the partial bind re-check a row's selection.
     */
    public static final class SelectPayload {
        public SelectPayload() {
        }
    }

    /**
     * Keeps the inflated binding; its rootView serves as the row's itemView.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final FileItemBinding binding;

        public ImageViewHolder(FileItemBinding recyclerViewItemImageBinding) {
            super(recyclerViewItemImageBinding.rootView);
            this.binding = recyclerViewItemImageBinding;
        }
    }
}
