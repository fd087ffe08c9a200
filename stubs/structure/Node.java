// Stand-in for iText 7 kernel's structure tree node (AGPL, not used here): a structure element or a leaf.
package structure;

public interface Node {
}
