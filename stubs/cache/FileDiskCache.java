// Stand-in for Coil's disk cache over a folder (renamed cache.FileDiskCache): the app's cache folder, with the
// bitmap pool and callback it was made with.
package cache;

import java.io.File;

public final class FileDiskCache implements DiskCache {
    public final images.BitmapPool bitmapPool;
    public final File directory;
    public final Callback callback;

    public FileDiskCache(images.BitmapPool bitmapPool, File directory, Callback callback) {
        this.bitmapPool = bitmapPool;
        this.directory = directory;
        this.callback = callback;
    }
}
