package unnamed;

/** Holds the state a pending UpdateStatus is applied to (TaskRunnable kind 9). */
public final class PendingStateHolder {
    public final Object state;

    public PendingStateHolder(Object state) {
        this.state = state;
    }
}
