/*
 * Runs as a started, unbound service that owns a background handler thread. At creation it posts a
 * dispatch task to that thread. On each start command it turns on both provider settings, choosing
 * the call by flag. On destroy it unregisters the network monitor's callback and stops the thread.
 * The networkMonitor field must be set by the time the service is destroyed.
 */
package com.google.android.apps.scone.speedboost;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import unnamed.DispatchRunnable8;
import unnamed.SSBNetworkMonitor;
import unnamed.SSBServiceBase;
import unnamed.SatelliteUtils;
import unnamed.SpeedBoostFlags;

public class SSBService extends SSBServiceBase {
    HandlerThread handlerThread;
    public SSBNetworkMonitor networkMonitor;

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        Log.d("SSBService", "Service created.");
        HandlerThread handlerThread = new HandlerThread("SSBService");
        this.handlerThread = handlerThread;
        handlerThread.start();
        Handler handler = new Handler(this.handlerThread.getLooper());
        // The task runs on the new thread's looper, not on the main thread, which is why the
        // thread is started first.
        handler.post(new DispatchRunnable8(this, 4));
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // ConnectivityManager throws IllegalArgumentException for a callback that is not
        // registered. It is logged and ignored so that shutdown goes on.
        try {
            ((ConnectivityManager) this.networkMonitor.connectivityManager).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkMonitor.networkCallback);
        } catch (IllegalArgumentException e) {
            Log.e("SSBNetworkMonitor", "stop(): IllegalArgumentException during unregisterNetworkCallback()", e);
        }
        // The thread is stopped after the callback is removed, so no queued work is left waiting
        // once the service tears down.
        this.handlerThread.quit();
        super.onDestroy();
        Log.d("SSBService", "Destroyed Successfully...");
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Each flag picks between the plain enable call and the explicit-state call with value 1;
        // both branches run on every start.
        if (!SpeedBoostFlags.useExplicitSettingsState()) {
            SatelliteUtils.enableSpectrumSettings(this);
        } else {
            SatelliteUtils.setSpectrumSettingsEnabled(this, 1);
        }
        if (!SpeedBoostFlags.useExplicitXfinitySettingsState()) {
            SatelliteUtils.enableXfinitySettings(this);
        } else {
            SatelliteUtils.setXfinitySettingsEnabled(this, 1);
        }
        // 1 is START_STICKY, so the system recreates the service after killing it, without
        // redelivering the intent.
        return 1;
    }
}
