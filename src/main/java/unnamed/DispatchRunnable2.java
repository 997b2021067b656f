/*
 * Runs the state update chosen by an integer kind (0 to 19, with any other value taking the
 * default branch), applying one boolean to a target that the branch casts to its own type. Callers
 * hand an instance to a handler or executor so the update runs on that thread; kind 6 itself fans
 * out further instances of kinds 5 and 15 onto other executors. Most tracker branches compare the
 * flag with stored state, do nothing when it is unchanged, then record elapsed-time spans and
 * flush or log an event. A target of the wrong type for its kind throws ClassCastException when
 * run.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.util.Optional;

public final class DispatchRunnable2 implements Runnable {
  /**
   * Selects the branch in run; neither constructor checks it, so every value outside 0 to 19
   * reaches the default branch.
   */
  private final int kind;
  public final Object target;
  public final boolean flag;

  public DispatchRunnable2(Object target, boolean flag, int kind) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        kkm lr0 =
          (kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor");
        ((kkm)
                lr0.j(
                        "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                        "processStopMonitoring",
                        548,
                        "CbrsScanMonitor.java"))
            .s("Msg received to stop scan monitoring");
        // With the flag false, monitoring stops but the cached scan state is kept and no disabled
        // event is posted.
        boolean clearCacheAndNotify = flag;
        CbrsScanMonitor scanMonitor = ((CbrsScanMonitor) target);
        // Disabling first makes later handler tasks that test enabled, such as ScanErrorTask and
        // ScanResultsTask, drop their work.
        scanMonitor.enabled = false;
        scanMonitor.stopNetworkScan();
        scanMonitor.scanController.stopMonitoring();
        scanMonitor.stopOosTimer();
        scanMonitor.cancelScanRestart();
        if (clearCacheAndNotify) {
          scanMonitor.resetScanState();
          scanMonitor.reportScanMonitorDisabled();
        }
        return;
      case 1:
        kkm lr1 =
          (kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor");
        ((kkm)
                lr1.j(
                        "com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                        "processStopMonitoring",
                        236,
                        "CbrsGeofenceMonitor.java"))
            .s("Message received to stop geofence monitoring");
        // A true flag also clears the stored geofences and reports the monitor as disabled.
        boolean removeAll = flag;
        CbrsGeofenceMonitor target1 = (CbrsGeofenceMonitor) target;
        target1.setState(0);
        // A disconnect failure with IllegalArgumentException is only logged, so the geofence
        // clearing and reporting below still run.
        try {
          target1.geofenceStore.disconnect();
        } catch (IllegalArgumentException e1) {
          ErrorLogger.logWithCause(
                  CbrsGeofenceMonitor.logger.g().h(LogTagKeys.a, "CbrsGeofenceMonitor"),
                  "CbrsNetwork Monitor error on disconnect",
                  "com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                  "processStopMonitoring",
                  '\u00f1',
                  "CbrsGeofenceMonitor.java",
                  e1);
        }
        if (removeAll) {
          target1.clearGeofences();
          // With no listener registered, only a warning is logged and nothing is posted.
          RecyclerViewDelegate listener = target1.eventListener;
          if (listener != null) {
            CbrsMonitorEventData data = new CbrsMonitorEventData("cbrsGeofenceMonitorDisabled", kjm.a);
            listener.postResult(data);
          } else {
            kkm lr2 =
              (kkm) CbrsGeofenceMonitor.logger.g().h(LogTagKeys.a, "CbrsGeofenceMonitor");
            ((kkm)
                    lr2.j(
                            "com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                            "reportGeofenceMonitorDisabled",
                            224,
                            "CbrsGeofenceMonitor.java"))
                .s("No event listener registered");
          }
        }
        return;
      case 2:
        CommonPdmEventTracker connectedTracker = (CommonPdmEventTracker) target;
        // Kinds 2 to 5 share one pattern: a flag equal to the stored value is ignored, so
        // repeating the same state flushes no duplicate event.
        boolean stateChanged = connectedTracker.batterySaverEnabled != flag;
        if (stateChanged) {
          connectedTracker.batterySaverEnabled = flag;
          connectedTracker.flushEvent();
        }
        return;
      case 3:
        CommonPdmEventTracker dataSaverTracker = (CommonPdmEventTracker) target;
        boolean stateChangedDataSaver = dataSaverTracker.dataSaverEnabled != flag;
        if (stateChangedDataSaver) {
          dataSaverTracker.dataSaverEnabled = flag;
          dataSaverTracker.flushEvent();
        }
        return;
      case 4:
        CommonPdmEventTracker wifiTracker = (CommonPdmEventTracker) target;
        boolean stateChanged1 = wifiTracker.wifiEnabled != flag;
        if (stateChanged1) {
          wifiTracker.wifiEnabled = flag;
          wifiTracker.flushEvent();
        }
        return;
      case 5:
        CommonPdmEventTracker apmTracker = (CommonPdmEventTracker) target;
        boolean stateChanged2 = apmTracker.airplaneModeEnabled != flag;
        // Unlike kinds 2 to 4, an unchanged airplane-mode value is logged.
        if (!stateChanged2) {
          kkm lr4 =
            (kkm) CommonPdmEventTracker.logger.f();
          ((kkm)
                  lr4.j(
                          "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/CommonPdmEventTracker",
                          "onAirplaneModeChangedInternal",
                          125,
                          "CommonPdmEventTracker.java"))
              .v("Airplane mode state is already %s", apmTracker.airplaneModeEnabled);
        } else {
          apmTracker.airplaneModeEnabled = flag;
          // elapsedRealtime counts through deep sleep and ignores wall-clock changes, so the
          // measured span is unaffected by clock adjustments.
          long currentElapsedTime = SystemClock.elapsedRealtime();
          if (flag) {
            apmTracker.startElapsedMillis = currentElapsedTime;
          } else if (apmTracker.startElapsedMillis != -1) {
            long duration = currentElapsedTime - apmTracker.startElapsedMillis;
            apmTracker.pendingDuration = Duration.ofMillis(duration);
            apmTracker.startElapsedMillis = -1;
          }
          apmTracker.flushEvent();
        }
        return;
      case 6:
          boolean onAirplaneMode = flag;
          // The change is not applied to the manager itself but forwarded to each stats holder of
          // its aggregator.
          PdmStatsAggregator statsAggregator = ((PdmEventManager) target).statsAggregator;
          // As kind 5, the recorder is handled by the airplane-mode branch above, on its own
          // executor's thread.
          statsAggregator.networkStatsRecorder.executor.execute(new DispatchRunnable2(
            statsAggregator.networkStatsRecorder,
            onAirplaneMode, 5));
          // As kind 15, this only stores the flag on the holder, treated as a WifiPdmEventTracker.
          statsAggregator.defaultNetworkStats.sequentialExecutor.execute(new DispatchRunnable2(
            statsAggregator.defaultNetworkStats,
            onAirplaneMode, 15));
          // Each per-subscription entry receives the same flag through a DispatchingConsumer2 of
          // kind 1.
          Iterable$_EL.forEach(statsAggregator.statsBySubId.values(), new DispatchingConsumer2(onAirplaneMode, 1));
        return;
      case 7:
        PerSimPdmEventTracker recoveryTracker = (PerSimPdmEventTracker) target;
        // Entering recovery zeroes suspendedDuration and stamps the start; leaving measures the
        // span since that stamp.
        boolean stateChanged3 = recoveryTracker.isRecovering != flag;
        if (stateChanged3) {
          boolean subscriptionRecovering = flag;
          long currentElapsedTime1 = SystemClock.elapsedRealtime();
          if (subscriptionRecovering) {
            recoveryTracker.suspendedDuration = Duration.ZERO;
            recoveryTracker.lastRetryMillis = currentElapsedTime1;
          } else if (recoveryTracker.lastRetryMillis != -1) {
            // Example: recovery starting at 40,000 ms and ending at 46,500 ms sets
            // suspendedDuration to 6.5 s; with no stamp (-1) the duration keeps its earlier value.
            long duration1 = currentElapsedTime1 - recoveryTracker.lastRetryMillis;
            recoveryTracker.suspendedDuration = Duration.ofMillis(duration1);
            recoveryTracker.lastRetryMillis = -1;
          }
          // The flag is stored after the span is computed, so logEvent(5) sees both the new state
          // and its duration.
          recoveryTracker.isRecovering = subscriptionRecovering;
          recoveryTracker.logEvent(5);
        }
        return;
      case 8:
        PerSimPdmEventTracker connectivityTracker = (PerSimPdmEventTracker) target;
        boolean stateChanged4 = connectivityTracker.isConnected != flag;
        if (stateChanged4) {
          // The flag acts only while the tracker is CONNECTED or VALIDATION_FAILED; in any other
          // state isConnected is forced to false whatever the flag.
          if (connectivityTracker.connectionState != ConnectionState.CONNECTION_STATE_CONNECTED
               && connectivityTracker.connectionState
                   != ConnectionState.CONNECTION_STATE_VALIDATION_FAILED) {
            connectivityTracker.isConnected = false;
          } else if (connectivityTracker.accessNetworkType
              != AccessNetworkType.ACCESS_NETWORK_UNKNOWN) {
            // True maps to CONNECTED and false to VALIDATION_FAILED; with an unknown access
            // network type no update is made and isConnected keeps its old value.
            ConnectionState newConnectionState =
                flag
                    ? ConnectionState.CONNECTION_STATE_CONNECTED
                    : ConnectionState.CONNECTION_STATE_VALIDATION_FAILED;
            connectivityTracker.updateConnectionState(
              newConnectionState, connectivityTracker.accessNetworkType);
          }
        }
        return;
      case 9:
        PerSimPdmEventTracker primaryTracker = (PerSimPdmEventTracker) target;
        boolean statePrimary = primaryTracker.isPrimary != flag;
        if (statePrimary) {
          primaryTracker.isPrimary = flag;
          // The current state and network type are applied again so the new primary value goes
          // through the same update path.
          primaryTracker.updateConnectionState(primaryTracker.connectionState,
              primaryTracker.accessNetworkType);
        }
        return;
      case 10:
        // Kinds 10, 12 and 15 assign the flag without a change check and log nothing.
        boolean statePriority = flag;
        ((PerSimPdmEventTracker) target).hasPriority = statePriority;
        return;
      case 11:
        PerSimPdmEventTracker limitActivatedTracker = (PerSimPdmEventTracker) target;
        boolean stateLimited = limitActivatedTracker.isLimited != flag;
        if (stateLimited) {
          limitActivatedTracker.isLimited = flag;
          long currentElapsedTime2 = SystemClock.elapsedRealtime();
          // Activating the limit zeroes connectedDuration and stamps the time; clearing it stores
          // the span since that stamp. Example: 5,000 ms to 65,000 ms gives 60 s.
          if (flag) {
            limitActivatedTracker.connectedDuration = Duration.ZERO;
            limitActivatedTracker.lastFailureMillis = currentElapsedTime2;
          } else if (limitActivatedTracker.lastFailureMillis != -1) {
            long duration2 = currentElapsedTime2 - limitActivatedTracker.lastFailureMillis;
            limitActivatedTracker.connectedDuration = Duration.ofMillis(duration2);
            limitActivatedTracker.lastFailureMillis = -1;
          }
          limitActivatedTracker.logEvent(5);
        }
        return;
      case 12:
        boolean statusFlag = flag;
        ((WifiPdmEventTracker) target).statusFlag = statusFlag;
        return;
      case 13:
        boolean connectivityState = flag;
        WifiPdmEventTracker wifiConnectivityTracker = (WifiPdmEventTracker) target;
        // Same gate as kind 8, but without the access-network-type check.
        if (wifiConnectivityTracker.connected != connectivityState) {
          ConnectionState newConnectionState2;
          if (wifiConnectivityTracker.connectionState
                  != ConnectionState.CONNECTION_STATE_CONNECTED
              && wifiConnectivityTracker.connectionState
                  != ConnectionState.CONNECTION_STATE_VALIDATION_FAILED) {
            // Returning here also skips logMetrics, so a forced disconnect logs no metrics.
            wifiConnectivityTracker.connected = false;
            return;
          }
          newConnectionState2 =
              flag
                  ? ConnectionState.CONNECTION_STATE_CONNECTED
                  : ConnectionState.CONNECTION_STATE_VALIDATION_FAILED;
          wifiConnectivityTracker.onConnectionStateChanged(newConnectionState2);
          wifiConnectivityTracker.logMetrics();
        }
        return;
      case 14:
        boolean stateEnabled = flag;
        WifiPdmEventTracker wifiStateTracker = (WifiPdmEventTracker) target;
        if (wifiStateTracker.wifiEnabled != stateEnabled) {
          wifiStateTracker.wifiEnabled = stateEnabled;
          // The connection type is recomputed from the new wifiEnabled value before logging, so
          // the metrics carry it.
          wifiStateTracker.connectionType = wifiStateTracker.getStateCode();
          wifiStateTracker.logMetrics();
        }
        return;
      case 15:
        boolean flagged = flag;
        ((WifiPdmEventTracker) target).flagged = flagged;
        return;
      case 16:
        boolean preEvaluating = flag;
        Log.d(
          "INS.InsWifiConnectionScorerImpl",
          "setPreEvaluating: " + preEvaluating);
        ((WifiConnectionScorerImpl) target)
            .preEvaluating = preEvaluating;
        return;
      case 17:
        kko evaluatorLogger = ServiceConnectionHandler.logger;
        // True handles a service connection and false a disconnection.
        if (flag) {
          Log.d(
            "INS.InternetNetworkEvaluator",
            "onServiceConnected");
          InternetNetworkEvaluator internetNetworkEvaluator =
              ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate);
          NetworkManagerApi tcpStats = internetNetworkEvaluator.tcpStatMonitor;
          tcpStats.registerNetDiagCallback(internetNetworkEvaluator.scheduler,
              internetNetworkEvaluator.switchTimer);
          // A measurement starts only when NumericFlags.isFlagThree() holds and none is held, so a
          // repeated connect opens no second session; ofNullable turns a null result into an empty
          // Optional.
          if (NumericFlags.isFlagThree() && internetNetworkEvaluator.lastCellularSample.isEmpty()) {
            internetNetworkEvaluator.lastCellularSample =
                Optional.ofNullable(tcpStats.startMeasurement(
                    Duration.ofMillis(NumericFlags.instance.getFlags().sampleDelayMillis()),
                    Duration.ofMillis(NumericFlags.instance.getFlags().sampleDurationMillis())));
          }
          internetNetworkEvaluator.serviceConnected = true;
        } else {
          Log.d(
            "INS.InternetNetworkEvaluator",
            "onServiceDisconnected");
          InternetNetworkEvaluator internetNetworkEvaluator =
              ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate);
          internetNetworkEvaluator.tcpStatMonitor.unregisterNetDiagCallback(
              internetNetworkEvaluator.switchTimer);
          // The held session is closed and the Optional emptied, so the next connect may start a
          // fresh measurement.
          if (internetNetworkEvaluator.lastCellularSample.isPresent()) {
            ((BandwidthMeasurementSession) internetNetworkEvaluator.lastCellularSample.get()).close();
          }
          internetNetworkEvaluator.lastCellularSample = Optional.empty();
          internetNetworkEvaluator.serviceConnected = false;
        }
        return;
      case 18:
        ((WifiApCollector) target).stats.updateState(flag);
        return;
      case 19:
        boolean hasData = flag;
        RelayMetricsController metricsController = (RelayMetricsController) target;
        // False resets the consecutive-failure count, which is kept in lastTimestamp.
        if (hasData == false) {
          metricsController.lastTimestamp = 0;
        } else {
          metricsController.lastTimestamp++;
          kkf controllerLogger = RelayMetricsController.logger;
          ((kkm)
            ((kkm) controllerLogger
              .b())
              .j(
                "com/google/android/apps/scone/perfstats/RelayMetricsController",
                "updateFailedCpPullCount",
                323,
                "RelayMetricsController.java"))
            .u("%d consecutive failed CP pulls", metricsController.lastTimestamp);

          // A limit of 0 turns the stop off. Example: with limit 3 the third consecutive failure
          // calls schedulePluginSelection; the count is not reset here, so each further failure
          // calls it again.
          long limit = FeatureFlags6.INSTANCE.get().getRelayMetricsMaxFailedCpPulls();
          if (limit != 0 && metricsController.lastTimestamp >= limit) {
            ((kkm)
              ((kkm) controllerLogger
                .h())
                .j(
                  "com/google/android/apps/scone/perfstats/RelayMetricsController",
                  "updateFailedCpPullCount",
                  326,
                  "RelayMetricsController.java"))
              .s("Stopping due to too many CP pull failures");
            metricsController.schedulePluginSelection();
          }
        }
        return;
      default:
        kkm lr =
          (kkm) RelayMetricsTrigger.logger.b();
        ((kkm)
                lr.j(
                        "com/google/android/apps/scone/perfstats/RelayMetricsTrigger",
                        "onCarrierRoamingNtnModeChanged",
                        393,
                        "RelayMetricsTrigger.java"))
            .ab(flag, ((RelayMetricsTrigger) target).carrierRoamingNtnActive);

        // On the first report the stored Optional is empty, so the value is only recorded and no
        // collection is triggered.
        boolean newState = flag;

        Optional<Boolean> oldState = ((RelayMetricsTrigger) target).carrierRoamingNtnActive;

        // The consumer shares this runnable's target and flag; only its target is read below.
        SubscriptionStateConsumer consumer = new SubscriptionStateConsumer(target, this.flag, 1);
        if (oldState.isPresent()) {
            SubscriptionStateConsumer c1 = consumer;
            boolean oldValue = oldState.get().booleanValue();
            if (oldValue != newState) {
                RelayMetricsTrigger tgt = (RelayMetricsTrigger) c1.target;
                ConditionBuilder builder = tgt.buildRequest();
                // The request carries the value held before this change, not the new one.
                builder.setCarrierRoamingNtnActive(Boolean.valueOf(oldValue));
                tgt.triggerCollection(
                        builder, NetworkStateReason.REASON_CARRIER_ROAMING_NTN_MODE_CHANGED);
            }
        }

        ((RelayMetricsTrigger) target)
            .carrierRoamingNtnActive = Optional.of(this.flag);
        return;

    }
  }

  /**
   * Narrows the target to RecyclerViewDelegate, which kind 17 requires.
   */
  public DispatchRunnable2(boolean flag, RecyclerViewDelegate target, int kind) {
    // Kind 17 expects this form of target.
    this.kind = kind;
    this.flag = flag;
    this.target = target;
  }
}
