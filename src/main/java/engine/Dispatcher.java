/*
 * Declares handlers that are checked by name against an EngineState, merged with one another, fed
 * events and snapshotted.
 */
package engine;

import event.Event;

import state.Snapshot;

public interface Dispatcher {
    boolean canHandle(String name, EngineState cmd);

    boolean canMerge(Dispatcher other, EngineState cmd);

    void dispatch(Event event, EngineState cmd);

    Snapshot snapshot();
}
