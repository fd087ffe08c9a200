// Stand-in for Firebase Remote Config's ConfigContainer (renamed y8.f): a set of config values and when they
// were fetched.
package y8;

import java.util.Map;

public final class f {
    public final Map<String, String> values;
    public final long fetchTime;

    public f(Map<String, String> values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
