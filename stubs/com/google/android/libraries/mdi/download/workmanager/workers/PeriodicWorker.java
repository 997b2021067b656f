/*
 * Stand-in for the periodic task worker of the download library (MDD's WorkManager
 * integration), a library of the maker that no registry serves. The first commit builds it in its
 * worker factory (ComponentFactory3: context, worker parameters, the download manager, an executor
 * and an optional) and runs its step as GroupImportCallable mode 2 (the manager's periodic task
 * named by a tag, for the account its input data names). How the worker picks the tag, and how
 * the account is read from the input data, are not shown: startWork and getAccount throw
 * UnsupportedOperationException.
 */
package com.google.android.libraries.mdi.download.workmanager.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.DataDownloadManager;

public class PeriodicWorker extends ListenableWorker {
    /** The download manager whose periodic tasks this worker runs. */
    public final DataDownloadManager taskRunner;
    public final ListeningExecutorService executor;
    public final Optional options;

    public PeriodicWorker(Context context, WorkerParameters params, DataDownloadManager taskRunner,
            ListeningExecutorService executor, Optional options) {
        super(context, params);
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.options = options;
    }

    /** The account the worker's input data names, or absent. */
    public static Optional getAccount(Data data) {
        throw new UnsupportedOperationException("PeriodicWorker.getAccount");
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        throw new UnsupportedOperationException("PeriodicWorker.startWork");
    }
}
