/*
 * Click listener for one palette swatch that passes the position captured at bind time to the
 * adapter's onClick callback.
 */
package ui.colorpicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final int position;
    public final ColorPaletteAdapter adapter;

    public ColorClickListener(ColorPaletteAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        ColorPaletteAdapter adapter = this.adapter;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The stored position is reported, not the view's current adapter position, so it reflects
        // the last bind of this view.
        adapter.onClick.invoke(pos);
    }
}
