/*
 * BaseNode subtype constructed from a context and an index.
 */
package tree;

import nodes.BaseNode;
import nodes.NodeContext;

public final class SimpleNode extends BaseNode {
    public SimpleNode(NodeContext context, int index) {
    }
}
