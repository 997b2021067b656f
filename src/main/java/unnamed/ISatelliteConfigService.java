package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Only getCurrentPointingConfig returns data; the other calls return nothing. Its transaction
 * codes: 1 registerListener, 2 unregisterListener, 4 getCurrentPointingConfig, 6
 * selectNextSatellite.
 */
public interface ISatelliteConfigService extends IInterface {
    void selectNextSatellite() throws RemoteException;

    SatellitePointingConfig getCurrentPointingConfig() throws RemoteException;

    void registerListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException;

    void unregisterListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException;
}
