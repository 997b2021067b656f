/*
 * Runs an Android service that stays up only while ConnectivityHealthAccessor reports connectivity
 * insights as enabled. Each start request checks the flag first: when it is off the service stops
 * itself and asks not to be restarted. When it is on, the first request sets started and later
 * ones just return START_STICKY. onDestroy clears started, and bind requests receive the binder
 * field directly.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.core.service;

import android.content.Intent;
import android.os.IBinder;

import unnamed.ConnectivityHealthAccessor;
import unnamed.InjectableInsightService;
import unnamed.InsightServiceImpl;
import unnamed.Logger6;

public final class InsightService extends InjectableInsightService {
  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService");
  /**
   * onBind returns this object unchanged; it is public and unset within this class, so it carries
   * whatever other code stores in it, and null would leave clients without a binder.
   */
  public InsightServiceImpl binder;

  boolean started = false;

  @Override
  public IBinder onBind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onBind", 46, "InsightService.java").s("Binding InsightService");
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onCreate", 41, "InsightService.java").s("Creating InsightService");
  }

  @Override
  public void onDestroy() {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onDestroy", 58, "InsightService.java").s("Destroying InsightService");
    started = false;
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The check runs on every start request, before started is consulted, so turning the flag off
    // stops a running service on its next start request.
    if (!ConnectivityHealthAccessor.isConnectivityInsightsEnabled()) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onStartCommand", 23, "InsightService.java").s("Not starting");
      // stopSelf leads to onDestroy, which resets started before the instance ends.
      stopSelf();
      return START_NOT_STICKY;
    }
    // When already running, the service keeps its sticky start mode and leaves started untouched.
    if (started) {
      logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onStartCommand", 29, "InsightService.java").s("Already started, update flags");
      return START_STICKY;
    }
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onStartCommand", 33, "InsightService.java").s("Starting");
    started = true;
    return START_STICKY;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    logger.f().j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightService", "onUnbind", 52, "InsightService.java").s("Unbinding InsightService");
    return super.onUnbind(intent);
  }
}
