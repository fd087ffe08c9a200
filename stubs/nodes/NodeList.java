// Stand-in for the node list of the same document tree library (tree.ContainerNode keeps one as its target).
package nodes;

public final class NodeList {
}
