package pagedata;

import android.graphics.Bitmap;

/**
 * One rendered page of a document: its thumbnail and its zero-based index in the file.
 */
public final class PageItem {
    public final Bitmap bitmap;
    public final int pageIndex;
    /** The image file a gallery item stands for; null for a rendered page. */
    public final String path;

    public PageItem(Bitmap bitmap, int pageIndex) {
        this(bitmap, pageIndex, null);
    }

    public PageItem(Bitmap bitmap, int pageIndex, String path) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
        this.path = path;
    }
}
