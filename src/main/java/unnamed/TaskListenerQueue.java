package unnamed;

import java.util.ArrayDeque;

/**
 * The listeners waiting on one task. flush hands the task to each queued listener once, in the
 * order they were added, outside the lock; a flush already running picks up listeners added
 * meanwhile.
 */
public final class TaskListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<Listener> queue;
    private boolean flushing;

    /** Told once that the task it waits on is complete. */
    public interface Listener {
        void onComplete(PhenotypeTask task);
    }

    public final void add(Listener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(PhenotypeTask task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Listener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
