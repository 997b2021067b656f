package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One collection run's request to a metrics plugin: the relay metrics controller submits it on its
 * scheduler with the run's collection index and the reason that started the run. Kind 1 (the only
 * kind the controller builds) asks the plugin to collect for that index and reason.
 */
public final class PluginCollectTask implements AsyncCallable {
    private final int kind;
    /** The controller whose run this is. */
    public final Object controller;
    public final RelayMetricsPlugin plugin;
    public final int collectionIndex;
    public final NetworkStateReason reason;

    public PluginCollectTask(Object controller, RelayMetricsPlugin plugin, int collectionIndex, NetworkStateReason reason, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.plugin = plugin;
        this.collectionIndex = collectionIndex;
        this.reason = reason;
    }

    @Override
    public final ListenableFuture call() {
        if (kind == 1) {
            return plugin.collectMetrics(collectionIndex, reason);
        }
        throw null;
    }
}
