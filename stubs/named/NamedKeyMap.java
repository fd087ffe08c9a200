// Stand-in for iText 7 kernel's default accessibility properties (AGPL, not used here): just the role given.
package named;

import maps.KeyMap;

public final class NamedKeyMap extends KeyMap {
    public final String role;

    public NamedKeyMap(String role) {
        this.role = role;
    }
}
