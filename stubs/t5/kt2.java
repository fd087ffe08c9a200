// Stand-in for an extractors factory of the player bundled in Google Mobile Ads (renamed t5.kt2): f = the
// extractors for a media uri and its response headers.
package t5;

import android.net.Uri;

import java.util.Map;

public interface kt2 {
    ft2[] f(Uri uri, Map headers);
}
