package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The bandwidth monitor the older graph builds (ComponentFactory kind 17) from a registry, the
 * scheduler and two bindings it resolves itself. Nothing reads it, so it keeps them only.
 */
public final class BandwidthMonitor {
    public final Object registry;
    public final ListeningScheduledExecutorService scheduler;
    public final ControllerProvider firstProvider;
    public final Provider2 secondProvider;

    public BandwidthMonitor(Object registry, ListeningScheduledExecutorService scheduler, ControllerProvider firstProvider, Provider2 secondProvider) {
        this.registry = registry;
        this.scheduler = scheduler;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
