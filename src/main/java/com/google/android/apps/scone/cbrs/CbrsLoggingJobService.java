/*
 * Runs this job's logging work by handing a CbrsEventTask to the AsyncTask thread pool and
 * returning at once.
 */
package com.google.android.apps.scone.cbrs;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import unnamed.CbrsBaseJobService;
import unnamed.CbrsEventTask;
import unnamed.CbrsLoggingHelper;

/**
 * Logging JobService
 */
public final class CbrsLoggingJobService extends CbrsBaseJobService {

  public static int jobState = 1;

  public CbrsLoggingHelper jobWorker;

  @Override
  public boolean onStartJob(JobParameters params) {
    AsyncTask.execute(
        new CbrsEventTask(this, 4));
    // False tells JobScheduler that no work is pending, so the job counts as finished while the
    // task may still be running.
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return true;
  }
}
