// Stand-in for the node base class of a document tree library that can't be had (tree/* extend it with no-argument
// construction only).
package nodes;

public abstract class BaseNode {
    public BaseNode() {
    }
}
