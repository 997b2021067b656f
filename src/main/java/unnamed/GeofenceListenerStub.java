package unnamed;

import android.os.Parcel;

import java.util.List;

/**
 * The listener a {@link GeofenceStore} registers with the CBRS network monitor. Transaction 1
 * carries the changed geofence ids and the availability change, transaction 2 an error code; both
 * go to the store's callback set.
 */
public final class GeofenceListenerStub extends RemoteInterfaceStub {
    private final Object lock;
    private final GeofenceCallbackSet callbackSet;

    public GeofenceListenerStub(Object lock, GeofenceCallbackSet callbackSet) {
        super("com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorListener");
        this.lock = lock;
        this.callbackSet = callbackSet;
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                List<String> cbsdIds = data.createStringArrayList();
                int availabilityChange = data.readInt();
                ParcelUtils.checkEnd(data);
                // A geofence report wakes the threads waiting on the store's lock.
                synchronized (lock) {
                    lock.notifyAll();
                }
                callbackSet.onCbrsNetworkAvailabilityChanged(cbsdIds, availabilityChange);
                return true;
            }
            case 2: {
                int errorCode = data.readInt();
                ParcelUtils.checkEnd(data);
                callbackSet.onCbrsNetworkMonitorError(errorCode);
                return true;
            }
            default:
                return false;
        }
    }
}
