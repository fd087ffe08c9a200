// Stand-in for iText 7 kernel's accessibility properties (AGPL, not used here): what an element is tagged with.
package maps;

public abstract class KeyMap {
}
