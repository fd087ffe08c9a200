// Stand-in for Pdfium's PdfiumCore (com.shockwave.pdfium, pdfium-android: native, not to be had here), under the
// member names the app calls: e newDocument, b getPageCount, f openPage, c/d page height/width in pixels at the
// screen's dpi, g renderPageBitmap, a closeDocument. The work is handed on to pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    private final int dpi;

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context);
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Opens the document behind fd; a missing or wrong password throws ie.a_2 (PdfPasswordException). */
    public PdfDocument e(ParcelFileDescriptor fd, String password) throws IOException {
        try {
            return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor()), password == null ? "" : password), fd);
        } catch (InvalidPasswordException e) {
            throw new ie.a_2(e.getMessage());
        }
    }

    public int b(PdfDocument doc) {
        return doc.pdf.getNumberOfPages();
    }

    /** Opens the pages fromIndex..toIndex; only opened pages can be measured and rendered. */
    public void f(PdfDocument doc, int fromIndex, int toIndex) {
        for (int i = fromIndex; i <= toIndex; i++) doc.pages.put(i, doc.pdf.getPage(i));
    }

    public int c(PdfDocument doc, int index) {
        return (int) (size(doc, index)[1] * dpi / 72);
    }

    public int d(PdfDocument doc, int index) {
        return (int) (size(doc, index)[0] * dpi / 72);
    }

    /** Renders the page over a white ground, scaled to width x height, into the bitmap's top-left corner. */
    public void g(PdfDocument doc, Bitmap bitmap, int index, int width, int height) throws IOException {
        float[] size = size(doc, index);
        Bitmap page = doc.renderer.renderImage(index, Math.max(width / size[0], height / size[1]));
        new Canvas(bitmap).drawBitmap(page, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        page.recycle();
    }

    public void a(PdfDocument doc) throws IOException {
        doc.pdf.close();
        doc.fd.close();
    }

    /** Width and height in points of an opened page as shown, its rotation applied. */
    private static float[] size(PdfDocument doc, int index) {
        PDPage page = doc.pages.get(index);
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0 ? new float[]{box.getWidth(), box.getHeight()} : new float[]{box.getHeight(), box.getWidth()};
    }
}
