package com.google.android.apps.scone.checkin;

import android.app.job.JobParameters;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import unnamed.CheckinJobServiceBase;
import unnamed.DeferredTask;
import unnamed.Logger6;
import unnamed.kko;

/**
 * The check-in job (id 3890). Its work runs on executor as DeferredTask kind 18: when supplier
 * says the feature is on, it writes the settings atom and schedules the next check-in; the task
 * finishes the job itself.
 */
public final class CheckinJobService extends CheckinJobServiceBase {
    public static final Logger6 logger = kko.m("com/google/android/apps/scone/checkin/CheckinJobService");

    /** Injected by CheckinJobServiceBase.onCreate: whether check-in reporting is on. */
    public Supplier supplier;
    public Executor executor;

    @Override
    public boolean onStartJob(JobParameters params) {
        this.executor.execute(new DeferredTask(this, params, 18));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
