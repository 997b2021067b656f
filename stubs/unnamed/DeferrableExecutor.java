/*
 * Stand-in for the deferrable executor of the bundled performance library (no registry serves
 * it): tasks wait until it is unblocked (after the activity resumes or after the longest task
 * delay), then run on the executor it wraps; once unblocked, tasks run at once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class DeferrableExecutor implements Executor {
    private final Executor delegate;
    private final Queue<Runnable> waiting = new ArrayDeque<>();
    private boolean unblocked;

    public DeferrableExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            if (!unblocked) {
                waiting.add(task);
                return;
            }
        }
        delegate.execute(task);
    }

    public void unblock() {
        Queue<Runnable> toRun = new ArrayDeque<>();
        synchronized (this) {
            if (unblocked) {
                return;
            }
            unblocked = true;
            toRun.addAll(waiting);
            waiting.clear();
        }
        for (Runnable task : toRun) {
            delegate.execute(task);
        }
    }
}
