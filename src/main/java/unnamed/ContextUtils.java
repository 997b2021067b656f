package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.ContextParams;

import com.google.common.collect.ImmutableSet;

/**
 * Context helpers for the connectivity monitor.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * A context that renounces the location permissions, so telephony callbacks and queries made
     * through it never deliver location-bearing data (cell identities) to the app.
     */
    public static Context withoutLocationPermissions(Context context) {
        return context.createContext(new ContextParams.Builder()
                .setRenouncedPermissions(ImmutableSet.of(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION))
                .build());
    }
}
