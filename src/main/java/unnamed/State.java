/*
 * Lists the work states; isFinished is true only for SUCCEEDED, FAILED and CANCELLED.
 */
package unnamed;

public enum State {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    static {
        nhh.e(values());
    }

    public final boolean isFinished() {
        return this == State.SUCCEEDED || this == State.FAILED || this == State.CANCELLED;
    }
}
