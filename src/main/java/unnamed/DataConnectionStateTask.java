/*
 * Applies one precise data connection state report to the PerSimDataStats of a subscription,
 * fetched from the owner plugin. A report that repeats the stored state changes nothing. Otherwise
 * a disconnect or connect fires its stats callback and the new state is stored. In the timestamped
 * mode the stats are then brought up to the report's timestamp.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.TelephonyManager;

/** Applies a precise data connection state change to the per-SIM data stats. */
public final class DataConnectionStateTask implements Runnable {
    public final RelayMetricsApCollectorDataPlugin owner;
    public final int subId;
    public final PreciseDataConnectionState dataState;
    public final long timestamp;

    public DataConnectionStateTask(
            RelayMetricsApCollectorDataPlugin owner,
            int subId,
            PreciseDataConnectionState dataState,
            long timestamp) {
        this.owner = owner;
        this.subId = subId;
        this.dataState = dataState;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        PerSimDataStats stats;
        int state;
        if (FeatureFlags.useTimestampedDataStats()) {
            stats = owner.getStats(subId);
            // Equal states mean a repeated report, so no callback fires twice for one transition.
            // The task also returns if the flag reads differently here than in the outer check.
            if (!FeatureFlags.useTimestampedDataStats() || stats.dataState == this.dataState.getState()) return;
            state = dataState.getState();
            switch (state) {
                // States other than disconnected and connected, such as connecting, fire no
                // callback and only update the stored state below.
                case TelephonyManager.DATA_DISCONNECTED:
                    stats.onDataCallDisconnected(dataState.getLastCauseCode());
                    break;
                case TelephonyManager.DATA_CONNECTED:
                    stats.onDataCallConnected();
                    break;
            }
            // The state is stored after the callbacks, so they still see the previous value in
            // stats.dataState. It is stored before updateCurrentState, which then sees the new
            // one.
            stats.dataState = state;
            stats.updateCurrentState(timestamp);

        } else {
            stats = owner.getStats(subId);
            // The non-timestamped path stores the state but does no interval accounting at the
            // report's timestamp.
            if (FeatureFlags.useTimestampedDataStats() || stats.dataState == this.dataState.getState()) return;
            state = dataState.getState();
            switch (state) {
                case TelephonyManager.DATA_DISCONNECTED:
                    stats.onDataCallDisconnected(dataState.getLastCauseCode());
                    break;
                case TelephonyManager.DATA_CONNECTED:
                    stats.onDataCallConnected();
                    break;
            }
            stats.dataState = state;
        }
    }
}
