package pagedata;

import android.graphics.Bitmap;

/**
 * One rendered page of a document: its thumbnail and its zero-based index in the file.
 */
public final class PageItem {
    public final Bitmap bitmap;
    public final int pageIndex;

    public PageItem(Bitmap bitmap, int pageIndex) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
    }
}
