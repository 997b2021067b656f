/*
 * Process-wide holder of the latest Wi-Fi state: link type, availability and validation flags,
 * last change time and WifiInfo, plus a callback object bound to this holder. getInstance creates
 * it once from the first Context passed in.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.util.Log;

public final class WifiSignalInfo {
    private static final String TAG = "WifiSignalInfo";
    private static WifiSignalInfo instance;
    public final WifiSignalInfoCallback callback;
    public final ConnectivityManager connectivityManager;
    public long lastChangeTime;
    public int linkType;
    public WifiInfo wifiInfo;
    public boolean wifiAvailable = false;
    public boolean wifiValidated = false;

    private WifiSignalInfo(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.linkType = 1;
        this.connectivityManager = connectivityManager;
        this.callback = new WifiSignalInfoCallback(this);
    }

    /**
     * The method lock and the inner block use the same class monitor, so the nested lock is
     * reentrant. Once instance exists, the Context passed to later calls is ignored.
     */
    public static synchronized WifiSignalInfo getInstance(Context context) {
        WifiSignalInfo wifiSignalInfo;
        synchronized (WifiSignalInfo.class) {
            if (instance == null) {
                instance = new WifiSignalInfo(context);
            }
            wifiSignalInfo = instance;
        }
        return wifiSignalInfo;
    }

    public static final void logInfo(String message) {
        Log.i(TAG, message);
    }

    /**
     * With no WifiInfo yet, this returns Integer.MIN_VALUE, which stands for having no reading.
     */
    public final int getRssi() {
        WifiInfo wifiInfo = this.wifiInfo;
        if (wifiInfo != null) {
            return wifiInfo.getRssi();
        }
        return Integer.MIN_VALUE;
    }
}
