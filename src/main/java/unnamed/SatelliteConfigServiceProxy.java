/*
 * Client side of the satellite config service: each method sends one transaction, using the codes
 * listed on ISatelliteConfigService. Only getCurrentPointingConfig reads a reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SatelliteConfigServiceProxy extends BinderProxyBase implements ISatelliteConfigService {
    public SatelliteConfigServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
    }

    @Override
    public final void selectNextSatellite() throws RemoteException {
        transactNoReply(6, obtainData());
    }

    @Override
    public final SatellitePointingConfig getCurrentPointingConfig() throws RemoteException {
        Parcel reply = transactForReply(4, obtainData());
        // The config is read out of the reply before recycle hands the parcel back to the pool.
        // Swapping the two lines would mean reading from a recycled parcel.
        SatellitePointingConfig satellitePointingConfig = (SatellitePointingConfig) ParcelHelper.readTypedObject(reply, SatellitePointingConfig.CREATOR);
        reply.recycle();
        return satellitePointingConfig;
    }

    @Override
    public final void unregisterListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException {
        Parcel parcel = obtainData();
        // Passes the listener as its binder object rather than as flattened data.
        ParcelHelper.writeStrongInterface(parcel, satelliteConfigListener);
        transactNoReply(2, parcel);
    }

    @Override
    public final void registerListener(SatelliteConfigListener satelliteConfigListener) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, satelliteConfigListener);
        // A trailing int 0 follows the listener, so the register payload is one int longer than
        // the unregister payload.
        parcel.writeInt(0);
        transactNoReply(1, parcel);
    }
}
