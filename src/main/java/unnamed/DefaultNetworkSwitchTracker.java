/*
 * Holds the state for watching the default network: the ConnectivityManager, the executor its work
 * runs on, its own NetworkCallback, whether that callback is registered, the highest link
 * bandwidths seen and a pending scheduled switch. The callback, addCallback and scheduleCallback
 * only queue tasks on that executor, so system events and callers' requests pass through the same
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultNetworkSwitchTracker {
    public final ConnectivityManager connectivityManager;
    public final Map callbacks = new ConcurrentHashMap();
    public final ListeningScheduledExecutorService executor;
    public final DefaultNetworkSwitchCallback networkCallback;
    /**
     * unregister acts only when this flips from true to false, so calling it twice unregisters
     * once.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * The highest upstream and downstream rates seen since the last resetBandwidth, or 0 when none
     * have been seen.
     */
    public int upstreamKbps = 0;
    public int downstreamKbps = 0;
    public ScheduledFuture pendingSwitch = null;

    public DefaultNetworkSwitchTracker(ConnectivityManager connectivityManager, ListeningScheduledExecutorService taskExecutor) {
        Log.d("INS.DefaultNetworkTracker", "Initialized");
        this.connectivityManager = connectivityManager;
        this.executor = taskExecutor;
        this.networkCallback = new DefaultNetworkSwitchCallback(this);
    }

    public final void resetBandwidth() {
        this.downstreamKbps = 0;
        this.upstreamKbps = 0;
    }

    public final void cancelPendingSwitch() {
        ScheduledFuture scheduledFuture = this.pendingSwitch;
        if (scheduledFuture != null) {
            // False lets a task that is already running finish. Clearing the field makes a second
            // call do nothing.
            scheduledFuture.cancel(false);
            this.pendingSwitch = null;
        }
    }

    public final void unregister() {
        if (this.registered.compareAndSet(true, false)) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    public final void updateBandwidth(NetworkCapabilities networkCapabilities) {
        // Keeps the maximum: reports of 5000 and then 3000 kbps leave 5000.
        this.upstreamKbps = Math.max(this.upstreamKbps, networkCapabilities.getLinkUpstreamBandwidthKbps());
        this.downstreamKbps = Math.max(this.downstreamKbps, networkCapabilities.getLinkDownstreamBandwidthKbps());
    }

    public final void addCallback(Executor executor, ModemUtils defaultNetworkCallback) {
        // getClass works as a null check, so a null argument throws here on the caller's thread
        // instead of later inside the queued task.
        executor.getClass();
        defaultNetworkCallback.getClass();
        DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4((Object) this, (Object) defaultNetworkCallback, (Object) executor, 4, (byte[]) null);
        this.executor.execute(dispatchRunnable4);
    }

    public final void scheduleCallback(ModemUtils defaultNetworkCallback) {
        defaultNetworkCallback.getClass();
        BackgroundTask2 backgroundTask2 = new BackgroundTask2(this, defaultNetworkCallback, 20);
        this.executor.execute(backgroundTask2);
    }
}
