/*
 * Runs after a media scan of a renamed file: it removes the MediaStore row for the scanned Uri,
 * then hands the new File to the callback.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final Function1 onFileRenamed;
    public final File newFile;

    public RenameScanListener(Context context, Function1 onFileRenamed, File newFile) {
        this.context = context;
        this.onFileRenamed = onFileRenamed;
        this.newFile = newFile;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Any exception, such as a failed delete, is printed and reported to the callback as null
        // instead of the file, so callers must handle a null argument.
        try {
            // A null Uri skips the delete, but the callback still receives the new file.
            if (uri != null) {
                ContentResolver resolver = this.context.getContentResolver();
                if (resolver != null) {
                    resolver.delete(uri, null, null);
                }
            }
            this.onFileRenamed.invoke(this.newFile);
        } catch (Exception e) {
            e.printStackTrace();
            this.onFileRenamed.invoke(null);
        }
    }
}
