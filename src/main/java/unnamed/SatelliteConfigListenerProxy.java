/*
 * Sends the listener calls: each method packs its arguments into a fresh data parcel and sends it
 * under a fixed transaction code. SatelliteConfigListenerImpl.onTransact switches on those codes,
 * so the codes and the argument order must stay in step on both sides.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SatelliteConfigListenerProxy extends BinderProxyBase implements SatelliteConfigListener {
    public SatelliteConfigListenerProxy(IBinder iBinder) {
        // Must equal the descriptor SatelliteConfigListenerImpl passes to its base class.
        super(iBinder, "com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
    }

    @Override
    public final void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig satellitePointingConfig) throws RemoteException {
        Parcel parcel = obtainData();
        // Written as a typed object, so the receiver reads it back with the
        // SatellitePointingConfig creator.
        ParcelHelper.writeTypedObject(parcel, satellitePointingConfig);
        transactNoReply(2, parcel);
    }

    @Override
    public final void onModemConfigChanged(SatelliteModemConfig satelliteModemConfig) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeTypedObject(parcel, satelliteModemConfig);
        transactNoReply(1, parcel);
    }

    @Override
    public final void onPersistentLoggingStateChanged(boolean z) throws RemoteException {
        Parcel parcel = obtainData();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans go out as an int, 1 or 0, which the receiver reads back with readBoolean.
        parcel.writeInt(z ? 1 : 0);
        transactNoReply(5, parcel);
    }

    @Override
    public final void onSatelliteMetricsSnapshotRequested() throws RemoteException {
        // Code 3, the one the other calls leave free; no arguments.
        transactNoReply(3, obtainData());
    }

    @Override
    public final void onReset() throws RemoteException {
        transactNoReply(6, obtainData());
    }

    @Override
    public final void onSatelliteSupportedStateChanged(boolean z) throws RemoteException {
        Parcel parcel = obtainData();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        transactNoReply(4, parcel);
    }
}
