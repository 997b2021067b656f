/*
 * Moves ConnectivityManager callbacks onto the collector's executor. Through onNetworksChanged, it
 * tells the shared stats whether connectedNetIds holds any network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Set;
import java.util.concurrent.Executor;

final class WifiApNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final Executor executor;
    public final Set connectedNetIds = new ListenerSet();
    final AtomicBooleanConditionStats stats;

    public WifiApNetworkCallback(Executor executor, AtomicBooleanConditionStats atomicBooleanConditionStats) {
        this.executor = executor;
        this.stats = atomicBooleanConditionStats;
    }

    public final void onNetworksChanged() {
        // With FeatureFlags6 enabled, WifiStateListener supplies the state instead, so this update
        // is skipped.
        if (FeatureFlags6.isEnabled()) {
            return;
        }
        this.stats.updateState(!this.connectedNetIds.isEmpty());
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // The callback thread only queues a TaskRunnable3 on executor; onLost does the same with
        // kind 10 instead of 9.
        this.executor.execute(new TaskRunnable3(this, network, 9));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        this.executor.execute(new TaskRunnable3(this, network, 10));
    }
}
