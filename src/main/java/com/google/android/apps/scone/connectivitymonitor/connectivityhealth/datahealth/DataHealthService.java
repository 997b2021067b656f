/*
 * Runs an Android service gated by the personalised call metrics flag from
 * ConnectivityHealthAccessor; it answers both start and bind requests. Each start request first
 * rechecks the flag and stops the service if it is off. Otherwise it sets started once and reports
 * START_STICKY so the system restarts the service after killing it. onDestroy resets started, and
 * binding simply exposes the binder field.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth;

import android.content.Intent;
import android.os.IBinder;

import unnamed.ConnectivityHealthAccessor;
import unnamed.DataHealthBinder;
import unnamed.InjectedService;
import unnamed.Logger6;

public final class DataHealthService extends InjectedService {
  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService");
  /**
   * Handed out as is by onBind; nothing in this class assigns it, so a null value here means
   * Android will not deliver a binder to clients.
   */
  public DataHealthBinder binder;

  boolean started = false;

  @Override
  public IBinder onBind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onBind", 55, "DataHealthService.java").s("Binding DataHealthService");
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onCreate", 50, "DataHealthService.java").s("Creating DataHealthService");
  }

  @Override
  public void onDestroy() {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onDestroy", 67, "DataHealthService.java").s("Destroying DataHealthService");
    started = false;
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Checked before started, so a disabled flag stops the service even when an earlier request
    // had already started it.
    if (!ConnectivityHealthAccessor.isPersonalisedCallMetricsEnabled()) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onStartCommand", 32, "DataHealthService.java").s("Not starting");
      // stopSelf ends in onDestroy, which clears started for any later instance.
      stopSelf();
      return START_NOT_STICKY;
    }
    // Later start requests while running return the same sticky result and skip the "Starting"
    // step, so started is set only once per instance.
    if (started) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onStartCommand", 38, "DataHealthService.java").s("Already started, update flags");
      return START_STICKY;
    }
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onStartCommand", 42, "DataHealthService.java").s("Starting");
    started = true;
    return START_STICKY;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthService", "onUnbind", 61, "DataHealthService.java").s("Unbinding DataHealthService");
    return super.onUnbind(intent);
  }
}
