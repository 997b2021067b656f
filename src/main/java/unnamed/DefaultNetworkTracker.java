/*
 * Tracks the system default network and sums, per radio technology and signal strength pair, how
 * long it was in service, how often validation was lost and for how long. DefaultNetworkCallback
 * drives it. setDefaultNetwork closes the old network's period through recordMetrics and resets
 * every timing field. Capability flips set capableSinceMillis, lostSinceMillis and ratSignalPair.
 * A value of -1 in either timestamp means that period has not started.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public final class DefaultNetworkTracker {
    public static final String logTag = "dzf";

    public final ConnectivityManager connectivityManager;
    public final Handler handler;
    /** Network callback that tracks the default network. */
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final Runnable retryRunnable;
    public final TelephonyManager telephonyManager;
    /** Default network. */
    public Network defaultNetwork;
    /** Current ratSignalPair. */
    public Pair<RadioTechnology, SignalStrengthLevel> ratSignalPair;
    /** System uptime when the current default network was first noticed as internet-capable. */
    public long capableSinceMillis;
    /** System uptime when the current default network was first noticed as not internet-capable. */
    public long lostSinceMillis;
    /** The last known internet-capability status of the current default network. */
    public boolean internetCapable;
    /** Metrics grouped by ratSignalPair. */
    public final Map metricsByPair = new HashMap();

    public DefaultNetworkTracker(Context context, Looper looper) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkCallback = new DefaultNetworkCallback(this);
        this.retryRunnable = new BackgroundTask(this, 7);
        this.connectivityManager = connectivityManager;
        this.handler = new Handler(looper);
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
    }

    /**
     * Adds the time since capableSinceMillis to the in-service duration. If validation is
     * currently lost, it also counts one failure and adds the time since lostSinceMillis. It does
     * nothing without a pair or before the first validation. E.g. capable at 1000, lost at 4000,
     * now 6000: failures +1, failure duration +2000, in-service +5000.
     */
    public final void recordMetrics(long now) {
        Pair<RadioTechnology, SignalStrengthLevel> rsp = this.ratSignalPair;
        if (rsp == null || this.capableSinceMillis == -1L) {
            return;
        }
        // The entry is created on first use; later calls keep the existing CountMetrics.
        this.metricsByPair.putIfAbsent(rsp, new CountMetrics(rsp.first, this.ratSignalPair.second));
        CountMetrics counts;

        long sinceCapable = now - this.capableSinceMillis;
        if (!isCapabilityLost()) {

            counts = (CountMetrics) this.metricsByPair.get(this.ratSignalPair);

            counts.connectionInServiceDuration += sinceCapable;
            return;
        }

        long sinceLost = now - this.lostSinceMillis;
        counts = (CountMetrics) this.metricsByPair.get(this.ratSignalPair);

        counts.countOfFailures ++;
        counts.validationFailureDuration += sinceLost;
        counts.connectionInServiceDuration += sinceCapable;
    }

    /**
     * Books metrics for the outgoing network before the reset wipes its timestamps; the new
     * network starts unvalidated with no pair.
     */
    public final void setDefaultNetwork(Network network) {
        if (this.defaultNetwork != null) {
            recordMetrics(android.os.SystemClock.uptimeMillis());
        }
        this.defaultNetwork = network;
        this.ratSignalPair = null;
        this.capableSinceMillis = -1L;
        this.lostSinceMillis = -1L;
        this.internetCapable = false;
    }

    /**
     * Loss is read from lostSinceMillis, not from internetCapable.
     */
    public final boolean isCapabilityLost() {
        return this.lostSinceMillis != -1L;
    }
}
