package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the current location CbrsGeofenceMonitor.requestCurrentLocation asked for (kind 2, on
 * the monitor's handler). No location counts as a geofence error; a location is handed, as
 * coordinates, to the nearby-CBSD geofence step (DeferredTask kind 8) posted on the same handler.
 */
public final class GeofenceLocationListener implements OnSuccessListener {
    private final CbrsGeofenceMonitor monitor;
    private final int kind;

    public GeofenceLocationListener(CbrsGeofenceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location == null) {
            this.monitor.reportGeofenceError();
            return;
        }
        Coordinates coordinates = new Coordinates(0);
        coordinates.latitude_ = location.getLatitude();
        coordinates.longitude_ = location.getLongitude();
        coordinates.altitude_ = location.getAltitude();
        coordinates.accuracy_ = location.getAccuracy();
        coordinates.bitField0 = 0xf;
        this.monitor.handler.post(new DeferredTask(this.monitor, coordinates, 8));
    }
}
