/*
 * Runnable that passes a PreciseDataConnectionState to the data-connection stats of one
 * subscription. The id is read from the metadata supplier when the task runs, so the state goes to
 * whichever subscription the supplier names at that moment.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;

public final class PreciseDataConnectionTask implements Runnable {
    public final ImsRelayMetricsCollector plugin;
    public final ConnectivityMonitorEventMetadata subIdSupplier;
    public final PreciseDataConnectionState state;

    public PreciseDataConnectionTask(ImsRelayMetricsCollector plugin, ConnectivityMonitorEventMetadata subIdSupplier, PreciseDataConnectionState state) {
        this.plugin = plugin;
        this.subIdSupplier = subIdSupplier;
        this.state = state;
    }

    @Override
    public final void run() {
        // Unboxing throws if the supplier holds no id.
        int intValue = ((Integer) this.subIdSupplier.subscriptionId.get()).intValue();
        ImsRelayMetricsCollector p = this.plugin;
        SubscriptionTracker subscriptionState = p.getSubscriptionState(intValue);
        PreciseDataConnectionState state2 = this.state;
        DataConnectionStats producer = subscriptionState.metrics;
        producer.onDataConnectionStateChanged(state2);
    }
}
