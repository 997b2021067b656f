package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in order, on the executor it wraps: Guava's sequential
 * executor (the served library).
 */
public final class SequentialExecutorWrapper implements Executor {

    private final Executor sequential;

    public SequentialExecutorWrapper(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
