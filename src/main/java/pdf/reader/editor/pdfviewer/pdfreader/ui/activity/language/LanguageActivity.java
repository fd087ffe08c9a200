package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.ads.AdUtils;
import app.ads2.AdConfig;
import app.language.BaseLanguageActivity;
import app.language.LanguageAdapter;
import app.language.LanguageIndexCallback;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityLanguageBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

/**
 * The language list shown on the first start: the chosen row is saved under "localization" (the
 * same key the settings dialog uses) and the main screen opens in that language.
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
        int index = preferences.getInt("localization", 0);
        if (index == 0) {
            index = codes.indexOf("en");
        }
        if (index == 100) {
            index = 0;
        }
        selectedIndex = index;
        binding.rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguages.setAdapter(new LanguageAdapter(AdUtils.getLanguageNames(), selectedIndex, new LanguageIndexCallback(this)));
        binding.btnDone.setOnClickListener(view -> {
            int chosen = selectedIndex < 0 ? codes.indexOf("en") : selectedIndex;
            preferences.edit().putInt("localization", chosen == 0 ? 100 : chosen).apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
