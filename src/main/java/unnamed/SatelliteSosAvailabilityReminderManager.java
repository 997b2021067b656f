/*
 * Holds the context, preferences and executor used for availability reminders; it has no methods
 * of its own. The notifier reads these fields directly: context to reach the job scheduler when it
 * cancels reminders, and executor to queue reminder work after an AVAILABLE notice.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class SatelliteSosAvailabilityReminderManager {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl");
  public static final Logger6 logger = LOGGER;
  public final Context context;
  public final SharedPreferences preferences;
  public final Executor executor;

  public SatelliteSosAvailabilityReminderManager(
      Context context, SharedPreferences preferences, Executor executor) {
    this.context = context;
    this.preferences = preferences;
    this.executor = executor;
  }
}
