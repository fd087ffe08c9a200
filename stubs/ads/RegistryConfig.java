// Stand-in for Tink's RegistryConfig (renamed ads.RegistryConfig): latest = the key types to register; no Tink
// here, so none.
package ads;

import java.util.Collections;
import java.util.List;

public final class RegistryConfig {
    public static final RegistryConfig latest = new RegistryConfig();

    public List<RegistryEntry> getEntries() {
        return Collections.emptyList();
    }
}
