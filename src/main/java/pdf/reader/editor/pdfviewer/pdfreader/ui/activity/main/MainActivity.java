package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main;

import app.ads2.AdConfig;
import injection.BaseInjectActivity;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityMainBinding;
import pdf.reader.editor.pdfviewer.pdfreader.manager.ads.AppOpenManager;

/**
 * The main screen: hosts the navigation graph, whose start destination is the home screen.
 */
public final class MainActivity extends BaseInjectActivity<ActivityMainBinding, MainViewModel> {
    public AppOpenManager appOpenManager;
    public AdConfig adConfig;

    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
