package splash;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashActivity;

/**
 * The object from generatedComponent() is cast to this type, so it must implement it.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
