/*
 * Keeps one process-wide holder of Wi-Fi state for a network callback. getInstance creates it
 * once, and startMonitoring registers its WifiSignalNetworkCallback with ConnectivityManager for a
 * capability and transport pair, which stopMonitoring later unregisters. The public fields hold
 * the latest Wi-Fi info, availability, capability and event time, and getRssi reads only the
 * stored WifiInfo.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.util.Log;

public final class ImsTimers {
    private static ImsTimers instance;
    private final ConnectivityManager connectivityManager;
    public boolean hasInternetCapability;
    public int linkType;
    public long lastEventTimeMs;
    private final WifiSignalNetworkCallback networkCallback;
    public WifiInfo wifiInfo;
    public boolean wifiAvailable;

    private ImsTimers(Context context) {
        ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
        this.linkType = 1;
        this.connectivityManager = systemService;
        this.networkCallback = new WifiSignalNetworkCallback(this);
    }

    public static final void log(String str) {
        Log.i("WifiSignalInfo", str);
    }

    public final int getRssi() {
        WifiInfo wifiInfo = this.wifiInfo;
        if (wifiInfo != null) {
            return wifiInfo.getRssi();
        }
        // Integer.MIN_VALUE is returned while no WifiInfo is held, which keeps that case apart
        // from a real reading.
        return Integer.MIN_VALUE;
    }

    public static synchronized ImsTimers getInstance(Context context) {
        ImsTimers wifiSignalInfo;
        synchronized (ImsTimers.class) {
            // Only the first call's Context is used; later calls return the same instance and
            // ignore their argument.
            if (instance == null) {
                instance = new ImsTimers(context);
            }
            wifiSignalInfo = instance;
        }
        return wifiSignalInfo;
    }

    public final void startMonitoring() {
        try {
            this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addTransportType(1).build(), this.networkCallback);
        } catch (RuntimeException unused) {
            Log.e("WifiSignalInfo", "Exception during requestNetwork()");
        }
    }

    public final void stopMonitoring() {
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            Log.e("WifiSignalInfo", "stop(): IllegalArgumentException during unregisterNetworkCallback()", e);
        }
    }
}
