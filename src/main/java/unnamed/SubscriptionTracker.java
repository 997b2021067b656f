/*
 * Tracks one subscription. The constructor creates a TelephonyManager scoped to the subscription
 * id, a DataConnectionStats built on it and a CallStatsAccumulator, and reads the SIM carrier id
 * and slot index once. updateRegistration forwards each IMS registration update to the
 * DataConnectionStats in a fixed order: any data connection state first, then the expected access
 * networks, then a step chosen by the registration state, and finally the current service state.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Optional;

public final class SubscriptionTracker {
    public final CallStatsAccumulator callStats;
    public final DataConnectionStats metrics;
    public int simCarrierId;
    public final int subscriptionId;
    public final TelephonyManager telephonyManager;
    public int slotIndex;

    public SubscriptionTracker(ImsRelayMetricsCollector parent, int subId) {
        this.subscriptionId = subId;
        // createForSubscriptionId derives a manager bound to subId from the parent's manager. That
        // same instance is passed to the stats object.
        TelephonyManager createForSubscriptionId = parent.telephonyManager.createForSubscriptionId(subId);
        this.telephonyManager = createForSubscriptionId;
        this.metrics = new DataConnectionStats(subId, parent.carrierConfigStore, createForSubscriptionId);
        this.callStats = new CallStatsAccumulator();
        this.simCarrierId = createForSubscriptionId.getSimCarrierId();
        this.slotIndex = SubscriptionManager.getSlotIndex(this.subscriptionId);
    }

    public final void updateRegistration(ImsRegistrationStatus reg) {
        Optional dataConnectionState = Optional.ofNullable(reg.dataConnectionState);
        // State and network type are recorded even when tracking is off. A network type number
        // with no NetworkType falls back to NETWORK_TYPE_UNKNOWN.
        if (true == dataConnectionState.isPresent()) {
            PreciseDataConnectionState state = (PreciseDataConnectionState) dataConnectionState.get();
            DataConnectionStats stats = this.metrics;
            stats.lastState = state.getState();
            stats.lastNetworkType = (NetworkType) Optional.ofNullable(NetworkType.forNumber(state.getNetworkType())).orElse(NetworkType.NETWORK_TYPE_UNKNOWN);
            if (FeatureFlags6.isDataConnectionTrackingEnabled()) {
                int dataState = stats.lastState;
                // Connected, suspended or handover in progress
                stats.inTransition = dataState == 2 || dataState == 3 || dataState == 5;
                stats.onDataConnectionStateChanged(state);
            }
        }
        DataConnectionStats dataConnectionStats = this.metrics;
        int i = reg.expectedAccessNetworks;
        dataConnectionStats.setDormant(i);
        // A registered state returns here, so the stuck check and the service state refresh below
        // run only when not registered. setActive receives true only for IWLAN.
        if (reg.currentState == ImsRegistrationState.REGISTERED) {
            DataConnectionStats dataConnectionStats2 = this.metrics;
            dataConnectionStats2.setActive(dataConnectionStats2.lastNetworkType == NetworkType.NETWORK_TYPE_IWLAN);
            this.metrics.networkType = this.metrics.lastNetworkType;
            return;
        }
        if (reg.isStuck) {
            this.metrics.setRetrying();
        }
        if (reg.currentState == ImsRegistrationState.REGISTERING) {
            // Moving from REGISTERED to REGISTERING keeps the last network type and sets metered
            // when that type was IWLAN.
            if (reg.lastState == ImsRegistrationState.REGISTERED) {
                DataConnectionStats dataConnectionStats3 = this.metrics;
                dataConnectionStats3.networkType = dataConnectionStats3.lastNetworkType;
                this.metrics.metered = this.metrics.lastNetworkType == NetworkType.NETWORK_TYPE_IWLAN;
                this.metrics.dsfFlag = true;
            }
            this.metrics.setSuspended();
        } else if (reg.currentState == ImsRegistrationState.UNREGISTERED) {
            this.metrics.onImsRegistrationFailed(reg.reasonInfo);
        }
        // A null service state skips the final update.
        Optional ofNullable = Optional.ofNullable(this.metrics.telephonyManager.getServiceState());
        if (true != ofNullable.isPresent()) {
            return;
        }
        this.metrics.onServiceStateChanged((ServiceState) ofNullable.get());
    }
}
