/*
 * Stand-in for the tracing library's task wrapper around the app's scheduled executor (the maker's
 * library, which no registry serves). Its one use wraps the executor for TracingExecutor
 * (DownloadHelpers.wrapWithTracing); with no trace to carry, it hands each task on as it is.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements Executor {
    final ScheduledExecutorService2 executor;

    public SerialTaskExecutor(ScheduledExecutorService2 executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
