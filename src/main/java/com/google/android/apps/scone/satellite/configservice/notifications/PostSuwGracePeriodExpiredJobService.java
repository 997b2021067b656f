/*
 * Handles the JobScheduler job that fires when the post-setup grace period for availability
 * notifications ends. onStartJob first checks a config gate and then reads an action name from the
 * job extras. For the one supported action, it asks the injected scheduler for its enablement
 * state and attaches a runnable that runs on the injected executor once that result completes.
 * Returning true there keeps the job open while that asynchronous work is pending. Both fields
 * must be injected before the system calls onStartJob.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import android.app.job.JobParameters;

import java.util.concurrent.Executor;

import unnamed.DispatchRunnable6;
import unnamed.FeatureFlags3;
import unnamed.InjectableJobService;
import unnamed.LogConfigs;
import unnamed.Logger4;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteSosAvailabilityNotifier;

public final class PostSuwGracePeriodExpiredJobService extends InjectableJobService {
  public static final Logger4 logger = Logger4.create("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService");
  public SatelliteSosAvailabilityNotifier scheduler;
  public Executor executor;

  @Override
  public final boolean onStartJob(JobParameters params) {
    logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService", "onStartJob", 28, "PostSuwGracePeriodExpiredJobService.java").log("Post-SUW grace period expired job started.");

    if (!SatelliteConfigHolder.isEnablePostSuwAvailabilityNotificationsGracePeriod()) {
      logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService", "onStartJob", 30, "PostSuwGracePeriodExpiredJobService.java").log("Post-SUW grace period notification feature is disabled. Skipping job execution.");
      // Returning false tells JobScheduler the job is already done, so nothing further runs for
      // this invocation.
      return false;
    }

    // getExtras returns the PersistableBundle attached when the job was scheduled; getString gives
    // null when the key is absent, which the next check handles.
    String action = params.getExtras().getString("com.google.android.apps.scone.satellite.configservice.notifications.EXTRA_POST_SUW_NOTIFICATION_POLICY_ACTION");
    if (action == null) {
      logger.atSevere().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService", "onStartJob", 38, "PostSuwGracePeriodExpiredJobService.java").log("Job started with missing action extra.");
      return false;
    }

    try {
      switch(action) {
        case "SOS_AVAILABILITY_NOTIFICATION":
          // The runnable receives this service and the job params, and the executor decides which
          // thread runs it after the enablement check completes.
          this.scheduler.checkEnablementState().addListener(new DispatchRunnable6(this, params, 9, null), this.executor);
          // True keeps the job active after onStartJob returns; the system treats it as running
          // until jobFinished is called for these params or the job is stopped.
          return true;
        default:
          // Any other action string throws so that unknown values share the catch block's logging
          // and end the job with false.
          throw new IllegalArgumentException();
      }
    } catch (IllegalArgumentException e) {
      logger.atSevere().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withCause(e).at("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService", "onStartJob", 58, "PostSuwGracePeriodExpiredJobService.java").log("Invalid action name: %s", action);
      return false;
    }
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    logger.atInfo().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService", "onStopJob", 65, "PostSuwGracePeriodExpiredJobService.java").log("Post-SUW grace period expired job stopped.");
    // Returning false asks JobScheduler not to reschedule the job after an early stop.
    return false;
  }
}
