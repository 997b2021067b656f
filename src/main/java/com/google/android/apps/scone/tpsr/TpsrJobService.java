/*
 * Runs TPSR jobs from JobScheduler on an executor that this class does not create. Each start
 * compares the job's "job_start_time" transient extra with the elapsed-realtime clock and gives up
 * once more than an hour has passed. Otherwise a TpsrJobRunnable receives the extras and
 * parameters, and onStartJob reports the job as still running. onStopJob always asks for the
 * stopped job to be rescheduled.
 */
package com.google.android.apps.scone.tpsr;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.SystemClock;

import java.time.Duration;

import java.util.concurrent.Executor;

import unnamed.AppLogger;
import unnamed.JobHandler;
import unnamed.LogApi;
import unnamed.TpsrJobRunnable;
import unnamed.TpsrJobServiceBase;
import unnamed.TpsrJobWorker;

public final class TpsrJobService extends TpsrJobServiceBase {

    public static final AppLogger logger = AppLogger.forPath("com/google/android/apps/scone/tpsr/TpsrJobService");

    public static final Duration defaultDelay = Duration.ofMinutes(5);
    /**
     * The limit on time since job_start_time, 3,600,000 ms; past it the job is dropped and not
     * rescheduled.
     */
    static final Duration maxJobDuration = Duration.ofHours(1);

    public JobHandler jobHandler;
    public Executor executor;
    public TpsrJobWorker jobWorker;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        ((LogApi) ((LogApi) logger.atVerbose()).withLocation("com/google/android/apps/scone/tpsr/TpsrJobService", "onStartJob", 42, "TpsrJobService.java")).log("onStartJob() called");

        Bundle extras = jobParameters.getTransientExtras();
        // A missing extra reads as 0, so the run time becomes the whole time since boot.
        long jobStartTime = extras.getLong("job_start_time");
        // Both values count from boot. For example, a start of 1,000,000 and a current value of
        // 4,700,000 give 3,700,000 ms, which is over the 3,600,000 limit.
        long now = SystemClock.elapsedRealtime();
        long jobRunTime = now - jobStartTime;

        if (jobRunTime > maxJobDuration.toMillis()) {
            ((LogApi) ((LogApi) logger.atVerbose()).withLocation("com/google/android/apps/scone/tpsr/TpsrJobService", "onStartJob", 48, "TpsrJobService.java")).log("Maximum time duration reached, do not reschedule the job");
            // Returning false tells JobScheduler the job is already finished.
            return false;
        }

        executor.execute(new TpsrJobRunnable(this, extras, jobParameters));
        // Returning true tells JobScheduler the job keeps running after this method returns; the
        // runnable receives the JobParameters.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        ((LogApi) ((LogApi) logger.atVerbose()).withLocation("com/google/android/apps/scone/tpsr/TpsrJobService", "onStopJob", 69, "TpsrJobService.java")).logWithInt("onStopJob() called with: stopReason = [%d]", jobParameters.getStopReason());
        // Returning true asks JobScheduler to reschedule the stopped job.
        return true;
    }
}
