package unnamed;

/**
 * One node of a {@link WorkStealingExecutor}: a queued task (value is the Runnable, index -1), a
 * marker with its count of pending wakeups (value is a mark, index the count), or an idle worker on
 * the stack (value is the node beneath it, index the worker's). Both fields are rewritten when a
 * worker reuses the node.
 */
public final class TaskNode {
    public Object value;
    public int index;

    public TaskNode(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
