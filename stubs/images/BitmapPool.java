// Stand-in for Coil's bitmap pool (renamed images.BitmapPool), handed to the disk cache (cache.FileDiskCache).
package images;

public interface BitmapPool {
}
