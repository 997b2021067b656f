/*
 * Android Service that, when the modem metrics feature flag is on, hands metrics work to the
 * ListeningExecutorService from metricsExecutor on each start command, and again on destroy.
 * Enabled starts return START_STICKY so the system recreates the service. With the flag off it
 * stops itself and returns START_NOT_STICKY. Binding is not supported.
 */
package com.google.android.apps.scone.perfstats;

import android.content.Intent;
import android.os.IBinder;

import unnamed.BuildFlags;
import unnamed.FeatureFlags6;
import unnamed.DispatchRunnable5;
import unnamed.ModemMetricsServiceBase;
import unnamed.kkm;
import unnamed.kko;
import unnamed.mad;
import com.google.common.util.concurrent.ListeningExecutorService;

/** A Service that collects modem metrics. */
public final class ModemMetricsService extends ModemMetricsServiceBase {

  public static final kko LOGGER =
      kko.m("com/google/android/apps/scone/perfstats/ModemMetricsService");

  public mad metricsProvider;

  public mad metricsExecutor;

  public boolean started = false;

  @Override
  public final void onCreate() {
    super.onCreate();
    ((kkm) ((kkm) LOGGER.b())
        .j("com/google/android/apps/scone/perfstats/ModemMetricsService", "onCreate", 34,
            "ModemMetricsService.java")).s("Created");
  }

  @Override
  public final void onDestroy() {
    ((kkm) ((kkm) LOGGER.f())
        .j("com/google/android/apps/scone/perfstats/ModemMetricsService", "onDestroy", 72,
            "ModemMetricsService.java")).s("Stopped");
    ((ListeningExecutorService) metricsExecutor.a()).execute(new DispatchRunnable5(this, 11));
    super.onDestroy();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Start a service is the focus here.
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Stopping here, as well as returning START_NOT_STICKY, keeps a disabled service from staying
    // alive or being recreated after its process is killed.
    if (!FeatureFlags6.enableModemMetricsService()) {
      ((kkm) ((kkm) LOGGER.f())
          .j("com/google/android/apps/scone/perfstats/ModemMetricsService", "onStartCommand", 40,
              "ModemMetricsService.java")).s("Not starting");
      stopSelf();
      return START_NOT_STICKY;
    }
    int level = BuildFlags.level;
    // Try and collect metrics if this service starts
    ((ListeningExecutorService) metricsExecutor.a()).execute(new DispatchRunnable5(this, 12));
    return START_STICKY;
  }
}
