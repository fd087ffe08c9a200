/*
 * BaseNode subtype built from a context and an index, with a nested EmptyNode subtype.
 */
package tree;

import nodes.BaseNode;
import nodes.NodeContext;

public final class ListNode extends BaseNode {
    public static final class EmptyNode extends BaseNode {

    }

    public ListNode(NodeContext context, int index) {
    }

}
