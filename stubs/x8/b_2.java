// Stand-in for Firebase Remote Config's setConfigSettingsAsync step (renamed x8.b_2): stores the minimum
// fetch interval where the fetch handler reads it.
package x8;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    private final c_2 remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public b_2(c_2 remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f_2.g.a.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
