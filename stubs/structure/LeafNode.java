// Stand-in for iText 7 kernel's marked-content reference (AGPL, not used here): a leaf of the structure tree;
// getObject gives the page its content is on (/Pg).
package structure;

import objects.BaseObject;
import objects.DictionaryObject;
import objects.NameObject;

public final class LeafNode implements Node {
    private static final NameObject PAGE = new NameObject("Pg");

    public final DictionaryObject dictionary;

    public LeafNode(DictionaryObject dictionary) {
        this.dictionary = dictionary;
    }

    public BaseObject getObject() {
        return dictionary.get(PAGE);
    }
}
