/*
 * Stand-in for the tracing library's pairing of a wrapped executor with the scheduled executor it
 * wraps (the maker's library, which no registry serves); TracingExecutor runs its tasks through it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialWrapper implements Executor {
    final SerialTaskExecutor wrapped;

    /** The scheduled executor is the one wrapped already; tasks reach it through wrapped. */
    public SerialWrapper(SerialTaskExecutor wrapped, ScheduledExecutorService2 executor) {
        this.wrapped = wrapped;
    }

    @Override
    public void execute(Runnable task) {
        wrapped.execute(task);
    }
}
