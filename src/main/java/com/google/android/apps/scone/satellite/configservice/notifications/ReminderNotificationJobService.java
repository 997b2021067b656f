/*
 * Handles the JobScheduler job for reminder notifications by handing all work to the injected
 * executor and returning true, so the job stays active while that work runs. The runnable gets
 * this service and the job params, which lets it reach the injected fields. The executor must be
 * set before onStartJob is called.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import android.app.job.JobParameters;
import android.content.Context;

import java.util.concurrent.Executor;

import unnamed.DispatchRunnable6;
import unnamed.InjectableReminderJobService;
import unnamed.LogConfigs;
import unnamed.Logger4;
import unnamed.EnablementStateSource;
import unnamed.SatelliteSosNotificationManager;

public final class ReminderNotificationJobService extends InjectableReminderJobService {
  public static final Logger4 logger = Logger4.create("com/google/android/apps/scone/satellite/configservice/notifications/ReminderNotificationJobService");
  public SatelliteSosNotificationManager reminderScheduler;
  public EnablementStateSource notificationHelper;
  public Context context;
  public Executor executor;

  @Override
  public final boolean onStartJob(JobParameters params) {
    logger.atFine().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/ReminderNotificationJobService", "onStartJob", 34, "ReminderNotificationJobService.java").log("Job started.");
    // onStartJob is called on the main thread, so the work is queued on the executor instead of
    // running inline.
    this.executor.execute(new DispatchRunnable6(this, params, 10, null));
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    logger.atFine().withTag(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/notifications/ReminderNotificationJobService", "onStopJob", 59, "ReminderNotificationJobService.java").log("Job stopped before completion.");
    // False means the job is not rescheduled when the system stops it early.
    return false;
  }
}
