/*
 * Long-running service that owns a background handler thread, a data-stall broadcast receiver and
 * a connectivity-quality estimator. onCreate starts the thread, registers the receiver with the
 * application context and starts the estimator. onDestroy unregisters the receiver and quits the
 * thread, so both last as long as the service.
 */
package com.google.android.apps.scone.cqe;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import unnamed.DataStallReceiver2;
import unnamed.ComponentCqeService;
import unnamed.CqeEstimator;

public final class CqeService extends ComponentCqeService {
   HandlerThread handlerThread;
   public Handler handler;
   public CqeEstimator connectivityMonitor;
   DataStallReceiver2 dataStallReceiver;
   private Context appContext;

   @Override
   public final IBinder onBind(Intent intent) {
    return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      this.appContext = this.getApplicationContext();
      this.handlerThread = new HandlerThread("CqeService", 10);
      this.handlerThread.start();
      // Created after start() because getLooper() needs the thread to be running before it can
      // return its looper.
      this.handler = new Handler(this.handlerThread.getLooper());
      this.dataStallReceiver = new DataStallReceiver2(this);
      this.appContext.registerReceiver(this.dataStallReceiver, new IntentFilter("android.intent.action.DATA_STALL_DETECTED"));
      this.connectivityMonitor = new CqeEstimator(this.appContext);
      this.connectivityMonitor.initialize();
      this.connectivityMonitor.startMonitoring();
      Log.i("CqeService", "CqeService created");
   }

   @Override
   public final void onDestroy() {
      this.appContext.unregisterReceiver(this.dataStallReceiver);
      // quitSafely lets messages that are already due be handled before the looper stops.
      this.handlerThread.quitSafely();
      super.onDestroy();
      Log.d("CqeService", "CqeService destroyed");
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
   // 1 is START_STICKY, so the system recreates the service after killing it.
   return 1;
   }
}
