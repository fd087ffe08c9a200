// Stand-in for Tink's Registry (renamed ads.KeyRegistry): catalogues by name, registered wrappers and managers.
package ads;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyRegistry {
    static final Map<String, KeyCatalogue> catalogues = new HashMap<>();
    static final List<Object> wrappers = new ArrayList<>();
    static final Map<Object, Boolean> managers = new HashMap<>();

    public static synchronized KeyCatalogue getCatalogue(String name) throws GeneralSecurityException {
        KeyCatalogue catalogue = catalogues.get(name);
        if (catalogue == null) throw new GeneralSecurityException("no catalogue found for " + name);
        return catalogue;
    }

    public static synchronized void registerWrapper(Object wrapper) {
        wrappers.add(wrapper);
    }

    public static synchronized void registerManager(Object manager, boolean newKeyAllowed) {
        managers.put(manager, newKeyAllowed);
    }
}
