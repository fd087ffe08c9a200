/*
 * Lists documents with their name, size and date and lets one row at a time be picked.
 * pickedPosition decides which row shows the selected mark. A tap moves it to the tapped row,
 * redraws the old and new rows and hands that row's document to onPick.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.extensions.UiExtensionsKt;
import app.ui.binding.FileItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

/**
 * Single-choice document list: a tap marks the row as the picked one and reports it through
 * onPick.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    public final ArrayList<DocumentsModel> items = new ArrayList<>();
    public final Function1<? super DocumentsModel, Unit> onPick;
    /**
     * A value of -1 means nothing is picked. Bind compares each row's position with this value,
     * not the document.
     */
    public int pickedPosition = -1;

    public FileListAdapter(Function1<? super DocumentsModel, Unit> onPick) {
        this.onPick = onPick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(FileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        DocumentsModel model = items.get(position);
        holder.binding.txtFileName.setText(model.getFileName());
        holder.binding.txtFileSize.setText(model.getFileSize());
        holder.binding.txtFileDate.setText(model.getFileDate());
        // The options icon is hidden in this picker.
        UiExtensionsKt.hide(holder.binding.imgOptions);
        holder.binding.imgSelected.setImageResource(position == pickedPosition ? R.drawable.ic_selected : R.drawable.ic_unselected);
        holder.itemView.setOnClickListener(v -> {
            // The old row must be redrawn so its mark turns back to unselected; when the value is
            // -1 there is no old row to redraw.
            int previous = pickedPosition;
            pickedPosition = holder.getBindingAdapterPosition();
            if (previous != -1) notifyItemChanged(previous);
            // For example, tapping row 2 after row 0 redraws rows 0 and 2 and reports items[2].
            // Tapping row 2 again keeps it picked, redraws it twice and reports it again.
            notifyItemChanged(pickedPosition);
            onPick.invoke(items.get(pickedPosition));
        });
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final FileItemBinding binding;

        public FileViewHolder(FileItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
