/*
 * Carries the media type that queries are matched against; DEFAULT uses the all type from
 * MediaTypes.
 */
package mediaquery;

public final class MediaContext {

    public static final MediaContext DEFAULT = createDefault();

    public String mediaType;

    public MediaContext(String mediaType) {
        this.mediaType = mediaType;
    }

    public static MediaContext createDefault() {
        return new MediaContext(MediaTypes.ALL);
    }
}
