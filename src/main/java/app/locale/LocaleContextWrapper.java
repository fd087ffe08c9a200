/*
 * Produces a Context whose resources use a given Locale. The shared factory's wrapContext sets the
 * locale on the context's configuration, applies it according to API level and wraps the result.
 * On API 24 and above it also replaces the process-wide default LocaleList.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/** Wrapper that applies a target `Locale` to a provided `Context`.
 *
 * <p>Use the `factory` instance to create wrapped contexts. Supports both
 * legacy and modern configuration methods.
 */
public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /** Factory for creating `LocaleContextWrapper` instances. */
    public static final class LocaleWrapperFactory {

        public final ContextWrapper wrapContext(Context context, Locale locale) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            int sdk = Build.VERSION.SDK_INT;

            if (sdk >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                configuration.locale = locale;
            }

            // The two checks use different levels. API 23 sets configuration.locale and updates
            // the resources in place. API 24 sets the locale list but still updates in place. API
            // 25 and above create a new configuration context instead.
            if (sdk >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration);
            } else {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }

            return new LocaleContextWrapper(context);
        }
    }

    public static final LocaleWrapperFactory factory = new LocaleWrapperFactory();
}
