/*
 * Runs one of many actions on an untyped target, chosen by an integer taskId. Each case casts
 * target to the type it expects, so an id paired with the wrong object fails with
 * ClassCastException at run time. Cases 16 and 15 register and remove an
 * InternetNetworkEvaluator's monitors and are guarded by its initialized flag. Other cases turn
 * timer and scorer events into evaluateEvent calls, send Wi-Fi scorer session notifications, set
 * up test mode, start the service, and manage the device-status receiver. Cases 1 and 0 tear down
 * the cellular monitor and the default-network tracker.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class TaskRunnable2 implements Runnable {

  /**
   * Fixed at construction; picks the switch branch.
   */
  private final int taskId;
  /**
   * Must be the type the chosen branch casts to.
   */
  public final Object target;

  public TaskRunnable2(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }

  @Override
  public final void run() {
    int taskId = this.taskId;
    switch(taskId) {
      // Guarding-timer expiry for the switching-to-cellular state, passed to that state's
      // evaluator.
      case 19:{
        Object target = this.target;
        CellularQualityChanged evt = CellularQualityChanged.GUARDING_TIMER_EXPIRED;
        ((PostSwitchingToCellularState) target).evaluator.evaluateEvent(evt);
        break;
      }
      // The blocking timer has ended, so every BSSID on the context's evaluatorConfig is
      // unblocked.
      case 18:{
        Log.d("INS.InternetNetworkEvaluator", "Blocking timer expired, unblocking all BSSIDs");
        ((CellularState) this.target).context.evaluatorConfig.unblockAllBssids2();
        break;
      }
      case 17:{
        ((InternetNetworkEvaluator) this.target).requestTcpStats();
        break;
      }
      // Registration runs only when initialized flips from false to true, so repeats do nothing
      // until case 15 resets the flag. Every listener is paired with evaluator.scheduler, so all
      // monitor callbacks arrive on that one executor.
      case 16:{
        Log.d("INS.InternetNetworkEvaluator", "registerMonitors");
        InternetNetworkEvaluator evaluator = (InternetNetworkEvaluator) this.target;
        if (true == evaluator.initialized.compareAndSet(false, true)) {
          WifiStatMonitor wifiMonitor = evaluator.wifiMonitor;
          ListeningScheduledExecutorService executor = evaluator.scheduler;
          WifiQualityListener wifiQualityListener = evaluator.validationState;
          // These getClass calls throw NullPointerException when the executor or listener is null,
          // before the listener is stored.
          executor.getClass();
          wifiQualityListener.getClass();
          Log.d("INS.WifiStatMonitor", "registerWifiNetworkQualityChangedCallback: " +
              wifiQualityListener.toString());
          // The listener is put straight into the Wi-Fi monitor's listener-to-executor map.
          wifiMonitor.listeners.put(wifiQualityListener, executor);
          CellularNetworkMonitor config = evaluator.config;
          CellularQualityListener wifiState = evaluator.wifiState;
          executor.getClass();
          wifiState.getClass();
          // This work is posted to the cellular monitor's own executor, not run on the current
          // thread.
          DispatchRunnable4 task1 = new DispatchRunnable4(config, wifiState, executor, 0, (byte[]) null);
          config.executor.execute(task1);
          evaluator.wifiThresholds.addCallback(executor, evaluator.cellularState);
          DeviceStatusTracker cellularThresholds = evaluator.cellularThresholds;
          StateChangeListener stayState = evaluator.stayState2;
          executor.getClass();
          stayState.getClass();
          Log.d("INS.DeviceStatusTracker", "registerDeviceStateChangedCallback: " +
              stayState.toString());
          // The listener goes into the tracker's map first, then follow-up work is posted to the
          // tracker's executor.
          cellularThresholds.listeners.put(stayState, executor);
          DispatchRunnable4 task2 = new DispatchRunnable4(cellularThresholds, executor, stayState, 7, (int[]) null);
          cellularThresholds.executor.execute(task2);
          SettingObserver scoreProvider = evaluator.scoreProvider;
          RecyclerViewDelegate backoff = evaluator.backoffTimer;
          executor.getClass();
          backoff.getClass();
          Log.d("INS.SettingObserverImpl", "registerSettingChangedCallback: " +
              backoff.toString());
          scoreProvider.observers.put(backoff, executor);
          DispatchRunnable4 task3 = new DispatchRunnable4(scoreProvider, executor, backoff, 10, (int[]) null);
          scoreProvider.executor.execute(task3);
          // Added only under the same flag that case 15 checks before removing, so adding and
          // removing stay paired.
          if (true == NumericFlags.isFlagTwo()) {
            evaluator.scoreCalculator.addListener(executor, evaluator.retryTimer);
          }
          CallStatusTracker qualityPolicy = evaluator.qualityPolicy;
          RecyclerViewDelegate idleTimer = evaluator.idleTimer;
          executor.getClass();
          idleTimer.getClass();
          DispatchRunnable4 task4 = new DispatchRunnable4(qualityPolicy, idleTimer, executor, 1, (short[]) null);
          qualityPolicy.executor.execute(task4);
          InternetEvaluationScorer statsTracker = evaluator.statsTracker;
          RecyclerViewDelegate guardTimer = evaluator.guardTimer;
          executor.getClass();
          guardTimer.getClass();
          DispatchRunnable4 task5 = new DispatchRunnable4(statsTracker, guardTimer, executor, 9, (short[]) null);
          statsTracker.executor.execute(task5);
          WifiConnectionScorerImpl evaluatorConfig = evaluator.evaluatorConfig;
          RecyclerViewDelegate scorerTimer = evaluator.scorerTimer;
          executor.getClass();
          scorerTimer.getClass();
          DispatchRunnable4 task6 = new DispatchRunnable4(evaluatorConfig, scorerTimer, executor, 8, (short[]) null);
          evaluatorConfig.executor.execute(task6);
          NetworkManagerApi tcpStatMonitor = evaluator.tcpStatMonitor;
          RecyclerViewDelegate validationTimer = evaluator.validationTimer;
          tcpStatMonitor.registerCallback(executor, validationTimer);
        }
        break;
      }
      // The TCP stats future and monitor request are cleared on every run, even when nothing was
      // registered. Listener removal then runs only when initialized flips from true to false.
      case 15:{
        InternetNetworkEvaluator evaluator = (InternetNetworkEvaluator) this.target;
        if (evaluator.tcpStatsFuture != null) {
          // cancel(false) lets a stats task that is already running finish; the field is nulled so
          // a later run skips it.
          evaluator.tcpStatsFuture.cancel(false);
          evaluator.tcpStatsFuture = null;
        }
        if (true == evaluator.tcpMonitorRequest.isPresent()) {
          SessionCloseable monitorRequest = (SessionCloseable)evaluator.tcpMonitorRequest.get();
          monitorRequest.close();
        }
        // Reset to empty so a second run does not close the same request again.
        evaluator.tcpMonitorRequest = Optional.empty();
        evaluator.lastBadMatchTime = Optional.empty();
        Log.d("INS.InternetNetworkEvaluator", "unregisterMonitors");
        if (true == evaluator.initialized.compareAndSet(true, false)) {
          WifiStatMonitor wifiMonitor = evaluator.wifiMonitor;
          WifiQualityListener wifiQualityListener = evaluator.validationState;
          wifiQualityListener.getClass();
          Log.d("INS.WifiStatMonitor", "unregisterWifiNetworkQualityChangedCallback: " +
              wifiQualityListener.toString());
          // Removed straight from the map; the cellular, stats, scorer and policy removals further
          // down are instead posted to each owner's executor.
          wifiMonitor.listeners.remove(wifiQualityListener);
          CellularNetworkMonitor config = evaluator.config;
          CellularQualityListener wifiState = evaluator.wifiState;
          wifiState.getClass();
          Executor executor =  config.executor;
          BackgroundTask2 task1 = new BackgroundTask2(config, wifiState, 18);
          executor.execute(task1);
          evaluator.wifiThresholds.scheduleCallback(evaluator.cellularState);
          DeviceStatusTracker cellularThresholds = evaluator.cellularThresholds;
          StateChangeListener stayState = evaluator.stayState2;
          stayState.getClass();
          Log.d("INS.DeviceStatusTracker", "unregisterDeviceStateChangedCallback: " +
              stayState.toString());
          cellularThresholds.listeners.remove(stayState);
          SettingObserver scoreProvider = evaluator.scoreProvider;
          RecyclerViewDelegate backoff = evaluator.backoffTimer;
          backoff.getClass();
          Log.d("INS.SettingObserverImpl", "unregisterSettingChangedCallback: " +
              backoff.toString());
          scoreProvider.observers.remove(backoff);
          // Same flag check as at registration.
          if (NumericFlags.isFlagTwo()) {
            evaluator.scoreCalculator.removeListener(evaluator.retryTimer);
          }
          InternetEvaluationScorer statsTracker = evaluator.statsTracker;
          RecyclerViewDelegate guardTimer = evaluator.guardTimer;
          guardTimer.getClass();
          Executor executor2 = statsTracker.executor;
          NetworkEventTask task2 = new NetworkEventTask(statsTracker,
              guardTimer, 10, null);
          executor2.execute(task2);
          WifiConnectionScorerImpl evaluatorConfig = evaluator.evaluatorConfig;
          RecyclerViewDelegate scorerTimer = evaluator.scorerTimer;
          scorerTimer.getClass();
          Executor executor3 = evaluatorConfig.executor;
          NetworkEventTask task3 = new NetworkEventTask(evaluatorConfig,
              scorerTimer, 9, null);
          executor3.execute(task3);
          evaluator.tcpStatMonitor.unregisterCallback(evaluator.validationTimer);
          CallStatusTracker qualityPolicy = evaluator.qualityPolicy;
          RecyclerViewDelegate idleTimer = evaluator.idleTimer;
          idleTimer.getClass();
          Executor executor4 = qualityPolicy.executor;
          BackgroundTask2 task4 = new BackgroundTask2(qualityPolicy, idleTimer,
              14, null);
          executor4.execute(task4);
        }
        // Cleared whether or not the teardown block ran.
        evaluator.callbacks.clear();
        break;
      }
      // The target is a RecyclerViewDelegate whose delegate is the evaluator; the suspicion flag
      // is cleared before the event so the evaluation sees the new value.
      case 14:{
        Log.d("INS.InternetNetworkEvaluator", "onUnbreach");
        InternetNetworkEvaluator evaluator = (InternetNetworkEvaluator)((RecyclerViewDelegate) this.target).delegate;
        evaluator.badInternetSuspected = false;
        CellularQualityChanged evt = CellularQualityChanged.SCORER_UNBREACHED;
        evaluator.evaluateEvent(evt);
        break;
      }
      // Replays the scorer's current state to its own onEvent.
      case 13:{
        InternetEvaluationScorer logger = (InternetEvaluationScorer) this.target;
        logger.onEvent(logger.state);
        break;
      }
      // Sets the suspicion flag before raising SCORER_BREACHED, the mirror of case 14.
      case 12:{
        Log.d("INS.InternetNetworkEvaluator", "onBreach");
        InternetNetworkEvaluator evaluator = (InternetNetworkEvaluator)((RecyclerViewDelegate) this.target).delegate;
        evaluator.badInternetSuspected = true;
        CellularQualityChanged evt = CellularQualityChanged.SCORER_BREACHED;
        evaluator.evaluateEvent(evt);
        break;
      }
      // Scorer state 1 is the value that case 6 logs as WIFI_PREFERRED.
      case 11:{
        Log.d("INS.InsWifiConnectionScorerImpl", "setWifiPreferred: alternativeNetworkAvailable=true");
        ((WifiConnectionScorerImpl) this.target).updateScorerState(1);
        break;
      }
      // A suspected data stall is acted on only when Wi-Fi data-stall detection is enabled in the
      // flags; otherwise it is only logged.
      case 10:{
        int wifiFrequency = WifiConnectionScorerImpl.NO_INDEX;
        Log.d("INS.InternetNetworkEvaluator", "onL3DataStallSuspected");
        if (true == NumericFlags.instance.getFlags().getEnableWifiDataStallDetection()) {
          InternetNetworkEvaluator evaluator2 = (InternetNetworkEvaluator)
              ((RecyclerViewDelegate) this.target).delegate;
          evaluator2.dataStallDetected = true;
          CellularQualityChanged networkEvent = CellularQualityChanged.DATA_STALL_DETECTED;
          evaluator2.evaluateEvent(networkEvent);
        }
        break;
      }
      // Scorer state 2, logged as alternative network preferred.
      case 9:{
        Log.d("INS.InsWifiConnectionScorerImpl", "setAlternativeNetworkPreferred");
        ((WifiConnectionScorerImpl) this.target).updateScorerState(2);
        break;
      }
      // Reports every active session's status as false to the score update observer. When there
      // are no sessions it logs and returns, and without an observer the loop only logs.
      case 8:{
        Log.d("INS.InsWifiConnectionScorerImpl", "setAlternativeNetworkPreferred: " +
            "isSwitchReasonAospScorer=" + true);
        WifiConnectionScorerImpl evaluatorConfig = (WifiConnectionScorerImpl) this.target;
        Collection sessions = evaluatorConfig.sessions.values();
        if (true == sessions.isEmpty()) {
          Log.d("INS.InsWifiConnectionScorerImpl", "handleAospScorerSwitchReason: no active sessions");
          // return has the same effect as break here, because the switch is the last statement.
          return;
        }
        for (WifiConnectedSessionInfo session : (Collection<WifiConnectedSessionInfo>) sessions) {
          Log.d("INS.InsWifiConnectionScorerImpl", "notifyStatusUpdate(" + session.getSessionId() +
              ", false)");
          Optional observer = evaluatorConfig.scoreUpdateObserver;
          ConsumerDispatcher2 consumer = new ConsumerDispatcher2(session, 12);
          if (true == observer.isPresent()) {
            ((WifiManager.ScoreUpdateObserver)observer.get()).notifyStatusUpdate(session.getSessionId(), false);
          }
        }
        break;
      }
      // Asks the observer for a NUD operation on each active session, and returns early when there
      // are none.
      case 7:{
        WifiConnectionScorerImpl evaluatorConfig = (WifiConnectionScorerImpl) this.target;
        Collection sessions = evaluatorConfig.sessions.values();
        boolean isEmpty = sessions.isEmpty();
        if (true == isEmpty) {
          Log.d("INS.InsWifiConnectionScorerImpl", "requestNudOperation: no active sessions");
          return;
        }
        for (WifiConnectedSessionInfo session : (Collection<WifiConnectedSessionInfo>) sessions) {
          Log.d("INS.InsWifiConnectionScorerImpl", "requestNudOperation: " + session.getSessionId());
          Optional optional = evaluatorConfig.scoreUpdateObserver;
          ConsumerDispatcher2 consumer = new ConsumerDispatcher2(session, 11);
          if (true == optional.isPresent()) {
            ((WifiManager.ScoreUpdateObserver)optional.get()).requestNudOperation(session.getSessionId());
          }
        }
        break;
      }
      // Unblocks all BSSIDs first. Then, for each session, it reports status false when an
      // observer exists and always turns pre-evaluation off. Finally it sets the scorer state to
      // 1.
      case 6:{
        Log.d("INS.InsWifiConnectionScorerImpl", "setWifiPreferredUnusable");
        WifiConnectionScorerImpl evaluatorConfig = (WifiConnectionScorerImpl) this.target;
        evaluatorConfig.unblockAllBssids2();
        Collection sessions = evaluatorConfig.sessions.values();
        for (WifiConnectedSessionInfo session : (Collection<WifiConnectedSessionInfo>) sessions) {
          Optional optional = evaluatorConfig.scoreUpdateObserver;
          ConsumerDispatcher2 consumer = new ConsumerDispatcher2(session, 13);
          if (true == optional.isPresent()) {
            Object observer = optional.get();
            Log.d("INS.InsWifiConnectionScorerImpl", "notifyStatusUpdate(" + session.getSessionId() +
                ", false)");
            ((WifiManager.ScoreUpdateObserver) observer).notifyStatusUpdate(session.getSessionId(), false);
          }
          evaluatorConfig.setPreEvaluationEnabled2(session, false);
        }
        // The name is read before scorerState is overwritten, so the log shows old -> new.
        String networkPreferenceName =
            TelephonyStatsWriter.networkPreferenceName(evaluatorConfig.scorerState);
        Log.d("INS.InsWifiConnectionScorerImpl", "scorerState changed: " + networkPreferenceName +
            " -> " + "WIFI_PREFERRED");
        evaluatorConfig.scorerState = 1;
        break;
      }
      // Test-mode setup proceeds only while the state is 2, checked again in each of three locked
      // sections. If the state changes in between, the remaining steps are skipped. The preference
      // read and the receiver construction happen outside the lock. Only the last section moves
      // the state to 3 and registers the receiver, so a receiver built after the state has left 2
      // is never registered.
      case 5:{
        Object target = this.target;
        TestUtility evaluator = (TestUtility) target;
        synchronized (evaluator.lock) {
          if (evaluator.state != 2) {
            return;
          }
          SharedPreferences preferences = evaluator.context.getSharedPreferences("InsTestMode",
              Context.MODE_PRIVATE);
          evaluator.preferences = preferences;
        }
        SharedPreferences preferences2;
        synchronized (evaluator.lock) {
          preferences2 = evaluator.preferences;
        }
        boolean enabled = false;
        // A missing preferences object counts as test mode disabled.
        enabled = preferences2 == null ? false :
            preferences2.getBoolean("enable_test_mode", false);
        String mode2;
        synchronized (evaluator.lock) {
          if (evaluator.state != 2) {
            return;
          }
          evaluator.testModeEnabled = enabled;
          mode2 = enabled == true ? "enabled" : "disabled";
        }
        Log.i("INS.InsTestUtility", "INS test mode initialized: " + mode2);
        IntentFilter filter = new IntentFilter("com.google.android.apps.scone.ins.action.EnableTestMode");
        TestModeReceiver receiver = new TestModeReceiver(evaluator);
        synchronized (evaluator.lock) {
          if (evaluator.state == 2) {
            evaluator.testModeReceiver = receiver;
            evaluator.state = 3;
            evaluator.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            return;
          }
        } break;
      }
      // When the feature check fails it logs a warning and starts nothing. Otherwise it starts the
      // service by explicit class name on the target Context.
      case 4:{
        if (false == TelephonyStatsWriter.hasFeatureFlagsF()) {
          ((LogRecord) ((LogRecord) ExecutorStartupListener.LOG_KEY.atWarning())
              .withInjectedLogSite("com/google/android/apps/scone/ins/InsStartupListener", "onApplicationCreate", 37, "InsStartupListener.java"))
              .log("INS is disabled");
          break;
        }
        Object target = this.target;
        ((LogRecord) ((LogRecord) ExecutorStartupListener.LOG_KEY.atInfo())
            .withInjectedLogSite("com/google/android/apps/scone/ins/InsStartupListener",
            "onApplicationCreate", 41, "InsStartupListener.java"))
            .log("Starting INS service");
        Intent intent = new Intent();
        ((Context) target).startService(intent.setClassName((Context) target,
            "com.google.android.apps.scone.ins.InternetNetworkSelectorService"));
        break;
      }
      // The receiver for screen, power, battery and power-save broadcasts is registered only when
      // registered flips from false to true. It also records the power state and whether the
      // device is interactive.
      case 3:{
        DeviceStatusTracker tracker = (DeviceStatusTracker) this.target;
        if (true == tracker.registered.compareAndSet(false, true)) {
          IntentFilter intentFilter = new IntentFilter();
          intentFilter.addAction("android.intent.action.SCREEN_ON");
          intentFilter.addAction("android.intent.action.SCREEN_OFF");
          intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
          intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
          intentFilter.addAction("android.intent.action.BATTERY_LOW");
          intentFilter.addAction("android.intent.action.BATTERY_OKAY");
          intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
          tracker.receiver = new DeviceStatusReceiver(tracker);
          Context context = tracker.context;
          DeviceStatusReceiver statusReceiver = tracker.receiver;
          context.registerReceiver(statusReceiver, intentFilter);
          tracker.lastPowerState = tracker.getPowerState();
          Object obj = context.getSystemService(Context.POWER_SERVICE);
          PowerManager pm = (PowerManager) obj;
          // 1: no PowerManager, 2: interactive, 3: not interactive
          int powerState = 1;
          // Starts at 3 once a PowerManager exists and becomes 2 only when the device is
          // interactive.
          if (pm != null) {
            powerState = 3;
            if (true == pm.isInteractive()) {
              powerState = 2;
            }
          }
          tracker.powerState = powerState;
        }
        break;
      }
      // compareAndSet is evaluated first, so the flag becomes false even when no receiver is
      // stored. Nulling the receiver makes later runs skip the unregister.
      case 2:{
        DeviceStatusTracker tracker2 = (DeviceStatusTracker) this.target;
        if (true == tracker2.registered.compareAndSet(true, false) &&
            tracker2.receiver != null) {
          Context context2 = tracker2.context;
          DeviceStatusReceiver statusReceiver2 = tracker2.receiver;
          context2.unregisterReceiver(statusReceiver2);
          tracker2.receiver = null;
        }
        break;
      }
      // stop() leaves the listener map as it is, so it is cleared here to stop quality updates
      // from reaching former listeners.
      case 1:{
        CellularNetworkMonitor cellularNetworkMonitor = (CellularNetworkMonitor) this.target;
        cellularNetworkMonitor.stop();
        cellularNetworkMonitor.listeners.clear();
        break;
      }
      // Tears down the default-network tracker: unregister, drop callbacks, cancel any pending
      // switch and reset the bandwidth.
      case 0:{
        DefaultNetworkSwitchTracker defaultNetworkTracker = (DefaultNetworkSwitchTracker) this.target;
        defaultNetworkTracker.unregister();
        defaultNetworkTracker.callbacks.clear();
        defaultNetworkTracker.cancelPendingSwitch();
        defaultNetworkTracker.resetBandwidth();
        break;
      }
      // Any id not matched above, such as 20 or a negative value, is treated as guarding-timer
      // expiry for a PostSwitchingToWifiState target.
      default:{
        Object target = this.target;
        CellularQualityChanged evt = CellularQualityChanged.GUARDING_TIMER_EXPIRED;
        ((PostSwitchingToWifiState) target).evaluator.evaluateEvent(evt);
        break;
      }
    }
  }
}
