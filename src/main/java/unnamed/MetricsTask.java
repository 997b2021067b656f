package unnamed;

/**
 * Applies an IMS event to the subscription's data connection stats on the collector's executor,
 * as the older SubscriptionTracker.updateRegistration does from a whole registration snapshot.
 *
 * <p>Kind 5: the expected IMS access networks changed; the value goes to setDormant (0 opens
 * dormancy, any other value closes it).
 *
 * <p>Kind 6: IMS registered; the stats turn active, metered when the last data network was IWLAN,
 * and the network type becomes the last one. With reportImsRegistrationState on, a collection is
 * requested for REASON_IMS_REGISTERED, as the registering and stuck events request theirs
 * (TaskRunnable3 5 and 6).
 */
public final class MetricsTask implements Runnable {
    private final ImsRelayMetricsCollector plugin;
    private final ConnectivityMonitorEventMetadata metadata;
    private final int value;
    private final int kind;

    public MetricsTask(ImsRelayMetricsCollector plugin, ConnectivityMonitorEventMetadata metadata, int value, int kind) {
        this.plugin = plugin;
        this.metadata = metadata;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int subId = (Integer) metadata.subscriptionId.get();
        DataConnectionStats stats = plugin.getSubscriptionState(subId).metrics;
        if (kind == 5) {
            stats.setDormant(value);
            return;
        }
        stats.setActive(stats.lastNetworkType == NetworkType.NETWORK_TYPE_IWLAN);
        stats.networkType = stats.lastNetworkType;
        if (!FeatureFlags.reportImsRegistrationState()) {
            return;
        }
        plugin.callTracker.submitCollection(NetworkStateReason.REASON_IMS_REGISTERED);
    }
}
