/*
 * Identifies a rendered tile by page and bounds. equals ignores bitmap and level, so two tiles
 * that differ only in those compare equal.
 */
package app.tiles;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class TileKey {
    public Bitmap bitmap;
    public RectF bounds;
    public int level;
    public int page;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof TileKey)) {
            return false;
        }
        TileKey tileKey = (TileKey) object;
        // Floats are compared with ==, so the bounds must match exactly, and a null bounds on
        // either side throws NullPointerException.
        return tileKey.page == this.page &&
                tileKey.bounds.left == this.bounds.left &&
                tileKey.bounds.right == this.bounds.right &&
                tileKey.bounds.top == this.bounds.top &&
                tileKey.bounds.bottom == this.bounds.bottom;
    }
}
