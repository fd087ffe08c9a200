// Stand-in for MuPDF's Android viewer class MuPDFPageAdapter (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** One MuPDFPageView per page of the core, drawn for the reader's background colour type. */
public class MuPDFPageAdapter extends BaseAdapter {
    private final Context mContext;
    private final MuPDFCore mCore;
    private final ColorType mColorType;
    private final SparseArray<PointF> mPageSizes = new SparseArray<>();

    public MuPDFPageAdapter(Context context, MuPDFCore core) {
        this(context, core, ColorType.WHITE);
    }

    public MuPDFPageAdapter(Context context, MuPDFCore core, ColorType colorType) {
        mContext = context;
        mCore = core;
        mColorType = colorType;
    }

    @Override
    public int getCount() {
        return mCore.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView pageView = convertView instanceof MuPDFPageView
                ? (MuPDFPageView) convertView : new MuPDFPageView(mContext, mCore, mColorType);
        // This stub reads the page size from the core on the calling thread, unlike MuPDF's
        // adapter, which shows a blank page first and reads the size in a background task.
        PointF size = mPageSizes.get(position);
        if (size == null) {
            size = mCore.getPageSize(position);
            mPageSizes.put(position, size);
        }
        pageView.setPage(position, size);
        return pageView;
    }
}
