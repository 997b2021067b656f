package unnamed;

import android.net.ConnectivityManager;

/**
 * The Wi-Fi network watch of the speed boost service (SSBService): the connectivity manager it registers with and the
 * callback it registers, so that the service can unregister that same callback when it stops.
 */
public final class SSBNetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public SSBNetworkMonitor(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }
}
