/*
 * Keeps the per-SIM event trackers, keyed by subscription id and created on first lookup, plus one
 * Wi-Fi tracker and one common tracker. The constructor records airplane mode, Wi-Fi enabled,
 * background data restriction and power save mode in a ConnectivityModes for the common tracker,
 * and gives the Wi-Fi tracker the same Wi-Fi enabled flag. Default network changes are routed by
 * transport code to the executor of the matching tracker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.InstantSource;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.concurrent.Executor;

public final class PdmStatsAggregator {
    private static final Logger logger =
            Logger.get("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmStatsAggregator");

    public final InstantSource clock;

    public final DeviceEventFactory configSource;
    public final Context context;
    public final TelephonyManager telephonyManager;
    /**
     * findStats fills it lazily; this class never removes entries.
     */
    public final ConcurrentHashMap<Integer, PerSimPdmEventTracker> statsBySubId;
    public final WifiPdmEventTracker defaultNetworkStats;
    public final Executor executor;
    public final CommonPdmEventTracker networkStatsRecorder;

    public PdmStatsAggregator(
            InstantSource clock,
            Context context,
            Executor executor,
            TelephonyManager telephonyManager,
            DeviceEventFactory configSource) {
        this.clock = clock;
        this.context = context;
        this.executor = executor;
        this.telephonyManager = telephonyManager;
        this.configSource = configSource;
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        ConnectivityManager connectivityManager =
                context.getSystemService(ConnectivityManager.class);
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        // A missing setting reads as 0; only exactly 1 counts as airplane mode on.
        int airplaneModeSetting =
                Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        // A missing WifiManager counts as Wi-Fi disabled.
        boolean isEnabled = wifiManager != null && wifiManager.isWifiEnabled();
        // The argument order is airplane mode, Wi-Fi enabled, background data restricted, power
        // save; each value is read once and this class does not refresh them.
        ConnectivityModes connectivityModes =
        new ConnectivityModes(
                airplaneModeSetting == 1,
                isEnabled,
                connectivityManager != null
                        && connectivityManager.getRestrictBackgroundStatus()
                                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED,
                powerManager != null && powerManager.isPowerSaveMode());
        this.networkStatsRecorder =
                new CommonPdmEventTracker(
                        clock, connectivityModes, executor, configSource);
        this.statsBySubId = new ConcurrentHashMap<>();
        this.defaultNetworkStats =
                new WifiPdmEventTracker(
                        isEnabled, clock, executor, configSource);
    }

    /**
     * The invalid id (-1) returns empty without touching the map; any other id maps to one
     * tracker, which SwitchingFunction kind 2 builds the first time and later calls return from
     * the map.
     */
    public Optional findStats(int subId) {
        if (subId
                == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return Optional.empty();
        }
        return Optional.of(
                (PerSimPdmEventTracker) ConcurrentMap$_EL.computeIfAbsent(
                        this.statsBySubId, subId, new SwitchingFunction(this, 2)));
    }

    // Transport type 1 is cellular (tracked per SIM), 2 is Wi-Fi.
    public void onDefaultNetworkChanged(int subId, int transportType, boolean isDefaultNetwork) {
        // Example: subId 3 with type 1 finds or creates tracker 3 and queues DispatchRunnable2
        // kind 9 with the flag on that tracker's serial executor; DispatchingConsumer2 kind 1
        // queues the same runnable kind.
        if (transportType == 1) {
            Optional stats = findStats(subId);
            // An invalid subId gives no tracker, so the change is dropped without a log.
            if (!stats.isPresent()) {
                return;
            }
            PerSimPdmEventTracker tracker = (PerSimPdmEventTracker) stats.get();
            tracker.serialExecutor.execute(
                    new DispatchRunnable2(tracker, isDefaultNetwork, 9));
            return;
        } else if (transportType == 2) {
            WifiPdmEventTracker defaultNetworkStats = this.defaultNetworkStats;
            defaultNetworkStats.sequentialExecutor.execute(
                    new DispatchRunnable2(defaultNetworkStats, isDefaultNetwork, 14));
            return;
        }
        // Any other code, for example -1, is logged with the subId and then dropped.
        logger.atWarning()
                .withLogSite(
                        "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmStatsAggregator",
                        "onDefaultNetworkChanged", 169, "PdmStatsAggregator.java")
                .log("Unsupported transport type: %d for subId: %d", transportType, subId);
    }
}
