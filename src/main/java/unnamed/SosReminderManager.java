/*
 * Holds the context, preferences and executor that reminder scheduling uses; the availability task
 * reads them directly to run reminder work and cancel reminder jobs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class SosReminderManager {

    /**
     * The availability task also logs its reminder cancellation through this logger.
     */
    public static final LoggerFactory logger =
            LoggerFactory.forClassName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl");

    public final Context context;

    public final SharedPreferences preferences;

    public final Executor executor;

    public SosReminderManager(Context context, SharedPreferences preferences, Executor executor) {
        this.context = context;
        this.preferences = preferences;
        this.executor = executor;
    }

}
