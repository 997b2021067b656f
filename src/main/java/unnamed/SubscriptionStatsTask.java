/*
 * Handles the removal of a subscription by closing every open interval in its PerSimDataStats and
 * resetting its connection state. The task has effect once per subscription, because
 * subscriptionRemoved is set first and later runs return early. In the timestamped mode,
 * updateCurrentState does the interval accounting at the event's timestamp. Otherwise each
 * interval is closed by hand against SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.TelephonyManager;

/** Marks the data stats of a subscription as removed and closes its open intervals. */
public final class SubscriptionStatsTask implements Runnable {
    public final RelayMetricsApCollectorDataPlugin owner;
    public final int subId;
    public final long timestamp;

    public SubscriptionStatsTask(RelayMetricsApCollectorDataPlugin owner, int subId, long timestamp) {
        this.owner = owner;
        this.subId = subId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        PerSimDataStats stats;

        if (FeatureFlags.useTimestampedDataStats()) {
            stats = owner.getStats(subId);
            if (!FeatureFlags.useTimestampedDataStats() || stats.subscriptionRemoved) return;
            stats.subscriptionRemoved = true;
            ((kkm) ((kkm) RelayMetricsApCollectorDataPlugin.logger.f())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                    "onSubscriptionRemoved", 1884, "RelayMetricsApCollectorDataPlugin.java"))
                    .t("SubId %d: Subscription removed.", stats.subId);
            // This is called before the flags below change, so intervals are closed using the
            // state that held until removal.
            stats.updateCurrentState(timestamp);
            stats.onDefaultNetworkLost();
            stats.resetDataStallRecoveryInfo();
            stats.pdnRetryInProgress = false;
            stats.hasNetworkEverBeenValidated = false;
        } else {
            stats = owner.getStats(subId);
            if (FeatureFlags.useTimestampedDataStats() || stats.subscriptionRemoved) return;
            stats.subscriptionRemoved = true;
            // This path ignores the task's timestamp and measures up to the moment the task runs.
            long now = SystemClock.elapsedRealtime();
            // A start time of 0 means no PDN interval is open. For example, a start of 1000 and a
            // now of 6000 with the PDN down adds 5000 to the disconnected total.
            if (stats.pdnConnectionStartMillis != 0) {
                long diff = now - stats.pdnConnectionStartMillis;
                if (stats.isPdnConnected) {
                    stats.pdnConnectedDurationMillis += diff;
                } else {
                    stats.pdnDisconnectedDurationMillis += diff;
                }
                if (stats.pdnDisconnectionExpectedStartMillis != 0) {
                    stats.pdnDisconnectedExpectedDurationMillis += now - stats.pdnDisconnectionExpectedStartMillis;
                    stats.pdnDisconnectionExpectedStartMillis = 0;
                }
                // The value is recomputed rather than added to. Disconnected 10000 with 4000
                // expected gives 6000. Expected time above disconnected time, such as 12000, gives
                // 0 instead of a negative value.
                stats.pdnDisconnectedUnexpectedDurationMillis =
                        stats.pdnDisconnectedExpectedDurationMillis > stats.pdnDisconnectedDurationMillis
                                ? 0 : stats.pdnDisconnectedDurationMillis - stats.pdnDisconnectedExpectedDurationMillis;
                // Zeroing each start marker keeps a later close from counting the same span twice.
                stats.pdnConnectionStartMillis = 0;
            }
            stats.onDefaultNetworkLost();
            stats.resetDataStallRecoveryInfo();
            // An expected out-of-service span is closed independently of the service interval
            // below.
            if (stats.oosExpectedStartMillis != 0) {
                stats.dataOosExpectedDurationMillis += now - stats.oosExpectedStartMillis;
                stats.oosExpectedStartMillis = 0;
            }
            if (stats.dataServiceStartMillis != 0) {
                final long diff = now - stats.dataServiceStartMillis;
                if (stats.isDataInService) {
                    stats.dataInServiceDurationMillis += diff;
                } else {
                    stats.dataOosDurationMillis += diff;
                }
                stats.dataServiceStartMillis = 0;
            }
            // The stats are left disconnected and out of service, so nothing counts as connected
            // after removal.
            stats.dataState = TelephonyManager.DATA_DISCONNECTED;
            stats.isDataInService = false;
            stats.isPdnConnected = false;
            stats.pdnRetryInProgress = false;
        }
    }
}
