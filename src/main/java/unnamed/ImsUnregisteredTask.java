/*
 * Runnable that forwards an IMS registration failure, with its ImsReasonInfo, to the
 * data-connection stats of the subscription the metadata names at run time. If the reporting flag
 * is on, it then asks the collector's call tracker for an IMS-unregistered collection.
 */
package unnamed;

import android.telephony.ims.ImsReasonInfo;

public final class ImsUnregisteredTask implements Runnable {
    public final ImsRelayMetricsCollector plugin;
    public final ConnectivityMonitorEventMetadata subIdSupplier;
    public final ImsReasonInfo reasonInfo;

    public ImsUnregisteredTask(ImsRelayMetricsCollector plugin, ConnectivityMonitorEventMetadata subIdSupplier, ImsReasonInfo reasonInfo) {
        this.plugin = plugin;
        this.subIdSupplier = subIdSupplier;
        this.reasonInfo = reasonInfo;
    }

    @Override
    public final void run() {
        int intValue = ((Integer) this.subIdSupplier.subscriptionId.get()).intValue();
        ImsRelayMetricsCollector p = this.plugin;
        DataConnectionStats producer = p.getSubscriptionState(intValue).metrics;
        ImsReasonInfo info = this.reasonInfo;
        
        producer.onImsRegistrationFailed(info);
        
        // The failure is always recorded; only the extra collection depends on the flag.
        if (!FeatureFlags6.isImsUnregisteredReportingEnabled()) {
            return;
        }
        p.callTracker.submitCollection(NetworkStateReason.REASON_IMS_UNREGISTERED);
    }
}
