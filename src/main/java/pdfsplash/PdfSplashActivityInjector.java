package pdfsplash;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.pdfsplash.PdfSplashActivity;

/**
 * The object from generatedComponent() is cast to this type, so it must implement it.
 */
public interface PdfSplashActivityInjector {
    void injectPdfSplashActivity(PdfSplashActivity pdfSplashActivity);
}
