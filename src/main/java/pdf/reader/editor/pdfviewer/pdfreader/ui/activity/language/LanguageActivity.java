/*
 * Lets the user pick the app language on first start and shows a native ad beneath the list.
 * onCreate reads the saved choice, maps its stored form to a row index and hands it to the list
 * adapter; the Done button maps the selected row back to its stored form, saves it and opens
 * MainActivity. The ad area refills on each value the splash view model's repository emits.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.ads.AdUtils;
import app.ads2.AdConfig;
import app.homeads.BindSearchNativeAd;
import app.language.BaseLanguageActivity;
import app.language.LanguageAdapter;
import app.language.LanguageIndexCallback;
import app.ui.binding.NativeAdBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityLanguageBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashViewModel;

/**
 * The language list shown on the first start: the chosen row is saved under "localization" (the
 * same key the settings dialog uses) and the main screen opens in that language. Below the list it
 * shows the native ad the splash preloaded into the repository.
 */
public final class LanguageActivity extends BaseLanguageActivity {
    public AdConfig adConfig;
    public int selectedIndex;

    @Override
    public ViewBinding createBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageBinding binding = (ActivityLanguageBinding) getBinding();
        SharedPreferences preferences = getSharedPreferences("com.prefrence.name.deed", Context.MODE_PRIVATE);
        // Stored as in the settings dialog: 0 while nothing was chosen, 100 for the first row.
        List<String> codes = AdUtils.getLanguageCodes();
        // Stored value 0 means nothing chosen yet, so row 0 is written as 100. A first start reads
        // 0 and selects the row whose code is "en"; a stored 100 reads back as row 0, and a stored
        // 3 as row 3.
        int index = preferences.getInt("localization", 0);
        if (index == 0) {
            index = codes.indexOf("en");
        }
        if (index == 100) {
            index = 0;
        }
        // The Done button saves from this field, so anything that changes the selected row must
        // update it.
        selectedIndex = index;
        binding.rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguages.setAdapter(new LanguageAdapter(AdUtils.getLanguageNames(), selectedIndex, new LanguageIndexCallback(this)));
        binding.btnDone.setOnClickListener(view -> {
            // A negative index falls back to English's position; row 0 is written as 100 so that
            // it is not read back as unset.
            int chosen = selectedIndex < 0 ? codes.indexOf("en") : selectedIndex;
            preferences.edit().putInt("localization", chosen == 0 ? 100 : chosen).apply();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the language screen from the back stack, so Back from the main
            // screen does not return here.
            finish();
        });
        // The observer is bound to this activity's lifecycle; each emission replaces the ad view
        // instead of adding another, since the frame is cleared first.
        new ViewModelProvider(this).get(SplashViewModel.class).repository.uploadStatus.observe(this, nativeAd -> {
            binding.nativeAdFrame.removeAllViews();
            View adLayout = getLayoutInflater().inflate(R.layout.layout_native_ad, binding.nativeAdFrame, false);
            NativeAdBinding adBinding = NativeAdBinding.bind(adLayout);
            new BindSearchNativeAd(adBinding, nativeAd).invoke(this);
            adBinding.nativeAdView.setVisibility(View.VISIBLE);
            binding.nativeAdFrame.addView(adLayout);
        });
    }
}
