package unnamed;

import java.util.List;

/**
 * What the CBRS network monitor reports to a {@link GeofenceStore}: its connection state, the
 * CBSD geofences that were entered or exited (1 and 2 enter, 3 exits), and its error codes.
 */
public interface GeofenceCallbackSet {
    void onCbrsNetworkAvailabilityChanged(List cbsdIds, int availabilityChange);

    void onCbrsNetworkMonitorError(int errorCode);

    void onConnected();

    void onDisconnected();
}
