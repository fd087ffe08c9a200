/*
 * ObjectValue.create picks this class for non-empty arrays whose first element is neither null nor
 * a direct-kind dictionary. evaluate ignores the names map and resolves the value from that first
 * element alone.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;
import objects.DictionaryObject;

import java.util.List;
import java.util.Map;

import structure.LeafNode;
import structure.Node;
import structure.ParentNode;

public final class ArrayValue extends ObjectValue {
    // Follows the first child down from the dictionary until a leaf is reached.
    @Override
    public final BaseObject evaluate(Map<String, BaseObject> names) {
        BaseObject first = ((ArrayObject) this.wrapped).get(0, true);
        if (first.isDictionary()) {
            DictionaryObject dictionary = (DictionaryObject) first;
            ParentNode node = new ParentNode(dictionary);
            for (; ; ) {
                List<?> children = node.getChildren();
                // An empty child list, or a child that is neither a LeafNode nor a ParentNode,
                // ends the walk with null.
                Node child = children.size() > 0 ? (Node) children.get(0) : null;
                if (child instanceof LeafNode) {
                    return ((LeafNode) child).getObject();
                }
                if (child instanceof ParentNode) {
                    node = (ParentNode) child;
                    continue;
                }
                return null;
            }
        } else {
            // A first element that is not a dictionary has no tree to walk, so the result is null.
            return null;
        }
    }

    public ArrayValue(ArrayObject data) {
        super(data);
    }

    @Override
    public final boolean isIndirect() {
        return false;
    }
}
