/*
 * Holds Wi-Fi monitoring state: listeners in a concurrent map, a monitoring flag, quality settings
 * and a connection state per network. classifyRssi buckets a signal strength, and internalScoreOf
 * reads a usability score where supported. notifyQualityChanged passes a quality to each listener
 * while monitoring is on. updateWifiConnectionStatus records each network's state by NetId.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiUsabilityStatsEntry;
import android.os.Build;
import android.util.Log;

import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiStatMonitor {
    public final ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public final CqeEstimator featureFlags;
    public String carrierId;
    public WifiUsabilityStatsListener listener;
    public WifiQuality config = WifiQuality.createDefault().build();
    public final Map listeners = new ConcurrentHashMap();
    public final ListeningScheduledExecutorService clock;
    /**
     * Gate for notifyQualityChanged: while false it logs a warning and returns.
     */
    public final AtomicBoolean monitoring = new AtomicBoolean(false);
    public final ThresholdFilter scoreTracker = new ThresholdFilter();
    int state = 1;
    // Maps each NetId to its connection state.
    public final Map networkStatusMap= new ConcurrentHashMap();
    public final WifiManager wifiManager;

    public WifiStatMonitor(ListeningScheduledExecutorService clock, ConnectivityManager connectivityManager, WifiManager wifiManager, CqeEstimator featureFlags) {
        this.clock = clock;
        this.wifiManager= wifiManager;
        this.connectivityManager= connectivityManager;
        this.featureFlags = featureFlags;
    }
    /**
     * Each threshold is an inclusive lower bound in dBm: -66 gives HIGH, -70 MID, -80 LOW and -89
     * BAD.
     */
    public static QualityLevel classifyRssi(final int rssi) {
        if (rssi >= -66) {
            return QualityLevel.HIGH;
        } else if (rssi >= -77) {
            return QualityLevel.MID;
        } else if (rssi >= -88) {
            return QualityLevel.LOW;
        } else {
            return QualityLevel.BAD;
        }
    }

    public static final int internalScoreOf(WifiUsabilityStatsEntry entry) {
        int level = BuildFlags.level;
        // Below SDK 37 the score is read only after the lazily initialized support check reports
        // true; otherwise the method returns 0.
        if (Build.VERSION.SDK_INT < 37) {
            if (!FeatureSupport.initialized) {
                FeatureSupport.initialize();
            }
            boolean supported = FeatureSupport.supported;
            if (!supported) {
                return 0;
            }
        }
        return WifiScorerApis.getInternalScore(entry);
    }

    public final void notifyQualityChanged(final WifiQuality quality) {
        if (!monitoring.get()) {
            Log.w("INS.WifiStatMonitor", "notifyWifiNetworkQualityChanged: monitoring is not started. returning without notifying listeners");
            return;
        }
        // Each listener entry receives the quality, and the concurrent map tolerates changes while
        // it is iterated.
        Map$_EL.forEach(listeners, new DispatchBiConsumer(quality, 10));
    }
    /*
        Records the connection state of the given network.
     */
    public final void updateWifiConnectionStatus(boolean isDataAvailable, Network network, NetworkCapabilities networkCapabilities) {
        if (NumericFlags.isFlagOne()) {
            Log.d("INS.WifiStatMonitor", "updateWifiConnectionStatusMap NetId=" + network.getNetId()
                    + ", isDataNetworkConnected: " + isDataAvailable);
        }

        if (!isDataAvailable) {
            // A disconnect is stored as a state rather than removing the entry, so the NetId stays
            // in the map.
            networkStatusMap.put(network.getNetId(), NetworkState.DISCONNECTED);
            return;
        }

        // A connected network with VALIDATED becomes VALIDATED; with null capabilities or no
        // validation it becomes CONNECTED.
        NetworkState state = (networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                ? NetworkState.VALIDATED : NetworkState.CONNECTED;
        networkStatusMap.put(network.getNetId(), state);
    }
}
