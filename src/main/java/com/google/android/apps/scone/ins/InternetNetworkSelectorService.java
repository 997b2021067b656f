/*
 * Starts the network-selector components on the first start command and stops them when the
 * service is destroyed. On that first start, each component is obtained from its provider and told
 * to start by a task posted to that component's own executor, so starting and stopping happen
 * asynchronously. The started flag keeps repeated start commands from starting anything twice, and
 * it lets onDestroy skip the stop tasks when nothing was started. The broadcast tracker's state
 * field, guarded by its lock, is moved from 1 to 2 at start and back to 1 at destroy, so its start
 * task and its cleanup each run once per cycle.
 */
package com.google.android.apps.scone.ins;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import unnamed.CellularNetworkMonitor;
import unnamed.CqeEstimator;
import unnamed.DefaultNetworkSwitchTracker;
import unnamed.DeviceStatusTracker;
import unnamed.DispatchRunnable5;
import unnamed.Dispatcher;
import unnamed.TelephonyStatsWriter;
import unnamed.InjectingService;
import unnamed.InternetNetworkEvaluator;
import unnamed.LoggingHelperProvider;
import unnamed.MetricsLogger;
import unnamed.NumericFlags;
import unnamed.SettingObserver;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import unnamed.TaskRunnable2;
import unnamed.TaskRunner;
import unnamed.TestUtility;
import unnamed.WifiStatMonitor;

/** Starts and stops the internet network selector components. */
public final class InternetNetworkSelectorService extends InjectingService {

  private static final String TAG = "INS.InternetNetworkSelectorService";

  WifiStatMonitor configMonitor;

  CellularNetworkMonitor cellularMonitor;

  DeviceStatusTracker deviceStatusTracker;

  SettingObserver settingObserver;

  CqeEstimator carrierConfigUpdater;

  DefaultNetworkSwitchTracker defaultNetworkTracker;

  InternetNetworkEvaluator internetEvaluator;

  TestUtility broadcastTracker;

  /**
   * Read and written only in onStartCommand and onDestroy.
   */
  boolean started;

  public ListeningScheduledExecutorService executor;

  public LoggingHelperProvider cellularProvider;

  public LoggingHelperProvider monitorProvider;

  public LoggingHelperProvider cellularMonitorProvider;

  public LoggingHelperProvider deviceStatusProvider;

  public LoggingHelperProvider settingObserverProvider;

  public LoggingHelperProvider carrierConfigProvider;

  public LoggingHelperProvider defaultNetworkProvider;

  public LoggingHelperProvider cellularFixtureProvider;

  public LoggingHelperProvider evaluatorProvider;

