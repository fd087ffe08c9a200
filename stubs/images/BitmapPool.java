// Stand-in for an image loader's bitmap pool (renamed images.BitmapPool).
package images;

public interface BitmapPool {
}
