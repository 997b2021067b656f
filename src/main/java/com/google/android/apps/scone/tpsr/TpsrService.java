/*
 * Handles each start command on its own background HandlerThread. onCreate starts the thread and
 * binds a Handler to its looper, and onStartCommand posts a ServiceTaskRunnable carrying the
 * intent and start id. onDestroy quits the thread, and the not-sticky result means the system does
 * not recreate a killed service.
 */
package com.google.android.apps.scone.tpsr;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import unnamed.ServiceTaskRunnable;
import unnamed.Logger6;
import unnamed.TpsrLogging;
import unnamed.TpsrServiceBase;

/**
 * Service that handles its start commands on a background handler thread.
 */
public final class TpsrService extends TpsrServiceBase {

    private HandlerThread workerThread;
    private Handler workerHandler;

    public TpsrService() {
        Logger6 logger = TpsrLogging.logger;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        workerThread = new HandlerThread("TpsrService");
        workerThread.start();
        // The handler has to exist before onStartCommand, and the service lifecycle calls onCreate
        // first.
        workerHandler = new Handler(workerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due finish and drops later ones.
        workerThread.quitSafely();
    }

    @Override
    public int onStartCommand(Intent startupIntent, int flags, int startId) {
        // Tasks run one at a time, in the order they were posted, on the worker thread.
        workerHandler.post(new ServiceTaskRunnable(this, startupIntent, startId, 9));
        return Service.START_NOT_STICKY;
    }
}
