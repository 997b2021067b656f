package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.Executor;

/**
 * The client stats dispatcher the older graph builds (ComponentFactory3 kind 14) from the executor
 * holder, a lazy binding, an optional, an executor and the client stats. Nothing reads it, so it
 * keeps them only.
 */
public final class ClientStatsDispatcher {
    public final Object executorHolder;
    public final mad lazy;
    public final Optional optional;
    public final Executor executor;
    public final ClientStats clientStats;

    public ClientStatsDispatcher(Object executorHolder, mad lazy, Optional optional, Executor executor, ClientStats clientStats) {
        this.executorHolder = executorHolder;
        this.lazy = lazy;
        this.optional = optional;
        this.executor = executor;
        this.clientStats = clientStats;
    }
}
