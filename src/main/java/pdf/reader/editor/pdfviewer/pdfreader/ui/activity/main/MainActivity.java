/*
 * Sets up the main screen's binding and, on creation, prepares the shared app-open ad manager. It
 * sets the manager's consent flag from the saved consent state and its enable flag from remote
 * config, then makes the first ad request. Because MainActivity makes this first request, no
 * app-open ad is requested during the splash.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ads2.AdConfig;
import injection.BaseInjectActivity;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityMainBinding;
import pdf.reader.editor.pdfviewer.pdfreader.manager.ads.AppOpenManager;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.OpenAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel2;
import prefs.PreferenceStore;

/**
 * The main screen: hosts the navigation graph, whose start destination is the home screen.
 */
public final class MainActivity extends BaseInjectActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Must be non-null when onCreate reaches the app-open setup.
     */
    public AppOpenManager appOpenManager;
    public AdConfig adConfig;

    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /** Asks for the app-open ad, with consent and the remote-config flag, once the splash is past. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdViewModel adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        RemoteConfigModel2 adConfigModel = adViewModel.getRemoteConfig().getAdConfigModel();
        OpenAdInfo openAdInfo = appOpenManager.getOpenAdInfo();
        openAdInfo.setCanRequestAd(new PreferenceStore(this).isConsentDone());
        // A missing remote-config model counts as disabled, so no app-open ad is requested.
        openAdInfo.setRemoteConfig(adConfigModel != null && adConfigModel.getOpenAd().getShow());
        openAdInfo.setAddLoadFromMain(true);
        // Called after the flags are set, because fetchAd returns early when consent or the
        // remote-config flag is false.
        appOpenManager.fetchAd();
    }
}
