package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.events.ColorTheme;
import app.ui.binding.ColorPickerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Shows the filled icon on imgGreen and reports colorGreen to the callback.
 */
public final class GreenColorClickListener implements View.OnClickListener {
    public final ColorPickerDialogFragment owner;
    public final Function1 callback;

    public GreenColorClickListener(ColorPickerDialogFragment owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ColorPickerDialogFragment owner = this.owner;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        ColorPickerBinding binding = owner.binding;
        if (binding != null) {
            AppCompatImageView imgGreen = binding.ivGreen;
            if (imgGreen != null) {
                imgGreen.setImageDrawable(owner.getResources().getDrawable(R.drawable.ic_greenfilled));
            }
        }
        // Reported even when the binding or icon is null, so the pick never depends on the icon
        // update.
        callback.invoke(ColorTheme.colorGreen);
    }
}
