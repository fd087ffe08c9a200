package app.pdfprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;

import app.callback.PrintResultListener;
import app.print.PdfLayoutCallback;
import app.print.PdfPrint;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPrinter {
    @SuppressLint({"ResourceType"})
    public static final void printPage(Activity activity, WebView webView, File target, PrintResultListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A4 at 600 by 600 dpi with no minimum margins, so page content can reach the sheet edges.
        PrintAttributes attributes = (new PrintAttributes.Builder())
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        Intrinsics.checkNotNullExpressionValue(attributes, "Builder().setMediaSize(P\u2026rgins.NO_MARGINS).build()");
        PdfPrint drawer = new PdfPrint(attributes);

        try {
            // Creates the public Download directory if it is missing, before anything is opened
            // under it.
            File file = new File(Environment.getExternalStoragePublicDirectory("Download").getAbsolutePath() + File.separator);
            if (!file.exists()) {
                file.mkdir();
            }

            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter("myJobForPdfRendring");
            // Without a print adapter printing can't start: the target is not opened (a file of
            // the same name stays as it was) and the catch below tells the listener.
            Intrinsics.checkNotNull(adapter, "no print adapter");

            File file2 = target;
            ParcelFileDescriptor fileDescriptor = null;
            try {
                file2.createNewFile();
                // Truncated, so a file of the same name is replaced rather than written over in part.
                fileDescriptor = ParcelFileDescriptor.open(file2, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
            } catch (Exception e) {
                Log.e("b", "Failed to open ParcelFileDescriptor", e);
            }

            // With no descriptor there is nothing to write to, so the listener hears failure and
            // layout never starts.
            if (fileDescriptor == null) {
                listener.onFailure();
            } else {
                // Layout is started directly with null old attributes, cancellation signal and
                // extras. The callback gets the adapter, the descriptor and the file path.
                adapter.onLayout(
                        null,
                        drawer.printAttributes,
                        null,
                        new PdfLayoutCallback(adapter, fileDescriptor, new PrintCallbackAdapter(listener), file2.getAbsolutePath()),
                        null
                );
            }
        } catch (Exception e) {
            // Printing could not start (a WebView without a print adapter): the listener hears
            // failure.
            listener.onFailure();
        }
    }
}
