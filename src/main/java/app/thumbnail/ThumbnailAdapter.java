/*
 * Lists page thumbnails in a RecyclerView from a list of PageItem. Each bind loads the page's
 * bitmap into the thumbnail view through Coil's shared image loader, with a crossfade and rounded
 * corners. It also shows a one-based page number and hides the selection marker.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

import app.ui.binding.SplitItemBinding;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import pagedata.PageItem;

import app.extensions.UiExtensionsKt;

public final class ThumbnailAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; getItemCount reads its current size, and nothing in this class notifies
     * RecyclerView when the list changes.
     */
    public ArrayList<PageItem> pages = new ArrayList<>();

    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public final SplitItemBinding binding;

        public ThumbnailViewHolder(SplitItemBinding splitItemBinding) {
            super(splitItemBinding.rootView);
            this.binding = splitItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
        PageItem pageItem = this.pages.get(position);
        PageItem pageItem2 = pageItem;
        SplitItemBinding binding = thumbnailViewHolder.binding;
        AppCompatImageView appCompatImageView = binding.imgThumbnail;
        Bitmap bitmap = pageItem2.bitmap;
        ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(appCompatImageView.getContext());
        builder.data(bitmap);
        builder.target(appCompatImageView);
        builder.crossfade(100);
        // The second crossfade call replaces the first duration, so the fade lasts 700 ms.
        builder.crossfade(700);
        // Each of the four corners is rounded with a 10-pixel radius.
        builder.transformations(ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(10.0f, 10.0f, 10.0f, 10.0f)}));
        imageLoader.enqueue(builder.build());
        // pageIndex is zero-based, so page 0 is labeled "1".
        binding.txtPageNumber.setText(String.valueOf(pageItem2.pageIndex + 1));
        AppCompatImageView appCompatImageView2 = binding.imgSelected;
        // Hidden on every bind, so no thumbnail appears selected in this adapter.
        UiExtensionsKt.hide(appCompatImageView2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SplitItemBinding inflate = SplitItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new ThumbnailViewHolder(inflate);
    }
}
