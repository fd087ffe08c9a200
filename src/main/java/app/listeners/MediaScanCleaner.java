/*
 * Meant to be passed as the completion listener of a MediaScannerConnection scan, and holds the
 * context used to reach the content resolver.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Deletes the scanned item's MediaStore entry once a media scan completes.
 */
public final class MediaScanCleaner implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanCleaner(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // A failed scan reports a null Uri, so nothing is deleted in that case; the path argument
        // is not used, and the null selection removes only the row at that Uri.
        if (uri != null) {
            ContentResolver resolver = this.context.getContentResolver();
            if (resolver != null) {
                resolver.delete(uri, null, null);
            }
        }
    }
}
