/*
 * Type that is both a collectable Flow and a FlowCollector, with a close operation.
 */
package app.flow;

public interface SharedFlowCollector<T> extends Flow<T>, FlowCollector<T> {
    void close();
}
