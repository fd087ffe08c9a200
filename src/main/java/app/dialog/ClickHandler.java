/*
 * Serves as one click listener for two unrelated views, chosen by kind. Kind 0 is the black swatch
 * of the color picker dialog, which fills its image and reports ColorTheme.colorBlack to a
 * callback; every other kind is a row of the recent files adapter. owner and payload are untyped,
 * so each caller must pair the kind with matching objects or the casts in onClick fail.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.events.ColorTheme;
import app.events.ToolMode;
import app.recent.adapter.RecentFilesAdapter;
import app.ui.binding.ColorPickerBinding;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // For kind 0, owner must be the dialog and payload its color callback. The image
                // change is skipped without a binding, but the color is still reported.
                ColorPickerDialogFragment sheet = (ColorPickerDialogFragment) owner;
                Function1 callback = (Function1) payload;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                ColorPickerBinding binding = sheet.binding;
                if (binding != null) {
                    AppCompatImageView imgBlack = binding.ivBlack;
                    if (imgBlack != null) {
                        imgBlack.setImageDrawable(sheet.getResources().getDrawable(R.drawable.ic_blackfilled));
                    }
                }
                callback.invoke(ColorTheme.colorBlack);
                return;
            }
            default: {
                // Any kind other than 0 lands here, so owner must be the adapter and payload one
                // of its view holders.
                RecentFilesAdapter adapter = (RecentFilesAdapter) owner;
                RecentFilesAdapter.RecentFileViewHolder holder = (RecentFilesAdapter.RecentFileViewHolder) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                DocumentsModel model = holder.getDocumentsModel();
                // A row tapped while a new list waits for layout has no position and opens nothing.
                if (model == null) {
                    return;
                }
                // The adapter's listener hears SELECT with the row's model before any selection
                // change below, so it runs in both normal and selection mode.
                adapter.clickListener.invoke(ToolMode.SELECT, model);
                // The holder's adapter position is stored as the selected position only in selection mode.
                if (adapter.optionsVisible) {
                    adapter.selectedPosition = holder.getBindingAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
