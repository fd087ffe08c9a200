/*
 * Handles a tap on a color swatch of the color picker dialog. When the dialog's views exist, it
 * fills the ivHBlue image with the blue drawable, then reports ColorTheme.colorBlueH through the
 * callback given at construction.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.events.ColorTheme;
import app.ui.binding.ColorPickerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class BlueColorClickListener implements View.OnClickListener {
    public final ColorPickerDialogFragment owner;
    public final Function1 callback;

    public BlueColorClickListener(ColorPickerDialogFragment owner, Function1 callback) {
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
        // A null binding only skips the image change. The callback below still receives the color,
        // and no other swatch's image is touched here.
        if (binding != null) {
            AppCompatImageView imgBlueH = binding.ivHBlue;
            if (imgBlueH != null) {
                imgBlueH.setImageDrawable(owner.getResources().getDrawable(R.drawable.ic_bluefilled));
            }
        }
        callback.invoke(ColorTheme.colorBlueH);
    }
}
