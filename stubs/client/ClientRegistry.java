// Stand-in for the Google Mobile Ads client flag values (renamed client.ClientRegistry): flags = values set by
// the server per flag key; no server here, so none is set.
package client;

import java.util.HashMap;
import java.util.Map;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Map<Object, Object> flags = new HashMap<>();
}
