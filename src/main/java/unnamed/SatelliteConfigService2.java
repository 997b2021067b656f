/*
 * Binder service interface for reading the pointing config, requesting updates and managing
 * listeners. Only `registerListener` declares `RemoteException`.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SatelliteConfigService2 extends IInterface {
	public SatellitePointingConfig getCurrentSatellitePointingConfig();
	public void requestConfigUpdate();
	public void unregisterListener(SatelliteConfigListener listener);
	public void registerListener(SatelliteConfigListener listener) throws RemoteException;
}
