/*
 * Stand-in for Okio's AsyncTimeout (the lock-and-condition form of Okio 3) as the bundled Okio
 * copy uses it: a timeout that, while entered, waits in one queue ordered by when it runs out; the
 * watchdog thread (AsyncTimeoutWatchdog) takes timed-out entries off the head and calls timedOut,
 * and IoUtil.removeFromQueue takes an entry off when it exits in time. The queue's lock,
 * condition, head and idle times are read by the watchdog. The served Okio is another version.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class QueuedTimeout extends IoTimeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits with an empty queue before it stops. */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    /** The queue's head, a placeholder entry; null while no watchdog runs. */
    public static QueuedTimeout head;

    private static final int STATE_IDLE = 0;
    private static final int STATE_IN_QUEUE = 1;
    private static final int STATE_TIMED_OUT = 2;

    /** Idle, in the queue, or timed out (the watchdog sets 2). */
    public int state = STATE_IDLE;
    public QueuedTimeout next;
    private long timeoutAt;

    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        lock.lock();
        try {
            if (state != STATE_IDLE) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = STATE_IN_QUEUE;
            insertIntoQueue(this, timeoutNanos, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    /** Leaves the queue; true if the timeout ran out while entered. */
    public final boolean exit() {
        lock.lock();
        try {
            int oldState = state;
            state = STATE_IDLE;
            if (oldState == STATE_IN_QUEUE) {
                IoUtil.removeFromQueue(this);
                return false;
            }
            return oldState == STATE_TIMED_OUT;
        } finally {
            lock.unlock();
        }
    }

    public final long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /** Called on the watchdog thread when the timeout runs out; subclasses close what they guard. */
    public void timedOut() {
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** The name the sink and source copies call newTimeoutException by. */
    public final IOException _access$newTimeoutException(IOException cause) {
        return newTimeoutException(cause);
    }

    private static void insertIntoQueue(QueuedTimeout node, long timeoutNanos, boolean hasDeadline) {
        if (head == null) {
            head = new QueuedTimeout();
            new AsyncTimeoutWatchdog().start();
        }
        long now = System.nanoTime();
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos;
        } else {
            node.timeoutAt = node.deadlineNanoTime();
        }
        long remainingNanos = node.remainingNanos(now);
        QueuedTimeout prev = head;
        while (prev.next != null && remainingNanos >= prev.next.remainingNanos(now)) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        if (prev == head) {
            // The new entry runs out first: wake the watchdog to wait for it instead.
            condition.signal();
        }
    }
}
