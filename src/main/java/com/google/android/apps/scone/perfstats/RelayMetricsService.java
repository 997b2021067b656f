/*
 * Android Service that runs relay metrics collection on the ListeningExecutorService from
 * executor: a start queues a MultiTaskRunnable and a destroy queues a RunnableTask, both given
 * this service. Whether it starts depends on RelayMetricsEnablement applied to the Boolean from
 * isExecutorEnabled. A dump request, such as one made for a bug report, can also submit a
 * collection through the RelayMetricsTrigger.
 */
package com.google.android.apps.scone.perfstats;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import unnamed.BuildFlags;
import unnamed.FeatureFlags6;
import unnamed.MultiTaskRunnable;
import unnamed.NetworkStateReason;
import unnamed.RelayMetricsEnablement;
import unnamed.RelayMetricsServiceBase;
import unnamed.RelayMetricsServiceReceiver;
import unnamed.RelayMetricsTrigger;
import unnamed.RunnableTask;
import unnamed.kkm;
import unnamed.kko;
import unnamed.mad;
import com.google.common.util.concurrent.ListeningExecutorService;

/** A Service that manages Relay Metrics collection. */
public final class RelayMetricsService extends RelayMetricsServiceBase {

  public static final kko LOGGER =
      kko.m("com/google/android/apps/scone/perfstats/RelayMetricsService");
  /**
   * Second name for the same logger object.
   */
  public static final kko logger = LOGGER;

  public mad mainExecutor;
  public mad metricsCollector;
  public mad isExecutorEnabled;
  public mad executor;
  public boolean started = false;
  public boolean registered = false;
  /**
   * Built once per service instance, with a reference to this service.
   */
  public final BroadcastReceiver stateReceiver = new RelayMetricsServiceReceiver(this);

  @Override
  public final void onCreate() {
    super.onCreate();
    ((kkm) ((kkm) LOGGER.b())
        .j("com/google/android/apps/scone/perfstats/RelayMetricsService", "onCreate", 95,
            "RelayMetricsService.java")).s("Created");
  }

  @Override
  public final void onDestroy() {
    ((kkm) ((kkm) LOGGER.f())
        .j("com/google/android/apps/scone/perfstats/RelayMetricsService", "onDestroy", 137,
            "RelayMetricsService.java")).s("Stopping");
    ((ListeningExecutorService) executor.a()).execute(new RunnableTask(this, 20));
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A false result stops the service and returns START_NOT_STICKY, so it is not recreated.
    if (!RelayMetricsEnablement.getCelletTelEnableFlag((Boolean) isExecutorEnabled.a())) {
      ((kkm) ((kkm) LOGGER.f())
          .j("com/google/android/apps/scone/perfstats/RelayMetricsService", "onStartCommand", 101,
              "RelayMetricsService.java")).s("Not starting");
      stopSelf();
      return START_NOT_STICKY;
    }
    int level = BuildFlags.level;
    ((ListeningExecutorService) executor.a()).execute(new MultiTaskRunnable(this, 1));
    return START_STICKY;
  }

  @Override
  public final void dump(final FileDescriptor fd, final PrintWriter writer,
                   final String[] args) {
    // Collection is triggered only when the bug-report slicing flag is on; nothing is written to
    // writer, so this service's dump output is empty.
    if (FeatureFlags6.INSTANCE.flags().isRelayMetricsEnableOnBugreportSlicing()) {
      ((RelayMetricsTrigger) metricsCollector.a()).submitCollection(
          NetworkStateReason.REASON_BUGREPORT);
    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Start a service is the focus here.
    return null;
  }
}
