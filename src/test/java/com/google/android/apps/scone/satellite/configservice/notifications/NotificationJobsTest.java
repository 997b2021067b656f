/*
 * Starts the two notification job services the way the job scheduler would. A reflection helper
 * builds JobParameters carrying a chosen extras bundle, the test calls onStartJob, and
 * awaitFinished pumps the main looper until Robolectric's shadow reports the job finished without
 * asking for a reschedule. Whether the grace-period job does any work depends on whether its
 * extras name a policy action. The reminder job starts after a preference marks the reminder as
 * already sent.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Looper;
import android.os.PersistableBundle;
import androidx.preference.PreferenceManager;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The satellite notification jobs, started as the job scheduler starts them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

  /**
   * JobParameters has no public constructor, so this takes the declared constructor with the most
   * parameters (the first found wins a tie) and fills every bundle parameter with extras, ints
   * with 0, booleans with false, and all other types with null.
   */
  private static JobParameters params(PersistableBundle extras) throws Exception {
    Constructor<?> longest = null;
    for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
      if (longest == null || c.getParameterCount() > longest.getParameterCount()) {
        longest = c;
      }
    }
    Class<?>[] types = longest.getParameterTypes();
    Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      if (types[i] == PersistableBundle.class) {
        args[i] = extras;
      } else if (types[i] == int.class) {
        args[i] = 0;
      } else if (types[i] == boolean.class) {
        args[i] = false;
      }
    }
    // The chosen constructor is hidden, so it has to be made accessible before newInstance.
    longest.setAccessible(true);
    return (JobParameters) longest.newInstance(args);
  }

  /**
   * Allows up to 100 rounds of idling plus 50 ms each, about 5 s, for the job to call jobFinished,
   * then fails if it never did.
   */
  private static void awaitFinished(JobService service) throws InterruptedException {
    for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(shadowOf(service).getIsJobFinished());
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
  }

  @Test
  public void graceJobChecksAvailabilityThenFinishes() throws Exception {
    PostSuwGracePeriodExpiredJobService service =
        Robolectric.buildService(PostSuwGracePeriodExpiredJobService.class).create().get();
    PersistableBundle extras = new PersistableBundle();
    extras.putString(
        "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_POST_SUW_NOTIFICATION_POLICY_ACTION",
        "SOS_AVAILABILITY_NOTIFICATION");
    // True means the job goes on after onStartJob returns, so the test must wait for it to finish.
    assertTrue(service.onStartJob(params(extras)));
    awaitFinished(service);
  }

  @Test
  public void graceJobWithoutActionEndsAtOnce() throws Exception {
    PostSuwGracePeriodExpiredJobService service =
        Robolectric.buildService(PostSuwGracePeriodExpiredJobService.class).create().get();
    // False means no work is pending, so nothing is awaited.
    assertFalse(service.onStartJob(params(new PersistableBundle())));
  }

  @Test
  public void reminderJobFinishesWhenReminderWasSent() throws Exception {
    // commit writes synchronously, so the job sees the flag from its first read.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit()
        .putBoolean("satellite_available_notification_sent_key", true)
        .commit();
    ReminderNotificationJobService service =
        Robolectric.buildService(ReminderNotificationJobService.class).create().get();
    // Null parameters are enough for this job's start here.
    assertTrue(service.onStartJob(null));
    awaitFinished(service);
  }
}
