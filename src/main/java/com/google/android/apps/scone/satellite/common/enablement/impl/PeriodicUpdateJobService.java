/*
 * Starts a region-tag request on the enablement state source when the job scheduler runs this job,
 * and lets the job finish asynchronously. onStartJob attaches a listener that hands the future's
 * outcome to a PeriodicUpdateJobCallback built from this service and the job parameters, running
 * on backgroundExecutor. When the leak-fix flag is on, the future is also kept in pendingUpdate so
 * that onStopJob can cancel it.
 */
package com.google.android.apps.scone.satellite.common.enablement.impl;

import android.app.job.JobParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.CallbackListener;
import unnamed.PeriodicUpdateJobServiceBase;
import unnamed.Logger6;
import unnamed.SatelliteConfigHolder;
import unnamed.EnablementStateSource;
import unnamed.PeriodicUpdateJobCallback;

/**
 * A {@link JobService} that runs periodically to trigger a satellite enablement state update.
 */
public final class PeriodicUpdateJobService extends PeriodicUpdateJobServiceBase {

    public static final Logger6 LOGGER = Logger6.forClassName(
            "com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService");
    public static final Logger6 logger = LOGGER;

    public EnablementStateSource updateManager;
    public Executor backgroundExecutor;
    /**
     * Assigned only in the flag-on branch of onStartJob and read only by onStopJob; it stays null
     * until such a start happens.
     */
    private ListenableFuture pendingUpdate;

    /**
     * Starts an asynchronous state update.
     *
     * @param jobParameters The parameters for the job.
     * @return {@code true}, as the update completes asynchronously.
     */
    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        if (SatelliteConfigHolder.getSatelliteFlags().isEnablePeriodicUpdateJobServiceLeakFix()) {
            pendingUpdate = updateManager.getRegionTags();
            this.pendingUpdate.addListener(
                    new CallbackListener(this.pendingUpdate,
                            new PeriodicUpdateJobCallback(this, jobParameters)),
                    backgroundExecutor);
        } else {
            ListenableFuture update = updateManager.getRegionTags();
            update.addListener(
                    new CallbackListener(update,
                            new PeriodicUpdateJobCallback(this, jobParameters)),
                    backgroundExecutor);
        }
        // Returning true tells the scheduler that the work goes on after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        if (SatelliteConfigHolder.getSatelliteFlags().isEnablePeriodicUpdateJobServiceLeakFix()) {
            ListenableFuture pendingUpdate = this.pendingUpdate;
            if (pendingUpdate != null) {
                // cancel(false) does not interrupt a computation already running; in the flag-off
                // branch no future is stored, so nothing gets cancelled.
                pendingUpdate.cancel(false);
            }
        }
        // False asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
