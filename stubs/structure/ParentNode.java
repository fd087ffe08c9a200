// Stand-in for iText 7 kernel's structure element (AGPL, not used here): its kids (/K, one or an array) are
// marked-content references (/Type /MCR), which are leaves, or further structure elements.
package structure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import objects.ArrayObject;
import objects.BaseObject;
import objects.DictionaryObject;
import objects.NameObject;

public final class ParentNode implements Node {
    private static final NameObject KIDS = new NameObject("K");
    private static final NameObject MCR = new NameObject("MCR");

    public final DictionaryObject dictionary;

    public ParentNode(DictionaryObject dictionary) {
        this.dictionary = dictionary;
    }

    // Kids that are not dictionaries (marked-content ids) carry no page of their own and are left out.
    public List<Node> getChildren() {
        BaseObject kids = dictionary.get(KIDS);
        List<BaseObject> items = kids instanceof ArrayObject ? ((ArrayObject) kids).items
                : kids != null ? Collections.singletonList(kids) : Collections.emptyList();
        List<Node> children = new ArrayList<>();
        for (BaseObject kid : items) {
            if (kid.isDictionary()) {
                DictionaryObject child = (DictionaryObject) kid;
                children.add(MCR.equals(child.get(NameObject.KIND_KEY)) ? new LeafNode(child) : new ParentNode(child));
            }
        }
        return children;
    }
}
