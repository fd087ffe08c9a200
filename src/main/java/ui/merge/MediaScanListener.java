/*
 * A shared, stateless scan-completion listener whose callback ignores both the path and the Uri,
 * for scans needing no follow-up.
 */
package ui.merge;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
