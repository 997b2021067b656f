/*
 * Schedules a delayed post-setup action in one of two ways, chosen by a flag on each call. With
 * JobScheduler, it schedules a job for PostSuwGracePeriodExpiredJobService under a fixed job ID,
 * with an extra naming the action. Otherwise it wraps the notifier in a SatelliteTaskRunnable and
 * runs it once on the ScheduledExecutorService. It keeps at most one executor task pending. The
 * clock and shared preferences are stored for use beyond this method.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;

import com.google.android.apps.scone.satellite.configservice.notifications.PostSuwGracePeriodExpiredJobService;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PostSuwNotificationPolicy {

  public static final Logger LOGGER =
      Logger.forClassName(
          "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy");

  private final Context context;
  private final JobScheduler jobScheduler;
  private final ScheduledExecutorService scheduledExecutor;
  public final TimeSource clock;
  public final SharedPreferences preferences;

  /**
   * Set by the first executor-path scheduling. While present, later executor-path calls return
   * without scheduling anything.
   */
  private Optional<ScheduledFuture<?>> pendingFuture = Optional.empty();

  public PostSuwNotificationPolicy(
      Context context,
      ScheduledExecutorService scheduledExecutor,
      TimeSource clock) {
    this.context = context;
    // Uses the app's default SharedPreferences file for this context.
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Can be null; the JobScheduler branch checks for that before use.
    this.jobScheduler = context.getSystemService(JobScheduler.class);
    this.scheduledExecutor = scheduledExecutor;
    this.clock = clock;
  }

  /**
   * Schedules a delayed action, either using JobScheduler or an ExecutorService, based on feature
   * flags.
   */
  public final void scheduleDelayedAction(long delayMs, SatelliteSosAvailabilityNotifier task) {
    // The flag is read at call time, so a flag change takes effect on the next call without
    // rebuilding this object.
    if (SatelliteConfigHolder.INSTANCE.getFlags().useJobScheduler()) {
      ((LogCall) ((LogCall) LOGGER.atInfo().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
              .withLogSite(
                  "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                  "scheduleDelayedAction", 130, "PostSuwNotificationPolicy.java"))
          .log("Using JobScheduler for post-SUW grace period.");
      JobScheduler jobScheduler = this.jobScheduler;
      // Without a JobScheduler, nothing is scheduled at all; the call does not fall back to the
      // executor path.
      if (jobScheduler == null) {
        ((LogCall) ((LogCall) LOGGER.atWarning().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite(
                    "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                    "scheduleDelayedActionWithJobScheduler", 145, "PostSuwNotificationPolicy.java"))
            .log("JobScheduler not available, cannot schedule delayed action.");
        return;
      }

      ComponentName serviceName =
          new ComponentName(context, PostSuwGracePeriodExpiredJobService.class);
      // The job service receives the action name through this extras bundle.
      PersistableBundle extras = new PersistableBundle();
      extras.putString(
          "com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_POST_SUW_NOTIFICATION_POLICY_ACTION",
          "SOS_AVAILABILITY_NOTIFICATION");
      // Because the job ID is fixed, JobScheduler replaces any job already scheduled under it, so
      // repeated calls keep one job. For example, delayMs 5000 gives a minimum latency of 5000 ms
      // and a deadline of 65000 ms.
      JobInfo jobInfo =
          new JobInfo.Builder(841906992, serviceName)
              .setMinimumLatency(delayMs)
              .setOverrideDeadline(delayMs + 60 * 1000L) // Allow for a 1-minute scheduling window
              .setExtras(extras)
              .build();
      jobScheduler.schedule(jobInfo);

      ((LogCall) ((LogCall) LOGGER.atFine().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
              .withLogSite(
                  "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                  "scheduleDelayedActionWithJobScheduler", 159, "PostSuwNotificationPolicy.java"))
          .log("Scheduled delayed job for %d ms.", delayMs);

    } else {
      ((LogCall) ((LogCall) LOGGER.atInfo().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
              .withLogSite(
                  "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                  "scheduleDelayedAction", 133, "PostSuwNotificationPolicy.java"))
          .log("Using ScheduledExecutorService for post-SUW grace period.");
      Runnable actionTask = new SatelliteTaskRunnable(task, 1);
      // An earlier pending task wins: the new delayMs and task are dropped.
      if (pendingFuture.isPresent()) {
        return;
      }
      // The returned future is kept so that the check above can see a task is already pending.
      pendingFuture =
          Optional.of(scheduledExecutor.schedule(actionTask, delayMs, TimeUnit.MILLISECONDS));

      ((LogCall) ((LogCall) LOGGER.atFine().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
              .withLogSite(
                  "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                  "scheduleDelayedActionWithExecutor", 168, "PostSuwNotificationPolicy.java"))
          .log("Scheduled delayed task for %d ms.", delayMs);
    }
  }

}
