/*
 * Bridges a print result back to the caller. On success it asks the media scanner to index the
 * stored file, then passes the path it received and the file's name to the two-argument callback.
 * Failure is ignored.
 */
package app.pdfprint;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.callback.PrintResultListener;

public final class MediaScanCallback implements PrintResultListener {
    public final Activity activity;
    public final File file;
    public final Function2<String, String, Unit> callback;

    public MediaScanCallback(Activity activity, File file,
                             Function2<? super String, ? super String, Unit> callback) {
        this.activity = activity;
        this.file = file;
        this.callback = (Function2<String, String, Unit>) callback;
    }

    @Override
    public final void onSuccess(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The scan request names the file given at construction; the path argument goes only to
        // the callback.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Function2<String, String, Unit> cb = callback;
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        cb.invoke(path, name);
    }

    // Nothing to do when printing fails.
    @Override
    public final void onFailure() {
    }
}
