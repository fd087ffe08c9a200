// Stand-in for the Google Mobile Ads Base64 codec (renamed ads.Base64Codec): decode, url-safe alphabet when
// urlSafe; malformed input throws IllegalArgumentException.
package ads;

import android.util.Base64;

public final class Base64Codec {
    public static byte[] decode(String text, boolean urlSafe) {
        return Base64.decode(text, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.NO_WRAP);
    }
}
