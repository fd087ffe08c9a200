package app.pdfprint;

import android.webkit.ValueCallback;

public final class IgnoringStringCallback implements ValueCallback<String> {
    /**
     * The callback keeps no state, so one shared instance serves every call.
     */
    public static final IgnoringStringCallback INSTANCE = new IgnoringStringCallback();

    // The result of the evaluated script is not needed.
    @Override
    public final void onReceiveValue(String value) {
    }
}
