/*
 * Adapts PdfPrint's callback to a PrintResultListener. A selected output path is forwarded as
 * success, and cancellation is forwarded as failure with no details.
 */
package app.pdfprint;

import app.callback.PrintResultListener;
import app.print.PdfPrint;

import kotlin.jvm.internal.Intrinsics;

public final class PrintCallbackAdapter implements PdfPrint.Callback {
    public final PrintResultListener delegate;

    public PrintCallbackAdapter(PrintResultListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onPathSelected(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.delegate.onSuccess(path);
    }

    @Override
    public final void onCancelled() {
        this.delegate.onFailure();
    }
}
