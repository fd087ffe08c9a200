// Stand-in for iText 7 layout's accessible element (AGPL, not used here): an element that carries accessibility
// properties.
package providers;

import maps.KeyMap;

public interface MapProvider {
    KeyMap getMap();
}
