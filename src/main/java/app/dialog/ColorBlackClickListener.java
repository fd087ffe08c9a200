/*
 * Handles a tap on the black swatch of ColorPickerDialogFragment. If the fragment's binding
 * exists, it swaps that swatch's image for its filled drawable, then passes ColorTheme.colorBlackH
 * to the callback given at construction.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.events.ColorTheme;
import app.ui.binding.ColorPickerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ColorBlackClickListener implements View.OnClickListener {

    public final ColorPickerDialogFragment fragment;
    public final Function1 callback;

    public ColorBlackClickListener(
        ColorPickerDialogFragment fragment,
        Function1 callback
    ) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerDialogFragment fragment = this.fragment;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        ColorPickerBinding binding = fragment.binding;
        // When binding is null the icon step is skipped, but the callback below still receives the
        // colour.
        if (binding != null) {
            AppCompatImageView blackColorView = binding.ivHBlack;
            if (blackColorView != null) {
                // Only this swatch's icon is changed here. getResources() is reached only when
                // binding is non-null and needs the fragment attached.
                blackColorView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_blackfilled));
            }
        }
        callback.invoke(ColorTheme.colorBlackH);
    }
}
