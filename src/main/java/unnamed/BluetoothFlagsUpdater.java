/*
 * Keeps BluetoothStatsService in step with FeatureFlags, so the service runs only while the flag
 * is enabled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.bluetooth.BluetoothStatsService;

public final class BluetoothFlagsUpdater {
    private static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/scone/bluetooth/BluetoothFlagsUpdater");

    // Starts or stops the stats service to match the current flag value.
    public static synchronized void flagsChanged(Context context) {
        ((LogBuilder) LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothFlagsUpdater", "flagsChanged", 29, "BluetoothFlagsUpdater.java")).log("Flags changed");
        // The method is synchronized on the class, so flag changes are handled one at a time and
        // the last one decides the service state.
        if (FeatureFlags.isEnabled()) {
            context.startService(new Intent(context, BluetoothStatsService.class));
        } else {
            context.stopService(new Intent(context, BluetoothStatsService.class));
        }
    }
}
