/*
 * Shows recent PDF files in a RecyclerView, one row per stored item with its title, size and date.
 * A row's options icon opens a file menu through OnClickFileMenu. The chosen action is passed,
 * with a DocumentsModel built from that row's item, to the callback given at construction. The
 * selected mark follows selectedPosition, and the options icon's visibility depends on
 * optionsVisible and then on a static flag in RecentPdfFragment. The list and flags are public
 * fields, and the adapter does not refresh itself when they change.
 */
package app.recent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ClickHandler;
import app.events.ToolMode;
import app.extensions.UiExtensionsKt;
import app.listeners.OnClickFileMenu;
import app.ui.binding.FileItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import store.PdfStoreItem;

import java.util.ArrayList;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class RecentFilesAdapter extends RecyclerView.Adapter {

    public final FragmentActivity fragmentManager;

    public boolean optionsVisible;

    /**
     * Receives the chosen menu action and the row's document model, and is only called with a
     * non-null model.
     */
    public final Function2<ToolMode, DocumentsModel, Unit> clickListener;

    /**
     * Backing list that getItemCount, onBindViewHolder and getDocumentsModel index by adapter
     * position.
     */
    public ArrayList<PdfStoreItem> recentFiles;

    /**
     * Adapter position of the row that shows the selected mark. The initial -1 matches no row, so
     * no mark shows until it is set.
     */
    public int selectedPosition;

    public final class RecentFileViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final FileItemBinding binding;

        public RecentFileViewHolder(FileItemBinding fileItemBinding) {
            super(fileItemBinding.rootView);
            this.binding = fileItemBinding;
            // Row taps go to ClickHandler, which is given this adapter and this holder.
            this.binding.rootView.setOnClickListener(new ClickHandler(RecentFilesAdapter.this, this, 1));


            // The menu asks getDocumentModel for the row's data and reports the user's choice
            // through performAction.
            this.binding.imgOptions.setOnClickListener(new OnClickFileMenu(RecentFilesAdapter.this.fragmentManager) {
                @Override
                public void performAction(ToolMode toolMode, DocumentsModel documentsModel) {
                    // No model is available when the holder has no adapter position, so the
                    // callback is skipped rather than given null.
                    if (documentsModel == null) {
                        return;
                    }
                    clickListener.invoke(toolMode, documentsModel);
                }

                @Override
                public DocumentsModel getDocumentModel() {
                    return getDocumentsModel();
                }
            });
        }

        public final DocumentsModel getDocumentsModel() {
            // NO_POSITION means the holder is not bound to an item, for example after its item was
            // removed but before layout runs.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return null;
            }
            // Indexes the current list, so the model reflects the item at the holder's position
            // now, not the one from when it was bound.
            PdfStoreItem pdfStoreItem = recentFiles.get(position);
            // Copies title, size, added date and URI from the stored item. The remaining fields
            // get empty strings, zeros and nulls.
            return new DocumentsModel(pdfStoreItem.pdfTitle, pdfStoreItem.pdfSize, "", pdfStoreItem.pdfAddedDate, "", pdfStoreItem.pdfUri, 0L, 0L, 0, 0, null, null, 4032, null);
        }
    }

    public RecentFilesAdapter(FragmentActivity fragmentManager, Function2 clickListener) {
        this.fragmentManager = fragmentManager;
        this.optionsVisible = false;
        this.clickListener = clickListener;
        this.recentFiles = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.recentFiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FileItemBinding inflate = FileItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new RecentFileViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecentFileViewHolder holder = (RecentFileViewHolder) viewHolder;
        Object obj = this.recentFiles.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "recentFilesList[position]");
        PdfStoreItem pdfStoreItem = (PdfStoreItem) obj;

        holder.binding.txtFileName.setText(pdfStoreItem.pdfTitle);
        holder.binding.txtFileSize.setText(pdfStoreItem.pdfSize);
        holder.binding.txtFileDate.setText(pdfStoreItem.pdfAddedDate);

        // With selectedPosition 2, only the row at position 2 shows the icon. Every other row
        // hides it, which also clears a mark left on a recycled view.
        if (this.selectedPosition == i) {
            AppCompatImageView imgSelected = holder.binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imgSelected, "");
            UiExtensionsKt.show(imgSelected);
            imgSelected.setImageResource(R.drawable.ic_selected);
        } else {
            AppCompatImageView imgSelected = holder.binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imgSelected, "holder.binding.imgSelected");
            UiExtensionsKt.hide(imgSelected);
        }

        // A true optionsVisible hides the options icon, and false shows it.
        if (this.optionsVisible) {
            AppCompatImageView imgOptions = holder.binding.imgOptions;
            Intrinsics.checkNotNullExpressionValue(imgOptions, "holder.binding.imgOptions");
            UiExtensionsKt.hide(imgOptions);
        } else {
            AppCompatImageView imgOptions = holder.binding.imgOptions;
            Intrinsics.checkNotNullExpressionValue(imgOptions, "holder.binding.imgOptions");
            UiExtensionsKt.show(imgOptions);
        }

        // Runs after the optionsVisible block, so this static flag sets the icon's final
        // visibility for every row.
        if (RecentPdfFragment.optionsHidden) {
            AppCompatImageView imgOptions = holder.binding.imgOptions;
            Intrinsics.checkNotNullExpressionValue(imgOptions, "holder.binding.imgOptions");
            UiExtensionsKt.hide(imgOptions);
        } else {
            AppCompatImageView imgOptions = holder.binding.imgOptions;
            Intrinsics.checkNotNullExpressionValue(imgOptions, "holder.binding.imgOptions");
            UiExtensionsKt.show(imgOptions);
        }
    }
}
