// Stand-in for Firebase Remote Config's ConfigFetchHandler (renamed internal.a_2): c = its executor,
// e = the fetched configs, g.a = the saved fetch settings, i = the default minimum fetch interval (12 h).
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

import java.util.concurrent.Executor;

import y8.ConfigCacheClient;

public final class a_2 {
    public static final long i = 43200L;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient e;
    public final Metadata g = new Metadata();

    public a_2(ConfigCacheClient fetchedConfigs) {
        this.e = fetchedConfigs;
    }

    public static final class Metadata {
        public final Bundle a = new Bundle();
    }
}
