package unnamed;

import android.content.Context;

/**
 * What the CBRS geofence monitor holds to find the geofences it watches: the client of the CBSD
 * information provider for its context, which its geofence loading reads as {@link #instance}.
 */
public final class GeofencingClientWrapper {
    public final Object instance;

    public GeofencingClientWrapper(Context context) {
        this.instance = new CbsdInfoClient(context);
    }
}
