/*
 * Passes cbsd-map changes on to every registered CbrsNetworkManagerService.
 * ensureCbsdObservingScheduled either schedules a content-trigger job on CBSD_MAP_URI or cancels
 * it. When that URI is notified, for example by CbsdContentProvider.insert, onStartJob posts a
 * CbrsEventTask to each observer's handler and then schedules itself again, because a
 * content-trigger job fires once per scheduling. The static observers set is shared state guarded
 * by its own monitor.
 */
package com.google.android.apps.scone.cbrs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import unnamed.CbrsEventTask;
import unnamed.CbsdInfoClient;
import unnamed.LogSites;
import unnamed.Logger4;
import unnamed.BroadcastSender;

/** Job that notifies the registered services when the cbsd map changes. */
public final class CbsdInfoObserver extends JobService {

  private static final Logger4 logger = Logger4.create("com/google/android/apps/scone/cbrs/CbsdInfoObserver");

  /**
   * The set is iterated while holding its own lock, and each entry's delegate is cast to
   * CbrsNetworkManagerService.
   */
  public static final Set observers = new HashSet();

  @Override
  public boolean onStartJob(JobParameters jobParameters) {
    synchronized (observers) {
      for (BroadcastSender holder : (Set<BroadcastSender>) observers) {
        Object target = holder.delegate;
        ((CbrsNetworkManagerService) target).handler.post(new CbrsEventTask(target, 16));
      }
    }
    // Scheduling again before finishing keeps later map changes observed.
    ensureCbsdObservingScheduled(this.getApplicationContext(), true);
    // The posted tasks run later on the services' handlers, so the job itself is already done and
    // asks for no retry.
    jobFinished(jobParameters, false);
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters jobParameters) {
    return false;
  }

  static void ensureCbsdObservingScheduled(Context context, boolean schedule) {
    ComponentName serviceName =
        new ComponentName(context, CbsdInfoObserver.class.getName());
    JobScheduler scheduler =
        (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // A fixed id makes a new schedule replace the earlier job and lets cancel find it.
    int kJobId = 221461368;
    if (schedule) {
      JobInfo.Builder builder = new JobInfo.Builder(kJobId, serviceName);
      builder.addTriggerContentUri(
          new JobInfo.TriggerContentUri(
              CbsdInfoClient.CBSD_MAP_URI, 0));
      // A maximum delay of zero starts the job as soon as a change is seen.
      builder.setTriggerContentMaxDelay(0);
      int result = scheduler.schedule(builder.build());
      if (result == JobScheduler.RESULT_SUCCESS) {
        logger.newEntry()
            .with(LogSites.tag, "CbsdInfoObserver")
            .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbsdInfoObserver", "ensureCbsdObservingScheduled", 91, "CbsdInfoObserver.java")
            .log("JOB SCHEDULED!");
      } else {
        logger.newEntry()
            .with(LogSites.tag, "CbsdInfoObserver")
            .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbsdInfoObserver", "ensureCbsdObservingScheduled", 93, "CbsdInfoObserver.java")
            .log("Failure to schedule job!");
      }
    }
    else {
      scheduler.cancel(kJobId);
    }
  }
}
