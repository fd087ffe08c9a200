// Stand-in for Coil's disk cache (renamed cache.DiskCache) with its callback type, as
// app.helpers.MiscHelpers.createDiskCache makes it beside Coil's bitmap configs (imageutil.ImageUtils).
package cache;

public interface DiskCache {
    interface Callback {
    }
}
