/*
 * Relays network availability and loss to the owning SatisfactionListener, ignoring the Network
 * argument, so the listener's timing logic runs on the thread that delivers these callbacks.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

final class SatisfactionNetworkCallback extends ConnectivityManager.NetworkCallback {
    final SatisfactionListener owner;

    public SatisfactionNetworkCallback(SatisfactionListener satisfactionTracker) {
        this.owner = satisfactionTracker;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        this.owner.onWifiAvailable();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        this.owner.onWifiLost();
    }
}
