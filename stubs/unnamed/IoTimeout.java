/*
 * Stand-in for Okio's Timeout as the bundled Okio copy (AsyncTimeoutSink/Source, QueuedTimeout)
 * uses it: a timeout per operation and an optional deadline, both in nanoseconds. The served Okio
 * (1.x with OkHttp 3) is another version whose internals the copy cannot reach.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class IoTimeout {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public IoTimeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }
}
