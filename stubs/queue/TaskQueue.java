// Stand-in for iText 7 pdfHTML's pending work stack (AGPL, not used here): an empty queue of the given capacity.
package queue;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque<Object> tasks;

    public TaskQueue(int capacity) {
        this.tasks = new ArrayDeque<>(capacity);
    }
}
