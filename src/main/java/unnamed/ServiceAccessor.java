package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.Executor;

/**
 * The service accessor the older graph builds (ComponentFactory3 kind 15) from the executor
 * holder, the scheduler, an executor, a lazy binding and a binding it resolves itself. Nothing
 * reads it, so it keeps them only.
 */
public final class ServiceAccessor {
    public final Object executorHolder;
    public final ListeningScheduledExecutorService scheduler;
    public final Executor executor;
    public final mad lazy;
    public final mcl provider;

    public ServiceAccessor(Object executorHolder, ListeningScheduledExecutorService scheduler, Executor executor, mad lazy, mcl provider) {
        this.executorHolder = executorHolder;
        this.scheduler = scheduler;
        this.executor = executor;
        this.lazy = lazy;
        this.provider = provider;
    }
}
