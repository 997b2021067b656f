/*
 * Android Service that registers satellite metrics callbacks on the injected
 * SatelliteMetricsHelper once per started lifetime, and stops collection through the
 * SatelliteMetricsScheduler when destroyed. The started flag ties these together: the first
 * enabled start command sets it and adds the callbacks, later start commands return early, and
 * onDestroy clears it. The modem metric event callback is added only when its feature flag is on.
 */
package com.google.android.apps.scone.perfstats;

import android.content.Intent;
import android.os.IBinder;

import unnamed.BuildFlags;
import unnamed.FeatureFlags6;
import unnamed.RecyclerViewDelegate;
import unnamed.SatelliteMetricsHelper;
import unnamed.SatelliteMetricsScheduler;
import unnamed.SatelliteMetricsServiceBase;
import unnamed.kkm;
import unnamed.kko;
import unnamed.mad;

/** A Service that collects satellite metrics. */
public class SatelliteMetricsService extends SatelliteMetricsServiceBase {
  public static final kko LOGGER =
      kko.m("com/google/android/apps/scone/perfstats/SatelliteMetricsService");
  public static final kko logger = LOGGER;

  public SatelliteMetricsHelper helper;

  public mad executorProvider;

  /**
   * Package-private. It is true from the first successful start until onDestroy, and it keeps the
   * callbacks from being added twice.
   */
  boolean started = false;

  /**
   * Two distinct delegate instances, so the session and modem event registrations are separate
   * objects even though both wrap this service.
   */
  private final RecyclerViewDelegate sessionCallback = new RecyclerViewDelegate(this);
  private final RecyclerViewDelegate modemMetricEventCallback =
      new RecyclerViewDelegate(this);

  @Override
  public final void onCreate() {
    super.onCreate();
    ((kkm) ((kkm) LOGGER.b())
        .j("com/google/android/apps/scone/perfstats/SatelliteMetricsService", "onCreate", 62,
            "SatelliteMetricsService.java")).s("Created");
  }

  @Override
  public final void onDestroy() {
    ((kkm) ((kkm) LOGGER.f())
        .j("com/google/android/apps/scone/perfstats/SatelliteMetricsService", "onDestroy", 95,
            "SatelliteMetricsService.java")).s("Stopped");
    // Cleared before collection is stopped, so a later start command registers the callbacks
    // again.
    started = false;
    ((SatelliteMetricsScheduler) executorProvider.a()).stopSatelliteMetricsCollection();
    super.onDestroy();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Start a service is the focus here.
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    if (!FeatureFlags6.enableSatelliteMetricsService()) {
      ((kkm) ((kkm) LOGGER.f())
          .j("com/google/android/apps/scone/perfstats/SatelliteMetricsService", "onStartCommand", 68,
              "SatelliteMetricsService.java")).s("Not starting");
      stopSelf();
      return START_NOT_STICKY;
    }
    int level = BuildFlags.level;
    // A repeated start, such as a restart or a second start request, keeps the current
    // registrations and still returns START_STICKY.
    if (started) {
      ((kkm) ((kkm) LOGGER.f())
          .j("com/google/android/apps/scone/perfstats/SatelliteMetricsService", "onStartCommand", 80,
              "SatelliteMetricsService.java")).s("Already started, update flags");
      return START_STICKY;
    }

    started = true;
    // Start in response to the intent so that the metrics are collected.
    ((kkm) ((kkm) LOGGER.f())
        .j("com/google/android/apps/scone/perfstats/SatelliteMetricsService", "onStartCommand", 85,
            "SatelliteMetricsService.java")).s("Started.");
    ((kkm) ((kkm) SatelliteMetricsHelper.LOGGER.c())
        .j("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "addSessionCallback", 78,
            "SatelliteMetricsHelperImpl.java")).v("addSessionCallback: %s", sessionCallback);
    // The log entry above is written through SatelliteMetricsHelper's logger under its
    // addSessionCallback name; the helper's list is then updated directly.
    helper.modemListeners.add(sessionCallback);
    if (FeatureFlags6.INSTANCE.get().isSatelliteMetricsModemEventEnabled()) {
      ((kkm) ((kkm) SatelliteMetricsHelper.LOGGER.c())
          .j("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl",
              "addModemMetricEventCallback", 103, "SatelliteMetricsHelperImpl.java"))
          .v("addModemMetricEventCallback: %s", modemMetricEventCallback);
      helper.collectionListeners.add(modemMetricEventCallback);
    }
    return START_STICKY;
  }
}
