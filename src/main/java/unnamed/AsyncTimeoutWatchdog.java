/*
 * Runs as a daemon thread that serves the shared QueuedTimeout queue under QueuedTimeout.lock. It
 * waits on QueuedTimeout.condition until the first node's deadline passes, then unlinks that node
 * and calls its timedOut() outside the lock. When the queue stays empty for the idle period, the
 * thread clears QueuedTimeout.head and returns.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

final class AsyncTimeoutWatchdog extends Thread {
    public AsyncTimeoutWatchdog() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            // An interrupt during a wait is swallowed and the loop restarts, so the thread ends
            // only through the idle path.
            try {
                while (true) {
                    Lock lock = QueuedTimeout.lock;
                    lock.lock();
                    QueuedTimeout timedOut;
                    try {
                        // Only the first node after the head sentinel is examined, so the queue
                        // must keep the earliest deadline first.
                        timedOut = QueuedTimeout.head.next;
                        if (timedOut == null) {
                            long startNanos = System.nanoTime();
                            QueuedTimeout.condition.await(QueuedTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                            // the head itself marks a queue that stayed idle long enough
                            if (QueuedTimeout.head.next == null && System.nanoTime() - startNanos >= QueuedTimeout.IDLE_TIMEOUT_NANOS) {
                                timedOut = QueuedTimeout.head;
                            } else {
                                timedOut = null;
                            }
                        } else {
                            long waitNanos = timedOut.remainingNanos(System.nanoTime());
                            if (waitNanos <= 0L) {
                                QueuedTimeout.head.next = timedOut.next;
                                timedOut.next = null;
                                // The node is unlinked and set to state 2 while the lock is still
                                // held, before its callback runs.
                                timedOut.state = 2;
                            } else {
                                QueuedTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                                timedOut = null;
                            }
                        }
                        if (timedOut == QueuedTimeout.head) {
                            QueuedTimeout.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // timedOut() runs after unlock, so a slow callback does not keep other threads
                    // waiting for the lock.
                    if (timedOut != null) {
                        timedOut.timedOut();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
