/*
 * Feeds a PDF file on disk to the Android print framework, which calls onLayout to learn the
 * document's shape and onWrite to receive its bytes. Layout reports a document with an unknown
 * page count. Writing copies the file in chunks into the descriptor supplied by the framework and
 * checks for cancellation between chunks. The watermark string decides whether an extra e2_2 step
 * runs before the copy.
 */
package app.listeners;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import ud.e2_2;

public final class PdfPrintAdapter extends PrintDocumentAdapter
{
    /**
     * Path of the PDF to print; if the file is missing, onWrite reports failure.
     */
    public final String filePath;
    /**
     * onWrite calls length() on this value, so it must not be null; an empty string skips the
     * extra step.
     */
    public final String watermark;
    public PdfPrintAdapter(String filePath, String watermark)
    {
        this.filePath = filePath;
        this.watermark = watermark;
    }
    @Override
    public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes1, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle)
    {
        // Cancellation is checked before any work. The framework is then told whether the layout
        // changed, found by comparing the new attributes with the old ones through equals.
        if (cancellationSignal.isCanceled())
            layoutResultCallback.onLayoutCancelled();
        else
        {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("PdfFile");
            // PAGE_COUNT_UNKNOWN leaves page counting to the print system.
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
            boolean stateChanged = !Intrinsics.areEqual(printAttributes1, printAttributes);
            layoutResultCallback.onLayoutFinished(builder.build(), stateChanged);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback)
    {
        FileInputStream pdfInputStream = null;
        OutputStream output = null;
        try
        {
            File file = new File(this.filePath);
            pdfInputStream = new FileInputStream(file);
            // With a non-empty watermark, the input stream and the watermark's UTF-8 bytes go into
            // an e2_2 object, which o7.a_2.c writes to a second stream opened on the same
            // descriptor.
            if (watermark.length() > 0)
            {
                e2_2 doc = new e2_2(pdfInputStream, watermark.getBytes(Charsets.UTF_8));
                o7.a_2.c(doc, new FileOutputStream(parcelFileDescriptor.getFileDescriptor()));
            }
            output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            // Copies in 16 KB chunks; read returns -1 at end of file, which ends the loop, and a
            // cancel stops the copy before the next chunk is written.
            byte[] buffer = new byte[16384];
            int size;
            while ((size = pdfInputStream.read(buffer)) >= 0)
            {
                if (cancellationSignal.isCanceled())
                    break;
                output.write(buffer, 0, size);
            }
            if (cancellationSignal.isCanceled())
                writeResultCallback.onWriteCancelled();
            else
            {
                // Success is reported as all pages, matching the unknown page count given at
                // layout.
                PageRange pageRange = PageRange.ALL_PAGES;
                PageRange[] pageRanges1 = new PageRange[1];
                pageRanges1[0] = pageRange;
                writeResultCallback.onWriteFinished(pageRanges1);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a write error, is passed to the framework
            // with the exception's message.
            writeResultCallback.onWriteFailed(e.getMessage());
            System.out.println(e);
        } finally {
            {
                // The streams are closed whether or not writing succeeded; an error while closing
                // is only printed.
                try
                {
                    if (pdfInputStream != null)
                        pdfInputStream.close();
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        }
    }
}
