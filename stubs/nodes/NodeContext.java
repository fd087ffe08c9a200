// Stand-in for the node context of the same document tree library (tree/* take it and keep none of it).
package nodes;

public final class NodeContext {
}
