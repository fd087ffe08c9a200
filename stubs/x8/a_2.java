// Stand-in for Firebase Remote Config's activate step (renamed x8.a_2): the fetched configs become the
// activated ones unless they are missing or no newer; answers whether anything was activated.
package x8;

import g6.i_2;
import g6.l_2;
import y8.f;

public final class a_2 implements g6.a_2<Object, i_2<Boolean>> {
    private final c_2 remoteConfig;
    private final i_2<f> activatedTask;
    private final i_2<f> fetchedTask;

    public a_2(c_2 remoteConfig, i_2<f> activatedTask, i_2<f> fetchedTask) {
        this.remoteConfig = remoteConfig;
        this.activatedTask = activatedTask;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public i_2<Boolean> g(i_2<Object> task) {
        f fetched = fetchedTask.o() ? fetchedTask.l() : null;
        if (fetched == null) {
            return l_2.e(false);
        }
        f activated = activatedTask.o() ? activatedTask.l() : null;
        if (activated != null && fetched.fetchTime <= activated.fetchTime) {
            return l_2.e(false);
        }
        remoteConfig.c.put(fetched);
        return l_2.e(true);
    }
}
