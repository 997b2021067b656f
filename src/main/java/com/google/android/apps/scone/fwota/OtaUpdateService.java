/*
 * Schedules auto-update work with JobScheduler and runs it when the job fires. The static helpers
 * build a JobInfo whose id selects the work, and onStartJob maps that id to a BackgroundTask2 that
 * runs on the executor. Each lifecycle callback goes to the ServiceDelegateHolder before the
 * superclass, and onCreate then attaches updater to the delegate.
 */
package com.google.android.apps.scone.fwota;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.Executor;

import unnamed.BackgroundTask2;
import unnamed.ClassLogger;
import unnamed.InjectingJobService;
import unnamed.ServiceDelegate;
import unnamed.ServiceDelegateOwner;
import unnamed.ServiceDelegateHolder;
import unnamed.WifiConfigUpdater;

/** A job service performing auto update work. */
public class OtaUpdateService extends InjectingJobService implements ServiceDelegateOwner {

  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/scone/fwota/OtaUpdateService");

  /**
   * Not assigned in this class; it must be set before onCreate, which hands it to the delegate.
   */
  public WifiConfigUpdater updater;

  /**
   * Must be set before onStartJob submits a task to it.
   */
  public Executor executor;

  private final ServiceDelegateHolder delegate = new ServiceDelegateHolder(/* owner= */ this);

  /**
   * Builds a job with the assigned jobId and schedules its execution.
   *
   * @param jobId to identify the associated work.
   * @param delayMs indicating the minimum job latency before disbatch, also used as the initial
   *     backoff.
   */
  public static void scheduleJob(Context context, int jobId, long delayMs) {
    // delayMs is both the earliest start time and the initial backoff. So the 300000 ms retry job,
    // when it asks to be rescheduled, backs off 300000, then 600000, then 1200000 ms. JobScheduler
    // keys jobs by id, so scheduling an id again replaces the job already pending under that id.
    JobInfo jobInfo =
        new JobInfo.Builder(jobId, new ComponentName(context, OtaUpdateService.class))
            .setMinimumLatency(delayMs)
            .setBackoffCriteria(delayMs, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            .build();

    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    // Any result other than RESULT_SUCCESS is only logged; nothing here tries again.
    if (scheduler.schedule(jobInfo) == JobScheduler.RESULT_SUCCESS) {
      logger.atInfo()
          .withSourceLocation(
              "com/google/android/apps/scone/fwota/OtaUpdateService",
              "enqueueWork",
              124,
              "OtaUpdateService.java")
          .logWithArg("scheduleJob - %d success", jobId);
    } else {
      logger.atSevere()
          .withSourceLocation(
              "com/google/android/apps/scone/fwota/OtaUpdateService",
              "enqueueWork",
              126,
              "OtaUpdateService.java")
          .logWithArg("scheduleJob - %d failed", jobId);
    }
  }

  public static void scheduleUpdate(Context context, long delayMs) {
    scheduleJob(context, 200, delayMs);
  }

  /**
   * Id 202 differs from the update id 200, so a pending retry does not replace a pending update.
   */
  public static void scheduleRetry(Context context) {
    // Retries after five minutes.
    scheduleJob(context, 202, 300000L);
  }

  @Override
  public ServiceDelegate getServiceDelegate() {
    return (ServiceDelegate) delegate.serviceDelegate;
  }

  @Override
  public void onCreate() {
    delegate.onCreate();

    super.onCreate();

    logger.atInfo()
        .withSourceLocation(
            "com/google/android/apps/scone/fwota/OtaUpdateService",
            "onCreate",
            59,
            "OtaUpdateService.java")
        .log("service is started.");

    // Runs after super.onCreate(), so updater is read only once both setup steps have finished.
    getServiceDelegate().attach(updater);
  }

  @Override
  public void onDestroy() {
    delegate.onDestroy();

    super.onDestroy();
    logger.atInfo()
        .withSourceLocation(
            "com/google/android/apps/scone/fwota/OtaUpdateService",
            "onDestroy",
            67,
            "OtaUpdateService.java")
        .log("service is destroyed.");
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    logger.atInfo()
        .withSourceLocation(
            "com/google/android/apps/scone/fwota/OtaUpdateService",
            "onStartJob",
            73,
            "OtaUpdateService.java")
        .logWithArg("handle JobId = %d", params.getJobId());

    // Each known id picks its own BackgroundTask2 argument, from 200 → 10 through 203 → 13.
    // Returning true keeps the job active while the task runs on the executor. An unknown id
    // returns false, which ends the job at once.
    switch (params.getJobId()) {
      case 200:
        executor.execute(new BackgroundTask2(this, params, 10));
        return true;
      case 201:
        executor.execute(new BackgroundTask2(this, params, 11));
        return true;
      case 202:
        executor.execute(new BackgroundTask2(this, params, 12));
        return true;
      case 203:
        executor.execute(new BackgroundTask2(this, params, 13));
        return true;
      default:
        logger.atInfo()
            .withSourceLocation(
                "com/google/android/apps/scone/fwota/OtaUpdateService",
                "onStartJob",
                101,
                "OtaUpdateService.java")
            .logWithArg("unkonwn JobId = %d", params.getJobId());
        return false;
    }
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    logger.atInfo()
        .withSourceLocation(
            "com/google/android/apps/scone/fwota/OtaUpdateService",
            "onStopJob",
            111,
            "OtaUpdateService.java")
        .logWithArg("job - %d stopped", params.getJobId());
    // Returning false asks JobScheduler not to reschedule a job it stopped early.
    return false;
  }
}
