package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import java.util.List;

/**
 * The client of the CBRS network monitor service, which watches the CBSD geofences. It binds to
 * the service (ServiceConnectionHandler kind 1 takes the connection and registers {@link
 * #callback}), and hands what the service reports to its callback set.
 */
public final class GeofenceStore {
    private static final String TAG = "CbrsNetworkMonitor";
    private static final String MONITOR_PACKAGE = "com.google.android.apps.cbrsnetworkmonitor";
    private static final String MONITOR_INTERFACE =
            "com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorInterface";

    /** Notified whenever the connection changes or a geofence report arrives. */
    public final Object lock = new Object();
    public final Context context;
    public final GeofenceCallbackSet callbackSet;
    /** The listener registered with the service once it is connected. */
    public final IInterface callback;
    final ServiceConnection serviceConnection;
    /** The bound service; null while not connected. */
    public CbrsNetworkMonitorProxy service;
    /** Whether a binding made by start() is still held. */
    private boolean bound;

    public GeofenceStore(Context context, GeofenceCallbackSet callbackSet) {
        this.context = context;
        this.callbackSet = callbackSet;
        this.callback = new GeofenceListenerStub(lock, callbackSet);
        this.serviceConnection = new ServiceConnectionHandler(this, 1);
    }

    /** Binds to the monitor service; the callback set hears of the connection. */
    public final void start() {
        Intent intent = new Intent(MONITOR_INTERFACE).setPackage(MONITOR_PACKAGE);
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            // Like a binding that gives no service: the callback set hears of a disconnect.
            Log.e(TAG, "CbrsNetworkMonitorService binding failed");
            callbackSet.onDisconnected();
        } else {
            bound = true;
        }
    }

    /** Unbinds from the service. Only a bound store unbinds, so a second call does nothing. */
    public final void disconnect() {
        if (context != null && bound) {
            Log.d(TAG, "disconnect(): Unbinding & stopping service");
            context.unbindService(serviceConnection);
            bound = false;
            service = null;
        }
    }

    /** Unregisters the listener from the service (transaction 2), if one is connected. */
    public final void releaseService() {
        CbrsNetworkMonitorProxy monitor = service;
        if (monitor == null) {
            return;
        }
        try {
            Parcel data = monitor.obtainParcel();
            ParcelUtils.writeStrongInterface(data, callback);
            Parcel reply = monitor.transact(2, data);
            reply.readInt();
            reply.recycle();
        } catch (Exception e) {
            Log.e(TAG, "CbrsNetworkMonitorInterface failed to unregister");
        }
    }

    /** Asks the service to watch these geofences as well. */
    public final void addGeofences(List geofences) {
        // The service's transaction for adding geofences and its parcel layout are in no version
        // of the code here.
        throw null;
    }

    /** Asks the service to stop watching every geofence. */
    public final void removeAllGeofences() {
        // The service's transaction for removing geofences is in no version of the code here.
        throw null;
    }

    public final void clear() {
        removeAllGeofences();
    }
}
