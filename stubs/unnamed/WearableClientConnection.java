/*
 * Stand-in for Play services' Wearable client connection (no registry serves it): WearableApiOperation
 * takes the bound IWearableService from it (a WearableServiceProxy). No Play services run here and
 * nothing in the tree shows how the connection binds, so getService throws.
 */
package unnamed;

import android.os.IInterface;

public class WearableClientConnection implements ClientConnection {
    public IInterface getService() {
        throw new UnsupportedOperationException("The Wearable service connection is not shown");
    }
}
