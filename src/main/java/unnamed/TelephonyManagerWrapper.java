package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.InstantSource;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The personalised call metrics' per-SIM event tracker holder: the system services and helpers
 * each SIM's monitor is built from, one PerSimCallMonitor per subscription, and the last service
 * state reported for each subscription.
 */
public final class TelephonyManagerWrapper {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;
    public final SubscriptionManager subscriptionManager;
    public final TelephonyManager telephonyManager;
    public final CallDropHandler callDropHandler;
    public final CallHealthServiceBinder callHealthServiceBinder;
    public final InstantSource clock;
    public final Executor executor;
    /** One monitor per subscription id, made on first use by monitorFor. */
    public final Map<Integer, PerSimCallMonitor> monitors = new ConcurrentHashMap<>();
    /** The last service state reported for each subscription id. */
    public final Map<Integer, ServiceState> serviceStates = new ConcurrentHashMap<>();

    public TelephonyManagerWrapper(Context context, ConnectivityManager connectivityManager,
            WifiManager wifiManager, SubscriptionManager subscriptionManager,
            TelephonyManager telephonyManager, CallDropHandler callDropHandler,
            CallHealthServiceBinder callHealthServiceBinder, InstantSource clock, Executor executor) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        this.subscriptionManager = subscriptionManager;
        this.telephonyManager = telephonyManager;
        this.callDropHandler = callDropHandler;
        this.callHealthServiceBinder = callHealthServiceBinder;
        this.clock = clock;
        this.executor = executor;
    }

    /** The subscription's monitor, built and registered for its callbacks the first time. */
    public final PerSimCallMonitor monitorFor(int subscriptionId) {
        return monitors.computeIfAbsent(subscriptionId,
                id -> (PerSimCallMonitor) new SwitchingFunction(this, 0).apply(id));
    }

    /** Records the subscription's current service state. */
    public final void updateServiceState(int subscriptionId, ServiceState serviceState) {
        serviceStates.put(subscriptionId, serviceState);
    }
}
