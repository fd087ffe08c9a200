package app.ads2;

import android.content.Context;

/**
 * Banner helper of the ad view model, built from the application context.
 */
public final class BannerAdHelper {
    public final Context context;

    public BannerAdHelper(Context context) {
        this.context = context;
    }
}
