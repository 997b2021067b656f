package unnamed;

import android.content.Context;

/**
 * What the older service graph (ServiceGraph.createSatelliteHelper) builds as SatelliteHelper, a
 * name that means another class here: the connectivity health logger and the application context.
 * Nothing reads it, so it keeps them only.
 */
public final class SatelliteHelper3 {
    public final ConnectivityHealthLogger logger;
    public final Context context;

    public SatelliteHelper3(ConnectivityHealthLogger logger, Context context) {
        this.logger = logger;
        this.context = context;
    }
}
