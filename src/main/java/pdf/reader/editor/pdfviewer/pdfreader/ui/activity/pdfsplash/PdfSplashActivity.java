package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.pdfsplash;

import android.content.Intent;
import android.os.Bundle;

import app.ads2.AdConfig;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashActivityBase;
import pdfsplash.PdfSplashActivityInjector;

/**
 * Takes a PDF that another app hands in (a VIEW intent) and passes it on to the main screen, whose
 * home screen opens the launching intent's file in the viewer.
 */
public final class PdfSplashActivity extends SplashActivityBase {
    public AdConfig adConfig;

    @Override
    protected void inject(Object component) {
        ((PdfSplashActivityInjector) component).injectPdfSplashActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        Intent main = new Intent(this, MainActivity.class)
                .setAction(intent.getAction())
                .setDataAndType(intent.getData(), intent.getType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(main);
        finish();
    }
}
