/*
 * Tracks time spent on the default network for each pair of radio technology and signal level,
 * keeping totals in a map of CountMetrics. setDefaultNetwork closes the current period by adding
 * its elapsed time to the metrics. It then clears the pair and both timestamps, so nothing more is
 * counted until they are set again. Both methods use -1 to mark stateStartTime and
 * lastValidatedTime as not set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Pair;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

public final class DefaultNetworkMonitor
{
    public static final String TAG;

    static {
        TAG = "dal";
    }

    public Network defaultNetwork;
    public Pair currentRatSignal;
    public final Map metricsMap;
    public long stateStartTime;
    public long lastValidatedTime;
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final Handler handler;
    public final TelephonyManager telephonyManager;
    public final Runnable dispatchTask;
    public boolean hasCapability;

    public DefaultNetworkMonitor(final Context context, final Looper looper) {
        // Keys are Pair(RadioTechnology, SignalStrengthLevel), matched through Pair.equals. Values are
        // CountMetrics.
        this.metricsMap = new HashMap();
        this.networkCallback = new DefaultNetworkMonitorCallback(this);
        this.dispatchTask = new SwitchRunnable(this, 10);
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.handler = new Handler(looper);
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
    }

    // Adds the elapsed time to the metrics of the current RAT/signal pair, counting a failure while validation is lost.
    public final void accumulateMetrics(final long n) {
        // Nothing is recorded until both the pair and the start time are known, so a freshly reset
        // monitor adds no map entry.
        if (this.currentRatSignal == null || this.stateStartTime == -1L) {
            return;
        }
        Map$_EL.putIfAbsent(this.metricsMap, this.currentRatSignal, new CountMetrics((RadioTechnology) this.currentRatSignal.first, (SignalStrengthLevel) this.currentRatSignal.second));
        // Example: stateStartTime 1000 and n 4000 add 3000 ms of in-service time. If
        // lastValidatedTime is 2500, the failure count also rises by one and 1500 ms go to
        // validationFailureDuration. n must come from the same clock as both stored times.
        final long n2 = n - this.stateStartTime;
        if (this.isValidated()) {
            final long n3 = n - this.lastValidatedTime;
            final CountMetrics countMetrics = (CountMetrics) this.metricsMap.get(this.currentRatSignal);
            ++countMetrics.countOfFailures;
            countMetrics.validationFailureDuration += n3;
            countMetrics.connectionInServiceDuration += n2;
        }
        else {
            ((CountMetrics) this.metricsMap.get(this.currentRatSignal)).connectionInServiceDuration += n2;
        }
    }

    public final void setDefaultNetwork(final Network defaultNetwork) {
        if (this.defaultNetwork != null) {
            // Flushes the previous network's period using uptimeMillis, which excludes deep sleep,
            // before that state is discarded. Passing the same network or null still ends the
            // period.
            this.accumulateMetrics(SystemClock.uptimeMillis());
        }
        this.defaultNetwork = defaultNetwork;
        this.currentRatSignal = null;
        this.stateStartTime = -1L;
        this.lastValidatedTime = -1L;
        this.hasCapability = false;
    }

    // True while validation of the default network is lost and not yet regained.
    public final boolean isValidated() {
        return this.lastValidatedTime != -1L;
    }
}
