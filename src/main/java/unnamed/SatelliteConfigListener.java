/*
 * Callback contract for satellite config events sent across Binder. SatelliteConfigListenerProxy
 * turns each call into a transaction, and SatelliteConfigListenerImpl receives it. Every method
 * may throw RemoteException, so callers such as ListenerCallback wrap the calls and log any
 * failure.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SatelliteConfigListener extends IInterface {
    void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig satellitePointingConfig) throws RemoteException;

    void onModemConfigChanged(SatelliteModemConfig satelliteModemConfig) throws RemoteException;

    void onPersistentLoggingStateChanged(boolean z) throws RemoteException;

    void onReset() throws RemoteException;

    void onSatelliteSupportedStateChanged(boolean z) throws RemoteException;

    /** Asks the listener for a satellite metrics snapshot; carries no arguments. */
    void onSatelliteMetricsSnapshotRequested() throws RemoteException;
}
