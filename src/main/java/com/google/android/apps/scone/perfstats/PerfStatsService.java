/*
 * Android Service that, when its feature flag allows, starts PerfStats collection by queuing work
 * on the ListeningExecutorService from executor, and queues further work on that executor when
 * destroyed. It cannot be bound, and a disabled start stops the service and is not recreated.
 */
package com.google.android.apps.scone.perfstats;

import android.content.Intent;
import android.os.IBinder;

import unnamed.BuildFlags;
import unnamed.FeatureFlags6;
import unnamed.DispatchRunnable5;
import unnamed.PerfStatsServiceBase;
import unnamed.kkm;
import unnamed.kko;
import unnamed.mad;
import com.google.common.util.concurrent.ListeningExecutorService;

/** A Service that manages PerfStats collection. */
public final class PerfStatsService extends PerfStatsServiceBase {
  public static final kko LOGGER = kko.m("com/google/android/apps/scone/perfstats/PerfStatsService");

  public mad metricsProvider;
  public mad executor;
  public boolean started = false;

  @Override
  public final void onCreate() {
    super.onCreate();
    ((kkm) ((kkm) LOGGER.b())
        .j("com/google/android/apps/scone/perfstats/PerfStatsService", "onCreate", 33, "PerfStatsService.java"))
        .s("Created");
  }

  @Override
  public final void onDestroy() {
    ((ListeningExecutorService) executor.a()).execute(new DispatchRunnable5(this, 13));
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    if (!FeatureFlags6.isServiceEnabled()) {
      ((kkm) ((kkm) LOGGER.b())
          .j("com/google/android/apps/scone/perfstats/PerfStatsService", "onStartCommand", 39,
              "PerfStatsService.java")).s("Not starting");
      stopSelf();
      return START_NOT_STICKY;
    }
    int level = BuildFlags.level;
    ((ListeningExecutorService) executor.a()).execute(new DispatchRunnable5(this, 14));
    // START_STICKY asks the system to recreate the service after its process is killed, and each
    // such start queues the start task again.
    return START_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
