// Stand-in for Google Mobile Ads AdError (also named l4.a_2 in places): field b = message.
package adserrors;

public class AdLoadError {
    public final String b;

    public AdLoadError(String message) {
        this.b = message;
    }
}
