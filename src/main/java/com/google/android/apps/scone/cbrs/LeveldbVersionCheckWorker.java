/*
 * Subclasses WorkManager's Worker, passing null to the base constructor; doWork throws a
 * NullPointerException.
 */
package com.google.android.apps.scone.cbrs;

import androidx.work.Worker;

import androidx.work.ListenableWorker.Result;

public final class LeveldbVersionCheckWorker extends Worker {

    protected LeveldbVersionCheckWorker() {
        super(null, null);
    }

    @Override
    public Result doWork() {
        throw null;
    }
}
