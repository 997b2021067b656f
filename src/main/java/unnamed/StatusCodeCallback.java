package unnamed;

import android.os.RemoteException;

/**
 * Receives an integer error code when a request cannot be served. Where it forwards to a remote
 * callback, the call can fail with RemoteException.
 */
interface StatusCodeCallback {
    void onError(int errorCode) throws RemoteException;
}
