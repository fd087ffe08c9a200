/*
 * Chains a print adapter's layout step to its write step so the document ends up as a PDF in
 * fileDescriptor. After layout it asks the adapter to write every page. The outcome goes to
 * PdfPrint.Callback. The path is reported only from onWriteFinished. A failed or cancelled layout
 * or write all end in onCancelled, so the caller sees just two outcomes.
 */
package app.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

/**
 * Once the adapter has laid out the document, has it write all pages into the open file, then
 * tells the callback the path on success or that the write did not finish.
 */
public final class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    public final PrintDocumentAdapter adapter;
    public final ParcelFileDescriptor fileDescriptor;
    public final PdfPrint.Callback callback;
    /**
     * Not used to open anything here. It is only handed back to the callback once the write
     * succeeds.
     */
    public final String path;

    public PdfLayoutCallback(PrintDocumentAdapter adapter, ParcelFileDescriptor fileDescriptor, PdfPrint.Callback callback, String path) {
        this.adapter = adapter;
        this.fileDescriptor = fileDescriptor;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        // A fresh CancellationSignal is created and not kept, so nothing here can cancel the write
        // once it starts. The info and changed arguments are ignored.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fileDescriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                super.onWriteFinished(pages);
                callback.onPathSelected(path);
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                super.onWriteFailed(error);
                // The error text is dropped, so to the caller a failed write looks the same as a
                // cancelled one.
                callback.onCancelled();
            }

            @Override
            public void onWriteCancelled() {
                super.onWriteCancelled();
                callback.onCancelled();
            }
        });
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        super.onLayoutFailed(error);
        // A failed layout skips the write completely, and the callback hears only onCancelled.
        callback.onCancelled();
    }

    @Override
    public void onLayoutCancelled() {
        super.onLayoutCancelled();
        callback.onCancelled();
    }
}
