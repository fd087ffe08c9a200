/*
 * Shows a fixed number of color swatches for one annotation type in a RecyclerView and marks one
 * of them as selected. onCreateViewHolder inflates each item and binds its views by ID.
 * onBindViewHolder tints the swatch from ColorPalette, toggles the selected mark and attaches a
 * ColorClickListener, so a click reaches the onClick callback with that swatch's position.
 */
package ui.colorpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.ColorPalette;

import databinding.ColorItemLayoutBinding;

import app.extensions.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ColorPaletteAdapter extends RecyclerView.Adapter {
    public final Annotation.Type annotationType;
    public final int itemCount;
    public final int selectedIndex;
    public final Function1<Integer, Unit> onClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item_layout, parent, false);
        // missingId tracks which required view lookup failed, so the thrown exception names that
        // view's resource; it starts as imgColorItem and switches to imgSelectedIcon once the
        // first lookup succeeds.
        int missingId = R.id.imgColorItem;
        AppCompatImageView imgColorItem = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgColorItem);
        if (imgColorItem != null) {
            // The root view serves as both the binding root and its layout field.
            ConstraintLayout layout = (ConstraintLayout) view;
            AppCompatImageView imgSelectedIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgSelectedIcon);
            if (imgSelectedIcon != null) {
                ColorItemLayoutBinding binding = new ColorItemLayoutBinding(layout, imgColorItem, layout, imgSelectedIcon);
                return new ColorViewHolder(binding);
            }
            missingId = R.id.imgSelectedIcon;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        // Both branches are needed because a recycled holder keeps the icon state of whatever
        // position it showed before.
        if (position == this.selectedIndex) {
            AppCompatImageView selectedIcon = holder.binding.imgSelectedIcon;
            Intrinsics.checkNotNullExpressionValue(selectedIcon, "holder.binding.imgSelectedIcon");
            UiExtensionsKt.show(selectedIcon);
        } else {
            AppCompatImageView selectedIcon = holder.binding.imgSelectedIcon;
            Intrinsics.checkNotNullExpressionValue(selectedIcon, "holder.binding.imgSelectedIcon");
            UiExtensionsKt.hide(selectedIcon);
        }

        // The last position gets no tint and shows the image as drawn; every other position takes
        // its color from ColorPalette.getHex for the annotation type.
        if (position != this.itemCount - 1) {
            holder .binding.imgColorItem.setColorFilter(ColorPalette.getHex(position, this.annotationType));
        } else {
            holder.binding.imgColorItem.clearColorFilter();
        }

        // A new listener on each bind captures the current position and replaces any listener from
        // an earlier bind of this recycled holder.
        holder.binding.layout.setOnClickListener(new ColorClickListener(this, position));
    }

    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * If selectedIndex lies outside 0 to itemCount - 1, no swatch is marked as selected.
     */
    public ColorPaletteAdapter(Annotation.Type type, int itemCount, int selectedIndex, Function1<? super Integer, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.annotationType = type;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorItemLayoutBinding binding;

        public ColorViewHolder(ColorItemLayoutBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
