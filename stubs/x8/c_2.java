// Stand-in for Firebase Remote Config FirebaseRemoteConfig (renamed x8.c_2): b = its executor and
// setDefaultsAsync, c = the activated configs, d = the fetched configs, f_2 = the fetch handler. Values are
// the activated ones, else the defaults the app sets (kept as strings, as Remote Config keeps them); with no
// network nothing is ever fetched, so the defaults are the answer.
package x8;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import g6.i_2;
import g6.l_2;
import y8.ConfigCacheClient;
import y8.f;

public final class c_2 {
    private static c_2 instance;
    public final Executor b = Runnable::run;
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final a_2 f_2 = new a_2(d);
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized c_2 getInstance() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public i_2<Void> b(Map<String, Object> defaultValues) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return l_2.e(null);
    }

    public String getString(String key) {
        f activated = c.get();
        if (activated != null && activated.values.containsKey(key)) {
            return activated.values.get(key);
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
