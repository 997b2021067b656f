/*
 * Tracks whether a Wi-Fi network with internet capability is available and tells registered
 * listeners when that changes. The platform callback is registered only while at least one
 * listener exists: the first addListener clears state and registers it, and the last
 * removeListener clears state and unregisters it. WifiNetworkCallback2 writes the shared state
 * under this object's lock and then calls dispatchConnectivity. A feature flag decides whether
 * that state is read as a single boolean or as the set of live network ids.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.Iterator;
import java.util.Set;

/** A class that can monitor the availability of Wi-Fi networks. */
public final class WifiNetworkUtils {
    public static final ClassLogger logger = ClassLogger.forName(
            "com/google/android/apps/scone/perfstats/WifiNetworkUtils");


    private final ConnectivityManager connectivityManager;
    /**
     * Set true when any network becomes available and false on any loss; read only when id
     * tracking is off.
     */
    public boolean connected;
    public final Set<Integer> connectedNetworks = new ListenerSet();
    private final Set<WifiAvailabilityListener> listeners = new ListenerSet();
    private final WifiNetworkCallback2 networkCallback;

    /** Creates an instance of this class. */
    public WifiNetworkUtils(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = new WifiNetworkCallback2(this);
    }

    private synchronized void reset() {
        connected = false;
        connectedNetworks.clear();
    }

    public void dispatchConnectivity(boolean wasConnected) {
        final boolean isConnected = isConnected();
        // Listeners hear only transitions, so two networks appearing in turn cause one
        // notification.
        if (wasConnected != isConnected) {
            // Notify listeners from a copy of the listener set.
            ListenerSet listenersCopy = new ListenerSet(listeners);
            Iterator iterator = new ListenerSetIterator(listenersCopy);
            while (iterator.hasNext()) {
                ((WifiAvailabilityListener) iterator.next()).onWifiAvailabilityChanged(isConnected);
            }
        }
    }

    /**
     * Start listening for network availability changes and when one occurs, query for the current
     * states.
     */
    public synchronized void addListener(WifiAvailabilityListener listener) {
        // State is reset only for the first listener, so values left from an earlier registration
        // are not reported.
        if (listeners.isEmpty()) {
            // Reset the states.
            reset();

            try {
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .build(),
                        networkCallback);
            } catch (RuntimeException e) {
                // A failed registration is only logged; the listener is still added and reads
                // disconnected.
                LogUtil.logException(
                        logger.getCaller(),
                        "Exception during requestNetwork()",
                        "com/google/android/apps/scone/perfstats/WifiNetworkUtils",
                        "registerNetworkCallback",
                        'M',
                        "WifiNetworkUtils.java",
                        e);
            }
        }

        listeners.add(listener);

        // The new listener gets the current state at once, even when unchanged, so it need not
        // wait for an event.
        listener.onWifiAvailabilityChanged(isConnected());
    }

    /** Stop listening for network availability changes. */
    public synchronized void removeListener(WifiAvailabilityListener listener) {
        listeners.remove(listener);

        if (listeners.isEmpty()) {
            // Reset comes before unregistering so that isConnected reports false once no listener
            // remains.
            reset();
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException e) {
                // If unregisterNetworkCallback() throws IAE, it just means the listener must
                // have been gone already.
                LogUtil.logException(
                        logger.getCaller(),
                        "stop(): Exception during unregisterNetworkCallback()",
                        "com/google/android/apps/scone/perfstats/WifiNetworkUtils",
                        "unregisterNetworkCallback",
                        'b',
                        "WifiNetworkUtils.java",
                        e);
            }
        }
    }

    /** Whether the device appears to be connected to Wi-Fi. */
    public boolean isConnected() {
        synchronized (this) {
            // With the flag on, the device counts as connected while at least one network id
            // remains, so {100, 101} losing 100 still reads true. With the flag off, the boolean
            // from the last event decides.
            if (!FeatureFlags6.trackNetworkIds()) {
                return connected;
            }
            return !connectedNetworks.isEmpty();
        }
    }
}
