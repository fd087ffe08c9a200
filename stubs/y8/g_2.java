// Stand-in for Firebase Remote Config's fetch step (renamed y8.g_2): configs fetched within the minimum
// interval are kept; otherwise a fetch is made, and with no network the backend has no values, so the
// fetched configs are empty and the app's defaults stay in force.
package y8;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Collections;

import g6.i_2;
import g6.l_2;

public final class g_2 implements g6.a_2<f, i_2<f>> {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public g_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public i_2<f> g(i_2<f> cachedTask) {
        long now = System.currentTimeMillis();
        f cached = cachedTask.o() ? cachedTask.l() : null;
        if (cached != null && now - cached.fetchTime < minimumFetchIntervalInSeconds * 1000L) {
            return l_2.e(cached);
        }
        f fetched = new f(Collections.emptyMap(), now);
        fetchHandler.e.put(fetched);
        return l_2.e(fetched);
    }
}
