/*
 * BaseNode subtype that stores the NodeList given at construction in target, with a nested
 * ContainerChild node type built from a ContainerNode.
 */
package tree;

import nodes.BaseNode;
import nodes.NodeContext;
import nodes.NodeList;

public final class ContainerNode extends BaseNode {
    public NodeList target;

    public ContainerNode(NodeContext context, int index, NodeList nodeList) {
        this.target = nodeList;
    }

    public final static class ContainerChild extends BaseNode {
        public ContainerChild(ContainerNode containerNode) {
        }
    }

}
