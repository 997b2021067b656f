/*
 * Runs an Android service that can be both started and bound, and only stays up while
 * ConnectivityHealthAccessor reports insight merging as enabled. onStartCommand stops the service
 * when that flag is off; otherwise it marks the service as running in started. onDestroy clears
 * that mark so a later instance starts fresh. onCreate, onBind and onUnbind add only logging, and
 * onBind hands back the binder field as it stands.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth;

import android.content.Intent;
import android.os.IBinder;

import unnamed.CallHealthServiceBase;
import unnamed.CallHealthServiceImpl;
import unnamed.ConnectivityHealthAccessor;
import unnamed.Logger6;

public final class CallHealthService extends CallHealthServiceBase {
  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService");
  /**
   * Returned unchanged from onBind; it is public and never assigned in this class, so it holds
   * whatever other code sets, and if it is still null Android treats the service as not bindable.
   */
  public CallHealthServiceImpl binder;

  boolean started = false;

  @Override
  public IBinder onBind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onBind", 52, "CallHealthService.java").s("Binding CallHealthService");
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onCreate", 47, "CallHealthService.java").s("Creating CallHealthService");
  }

  @Override
  public void onDestroy() {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onDestroy", 64, "CallHealthService.java").s("Destroying CallHealthService");
    started = false;
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The flag is checked on every start request, so if it turns off while the service runs, the
    // next request stops it even though started is true.
    if (!ConnectivityHealthAccessor.isInsightMergingEnabled()) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onStartCommand", 29, "CallHealthService.java").s("Not starting");
      // stopSelf leads to onDestroy, which resets started before the instance goes away.
      stopSelf();
      return START_NOT_STICKY;
    }
    // A repeat start while running keeps START_STICKY but leaves started as it is, so nothing runs
    // twice.
    if (started) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onStartCommand", 35, "CallHealthService.java").s("Already started, update flags");
      return START_STICKY;
    }
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onStartCommand", 39, "CallHealthService.java").s("Starting");
    started = true;
    return START_STICKY;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthService", "onUnbind", 58, "CallHealthService.java").s("Unbinding CallHealthService");
    return super.onUnbind(intent);
  }
}
