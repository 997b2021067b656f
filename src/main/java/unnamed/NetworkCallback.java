/*
 * Forwards network availability and loss to the CBRS service.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    final CbrsNetworkManagerService service;

    public NetworkCallback(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // With the CBRS flag on, the event is posted to the service's handler and runs later.
        // Otherwise the service method is called directly on the callback's thread.
        if (CbrsFlags.isEnabled()) {
            this.service.handler.post(new CbrsEventTask(this, 8));
        } else {
            this.service.handleNetworkAvailable();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        if (CbrsFlags.isEnabled()) {
            this.service.handler.post(new CbrsEventTask(this, 9));
        } else {
            this.service.handleNetworkLost();
        }
    }
}
