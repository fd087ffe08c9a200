// Stand-in for Pdfium's PdfDocument handle (com.shockwave.pdfium, pdfium-android): the open pdfbox-android document,
// its renderer and the pages PdfiumCore opened.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.util.HashMap;
import java.util.Map;

public class PdfDocument {
    final PDDocument pdf;
    final PDFRenderer renderer;
    final ParcelFileDescriptor fd;
    final Map<Integer, PDPage> pages = new HashMap<>();

    PdfDocument(PDDocument pdf, ParcelFileDescriptor fd) {
        this.pdf = pdf;
        this.renderer = new PDFRenderer(pdf);
        this.fd = fd;
    }
}
