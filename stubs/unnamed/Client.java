/*
 * Stand-in for Play services' per-API client holder in GoogleApiManager, under the name its
 * callers use; no registry serves it. Told when its API connects or fails to connect, and keeps
 * the outcome.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class Client {
    /** The API client it connects. */
    public final ServiceBroker broker;
    public boolean connected;
    /** The hints the connection came with, or null. */
    public Bundle connectionHint;
    /** Why the last connection failed, or null. */
    public ConnectionResult failure;

    public Client(ServiceBroker broker) {
        this.broker = broker;
    }

    public void onConnected(Bundle connectionHint) {
        connected = true;
        this.connectionHint = connectionHint;
        failure = null;
    }

    public void onConnectionFailed(ConnectionResult result) {
        connected = false;
        failure = result;
    }
}
