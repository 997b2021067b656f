/*
 * Stand-in for the connection of Play services' messenger IPC client (cloud messaging's
 * MessengerIpcClient, which binds the Play services service and sends it requests by messenger),
 * under the name its callers use; no registry serves it. No Play services run on this machine, so
 * no request is ever answered: a request that times out is dropped, and an error fails the
 * requests still waiting and disconnects.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

public class ServiceClient {
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int state;
    /** The messenger to the service once connected. */
    public Object connection;
    /** The requests waiting for an answer, by id. */
    public final SparseArray<ResultCode> pending = new SparseArray<>();
    /** Why the connection last failed, or null. */
    public String error;

    /** Fails every waiting request and disconnects. */
    public synchronized void reportError(String message) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Disconnected: " + message);
        }
        error = message;
        state = 0;
        connection = null;
        pending.clear();
    }

    /** Connected: nothing is queued here to send. */
    public synchronized void onConnected() {
        error = null;
    }

    /** The request with this id timed out: it is dropped. */
    public synchronized void onResult(int requestId) {
        if (pending.get(requestId) != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            pending.remove(requestId);
        }
    }
}
