package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Only getPointingConfig returns data; the other calls return nothing.
 */
public interface ISatelliteConfigService extends IInterface {
    void clear() throws RemoteException;

    SatellitePointingConfig getPointingConfig() throws RemoteException;

    void registerListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException;

    void unregisterListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException;
}
