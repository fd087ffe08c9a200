// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container in memory; b = get.
package y8;

import g6.i_2;
import g6.l_2;

public final class ConfigCacheClient {
    private f container;

    public synchronized f get() {
        return container;
    }

    public synchronized void put(f container) {
        this.container = container;
    }

    public i_2<f> b() {
        return l_2.e(get());
    }
}
