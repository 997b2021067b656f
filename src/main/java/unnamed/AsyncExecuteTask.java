package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Runs the block on the executor and completes the future with its value or its failure. A
 * cancellation of the future before the block starts keeps it from running.
 */
final class AsyncExecuteTask implements CallbackToFutureAdapter.Resolver {
    private final Executor executor;
    private final String name;
    private final TaskBlock block;
    private final AtomicCell state;

    AsyncExecuteTask(Executor executor, String name, TaskBlock block, AtomicCell state) {
        this.executor = executor;
        this.name = name;
        this.block = block;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.addCancellationListener(() -> state.set(AsyncMarkers.CANCELLED), MoreExecutors.directExecutor());
        executor.execute(() -> {
            if (state.get() == AsyncMarkers.CANCELLED) {
                return;
            }
            try {
                completer.set(block.invoke());
            } catch (Throwable t) {
                completer.setException(t);
            }
        });
        return name;
    }
}
