/*
 * Brings four metrics services in line with the current flags. It checks them in a fixed order
 * each time updateServices runs, starting each service whose flag is on and stopping each one
 * whose flag is off.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.perfstats.ModemMetricsService;
import com.google.android.apps.scone.perfstats.PerfStatsService;
import com.google.android.apps.scone.perfstats.RelayMetricsService;
import com.google.android.apps.scone.perfstats.SatelliteMetricsService;

public final class PerfStatsFlagsUpdater {
    private static final kko LOG = kko.m("com/google/android/apps/scone/perfstats/PerfStatsFlagsUpdater");

    /**
     * Synchronized on the class, so overlapping flag-change calls cannot interleave their start
     * and stop requests. Starting a service that is already running delivers another start command
     * rather than creating a second instance, so repeating the call is harmless.
     */
    public static synchronized void updateServices(Context context) {
        ((kkm) ((kkm) LOG.b()).j(
                "com/google/android/apps/scone/perfstats/PerfStatsFlagsUpdater",
                "flagsChanged",
                29,
                "PerfStatsFlagsUpdater.java"))
                .s("Flags changed");
        if (FeatureFlags6.enablePerfStatsService()) {
            context.startService(new Intent(context, PerfStatsService.class));
        } else {
            context.stopService(new Intent(context, PerfStatsService.class));
        }
        // Unlike the other three services, the relay service is gated by RelayMetricsEnablement
        // using its default enable flags, not by a FeatureFlags6 accessor.
        if (RelayMetricsEnablement.getCelletTelEnableFlag(RelayMetricsEnablement.useDefaultEnableFlags())) {
            context.startService(new Intent(context, RelayMetricsService.class));
        } else {
            context.stopService(new Intent(context, RelayMetricsService.class));
        }
        if (FeatureFlags6.enableModemMetricsService()) {
            context.startService(new Intent(context, ModemMetricsService.class));
        } else {
            context.stopService(new Intent(context, ModemMetricsService.class));
        }
        if (FeatureFlags6.enableSatelliteMetricsService()) {
            context.startService(new Intent(context, SatelliteMetricsService.class));
        } else {
            context.stopService(new Intent(context, SatelliteMetricsService.class));
        }
    }
}
