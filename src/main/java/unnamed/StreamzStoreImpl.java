package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The store a StreamzRegistry's metrics are sent from: it keeps the registry, the executor it
 * runs on and the config store, which the module built last replaces.
 */
public class StreamzStoreImpl implements StreamzStore {
    public Object configStore;
    public final ScheduledExecutorService executor;
    private final StreamzRegistry registry;

    public StreamzStoreImpl(Object configStore, ScheduledExecutorService executor, StreamzRegistry registry) {
        this.configStore = configStore;
        this.executor = executor;
        this.registry = registry;
    }

    @Override
    public StreamzRegistry registry() {
        return registry;
    }
}