  public LoggingHelperProvider trackerProvider;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.d(TAG, "onStartCommand: " + intent);
    // When the feature check fails, the service stops itself and returns START_NOT_STICKY, so the
    // system does not recreate it after it is killed.
    if (!TelephonyStatsWriter.hasFeatureFlagsF()) {
      stopSelf();
      return START_NOT_STICKY;
    }
    // START_STICKY and repeated startService calls both bring control back here, so this guard
    // keeps the components from being fetched and started twice.
    if (!started) {
      started = true;
      Dispatcher dispatcher = (Dispatcher) cellularProvider.get();
      configMonitor = (WifiStatMonitor) monitorProvider.get();
      cellularMonitor = (CellularNetworkMonitor) cellularMonitorProvider.get();
      deviceStatusTracker = (DeviceStatusTracker) deviceStatusProvider.get();
      settingObserver = (SettingObserver) settingObserverProvider.get();
      carrierConfigUpdater = (CqeEstimator) carrierConfigProvider.get();
      defaultNetworkTracker = (DefaultNetworkSwitchTracker) defaultNetworkProvider.get();
      // The metrics logger is fetched only when bit 0 of the flag value is set: 5 (binary 101)
      // fetches it and 4 (binary 100) does not.
      if ((NumericFlags.getLongValueThree() & 1L) != 0L) {
        MetricsLogger metricsLogger = (MetricsLogger) cellularFixtureProvider.get();
      }

      internetEvaluator = (InternetNetworkEvaluator) evaluatorProvider.get();
      broadcastTracker = (TestUtility) trackerProvider.get();

      // The tracker is started only while it is idle.
      boolean startTracker = false;
      // The check and the change from state 1 to 2 happen under the lock, so only one caller can
      // claim the start. The start task itself is posted after the lock is released.
      synchronized (broadcastTracker.lock) {
        if (broadcastTracker.state == 1) {
          broadcastTracker.state = 2;
          startTracker = true;
        }
      }
      if (startTracker) {
        broadcastTracker.executor.execute(new TaskRunnable2(broadcastTracker, 5));
      }

      configMonitor.clock.execute(new DispatchRunnable5(configMonitor, 4));

      Log.d("INS.DeviceStatusTracker", "startMonitoring");
      deviceStatusTracker.executor.execute(new TaskRunnable2(deviceStatusTracker, 3));

      Log.d("INS.SettingObserverImpl", "startMonitoring");
      settingObserver.executor.execute(new DispatchRunnable5(settingObserver, 0));

      Log.d("INS.CarrierConfigUpdater", "startMonitoring");
      ((ListeningScheduledExecutorService) carrierConfigUpdater.state)
          .execute(new TaskRunner(carrierConfigUpdater, 20));

      Log.d("INS.InternetNetworkEvaluator", "startEvaluator");
      internetEvaluator.scheduler.execute(new TaskRunnable2(internetEvaluator, 16));
    }

    // START_STICKY asks the system to recreate the service after it is killed, possibly with a
    // null intent, which the log line and the started guard above both accept.
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    Log.d(TAG, "onDestroy");

    // Stop tasks are posted only if a start happened, which also keeps this block from reading
    // component fields that were never filled.
    if (started) {
      started = false;
      configMonitor.clock.execute(new DispatchRunnable5(configMonitor, 3));

      Log.d("INS.CellularNetworkMonitor", "stopMonitoring");
      cellularMonitor.executor.execute(new TaskRunnable2(cellularMonitor, 1));

      Log.d("INS.DeviceStatusTracker", "stopMonitoring");
      deviceStatusTracker.executor.execute(new TaskRunnable2(deviceStatusTracker, 2));

      Log.d("INS.SettingObserverImpl", "stopMonitoring");
      settingObserver.executor.execute(new DispatchRunnable5(settingObserver, 2));

      Log.d("INS.CarrierConfigUpdater", "stopMonitoring");
      ((ListeningScheduledExecutorService) carrierConfigUpdater.state)
          .execute(new TaskRunner(carrierConfigUpdater, 19));

      Log.d("INS.DefaultNetworkTracker", "stopMonitoring");
      defaultNetworkTracker.executor.execute(new TaskRunnable2(defaultNetworkTracker, 0));

      Log.d("INS.InternetNetworkEvaluator", "stopEvaluator");
      internetEvaluator.scheduler.execute(new TaskRunnable2(internetEvaluator, 15));

      // Returns the tracker to state 1 and unregisters its test-mode receiver under the same lock
      // used at start, so a later start sees it as idle and can claim it again.
      synchronized (broadcastTracker.lock) {
        if (broadcastTracker.state != 1) {
          broadcastTracker.state = 1;
          BroadcastReceiver receiver = broadcastTracker.testModeReceiver;
          if (receiver != null) {
            broadcastTracker.context.unregisterReceiver(receiver);
            broadcastTracker.testModeReceiver = null;
          }
          broadcastTracker.preferences = null;
          broadcastTracker.testModeEnabled = false;
        }
      }
    }

    // Now shut down the executor.
    executor.shutdown();
    // shutdown() refuses new tasks but lets queued ones run. The wait is capped at 3 seconds, and
    // an interrupt is logged rather than rethrown, so onDestroy still returns.
    try {
      executor.awaitTermination(3, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Log.e(TAG, "Interrupted while waiting for executor to shutdown", e);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service runs only through start commands.
    return null;
  }
}
