/*
 * Base screen for the app. A subclass supplies its view binding through createBinding, and
 * onCreate sets that binding as the content view, then builds a non-cancelable loading dialog that
 * subclasses reach through getLoadingDialog. Before either of these, attachBaseContext wraps the
 * context in the saved language. A MainViewModel comes lazily from the activity's ViewModelStore
 * through the two provider lambdas.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import java.util.Locale;

import app.ads.AdUtils;
import app.locale.LocaleContextWrapper;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;

public abstract class BaseActivity<T extends ViewBinding, V extends BaseViewModel> extends AppCompatActivity {

    public Dialog loadingDialog;
    public T binding;

    /**
     * If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException, so this getter never returns null.
     */
    public final T getBinding() {
        T t = binding;
        if (t != null) return t;
        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        throw null;
    }

    /**
     * Called once from onCreate; the returned binding becomes the content view.
     */
    public abstract T createBinding();

    /**
     * Applies the language chosen on the language screen or in settings. "localization" holds its
     * index in AdUtils.getLanguageCodes(), 100 for index 0, and 0 while none was chosen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        int index = newBase.getSharedPreferences("com.prefrence.name.deed", Context.MODE_PRIVATE).getInt("localization", 0);
        // With no saved choice the context passes through unwrapped, so the device locale applies.
        if (index == 0) {
            super.attachBaseContext(newBase);
            return;
        }
        String code = AdUtils.getLanguageCodes().get(index == 100 ? 0 : index);
        // Wrapping happens before super.attachBaseContext because the activity's resources take
        // their configuration from this base context.
        super.attachBaseContext(LocaleContextWrapper.factory.wrapContext(newBase, new Locale(code)));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created after super.onCreate, so getBinding throws if it is called before
        // this point.
        T t = createBinding();
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.binding = t;
        this.setContentView(this.getBinding().getRoot());

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_loading_layout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so the back key and outside taps leave it showing until code dismisses
        // it.
        dialog.setCancelable(false);
        this.loadingDialog = dialog;

    }

    /**
     * Resolved on the first getViewModel call from this activity's store and default factory, so
     * the same instance is kept across configuration changes.
     */
    public final ViewModelLazy<MainViewModel> viewModel = new ViewModelLazy<MainViewModel>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this));

    public final MainViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final Dialog getLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) return dialog;
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
