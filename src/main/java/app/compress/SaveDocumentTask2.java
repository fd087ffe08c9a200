/*
 * Saves the open document's pending edits off the main thread and then refreshes the UI.
 * onPreExecute shows the loading dialog, doInBackground calls save on the viewer's MuPDF core, and
 * onPostExecute asks the media scanner to index the saved file, notifies the activity and closes
 * the dialog.
 */
package app.compress;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.artifex.mupdfdemo.AsyncTask;
import com.artifex.mupdfdemo.MuPDFCore;

import java.io.File;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class SaveDocumentTask2 extends AsyncTask {
    public final ViewerActivity activity;

    public SaveDocumentTask2(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        Intrinsics.checkNotNullParameter(voidArr, "params");
        try {
            MuPDFCore muPDFCore = this.activity.core;
            if (muPDFCore != null) {
                muPDFCore.save();
            }
            return null;
        } catch (UnsatisfiedLinkError ignored) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        Context context = this.activity;
        ViewerActivity viewerActivity = this.activity;
        DocumentsModel document = viewerActivity.getViewerViewModel().document;
        String absolutePath = document != null ? document.getAbsolutePath() : null;
        // The viewer must hold a document with a path here; a null path makes checkNotNull throw
        // before the broadcast is sent.
        Intrinsics.checkNotNull(absolutePath);
        Uri uri = Uri.fromFile(new File(absolutePath));
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        this.activity.onDocumentSaved();
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        BaseActivity baseActivity = this.activity;
        baseActivity.getLoadingDialog().show();
    }
}
