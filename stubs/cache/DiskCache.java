// Stand-in for an image loader's disk cache (renamed cache.DiskCache) with its callback type.
package cache;

public interface DiskCache {
    interface Callback {
    }
}
