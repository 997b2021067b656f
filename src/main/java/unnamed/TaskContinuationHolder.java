package unnamed;

/**
 * What a task hands to the runnable it posts when it completes: the source the runnable completes
 * or locks on (a CancelableResult for a continuation, the listener's lock for a listener), and the
 * callback to run (the continuation or the listener).
 */
public final class TaskContinuationHolder {
    public final Object source;
    public final Object callback;

    public TaskContinuationHolder(Object source, Object callback) {
        this.source = source;
        this.callback = callback;
    }
}
