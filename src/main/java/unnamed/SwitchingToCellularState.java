/*
 * State in which the evaluator is switching toward cellular. enter takes the reason from a
 * SwitchingContext and derives the low-RSSI and RSSI-check flags from the current Wi-Fi RSSI and
 * the evaluator's active flag. It then caches that RSSI, optionally arms a timeout, shows a
 * notification, and either records a pending switch decision or logs a data-quality report at
 * once. processEvent forwards the reason and flags when the default network becomes cellular, and
 * falls back to evaluateNoTransport otherwise. exit discards and reports a recorded decision
 * unless the next state is PostSwitchingToCellularState.
 */
package unnamed;

import android.util.Log;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class SwitchingToCellularState implements PendingTask {

  final InternetNetworkEvaluator evaluator;
  private SwitchReason reason;
  private boolean isLowRssi;
  private boolean isRssiCheckRequired;
  /**
   * This is set only when both feature flags 4 and 2 are on and the timeout flag is positive. exit
   * cancels it only while flag 2 is on.
   */
  private ScheduledFuture rssiTimeoutFuture;

  public SwitchingToCellularState(InternetNetworkEvaluator internetNetworkEvaluator) {
    evaluator = internetNetworkEvaluator;
  }

  /** Processes incoming events and determines state transitions based on the event type. */
  @Override
  public final StateTransition processEvent(CellularQualityChanged event) {
    Log.d("INS.InternetNetworkEvaluator", "SwitchingToCellularState processEvent: " + event);
    switch (event) {
      case DEFAULT_NETWORK_SWITCHED:
        // The switch has completed, so the reason and flags computed in enter are handed to
        // wifiSwitchState unchanged.
        if (evaluator.transportType == TransportType2.CELLULAR) {
          return new StateTransition(
              evaluator.wifiSwitchState,
              new SwitchingContext(reason, isLowRssi, isRssiCheckRequired));
        }
        return evaluator.evaluateNoTransport();
      case DEFAULT_NETWORK_LOST:
      case GUARDING_TIMER_EXPIRED:
        return evaluator.evaluateNoTransport();
      case WIFI_QUALITY_CHANGED:
        // For an AOSP_SCORER switch, Wi-Fi that is no longer bad cancels the switch. Other reasons
        // fall through to the validation check below.
        if (reason == SwitchReason.AOSP_SCORER && !evaluator.isWifiBad()) {
          return new StateTransition(evaluator.stayState, null);
        }
        break;
      default:
        {
          // Events 7 and 18 end the switch once neither bad internet nor insufficient
          // bandwidth is suspected any more.
          int ordinal = event.ordinal();
          if ((ordinal == 7 || ordinal == 18)
              && reason != SwitchReason.AOSP_SCORER
              && !evaluator.badInternetSuspected
              && !evaluator.insufficientBandwidthDetected) {
            return evaluator.evaluateNoTransport();
          }
        }
        break;
    }

    // Events that did not return above are forwarded to onSystemEvent while cellular can still be
    // validated. Once it cannot, the switch is abandoned through evaluateNoTransport.
    if (evaluator.canValidateCellular()) {
      evaluator.onSystemEvent(event);
    } else {
      return evaluator.evaluateNoTransport();
    }

    return new StateTransition(this, null);
  }

  @Override
  public final void onEnter() {}

  @Override
  public final void enter(StateContext stateContext) {
    if (stateContext instanceof SwitchingContext) {
      SwitchingContext switchContext = (SwitchingContext) stateContext;
      Log.d(
          "INS.InternetNetworkEvaluator",
          "SwitchingToCellularState onEnter with context: " + switchContext);
      reason = switchContext.reason;
      // Low RSSI is considered only for the three INS-detected reasons. AOSP_SCORER and the other
      // reasons always get false.
      boolean nonAospScore =
          reason == SwitchReason.BAD_INTERNET_SCORING
              || reason == SwitchReason.INSUFFICIENT_BANDWIDTH
              || reason == SwitchReason.DATA_STALL;
      isLowRssi =
          nonAospScore
              && evaluator.wifiQuality.rssi
                  < (int) NumericFlags.instance.getFlags().getLowRssiGuardingThresholdDbm();
      // Worked example: with RSSI -80 and a recovery threshold of -75, the flag is true only if
      // active is false. active is read here before being cleared on the next line, so the order
      // matters.
      isRssiCheckRequired =
          evaluator.wifiQuality.rssi < (int) NumericFlags.instance.getFlags().getWifiRssiThresholdForCellularRecoveryDbm()
              && !evaluator.active;
      // active was kept by VerifyingWifiState when it exited into this state. Clearing it here
      // means it affects only this one switch.
      evaluator.active = false;
      Log.d(
          "INS.InternetNetworkEvaluator",
          CommonUtils.concatBoolean(isRssiCheckRequired, "isRssiCheckRequired: "));
      // This caches the Wi-Fi RSSI at the moment of switching, despite the field's name.
      evaluator.lastCellularLevel = evaluator.wifiQuality.rssi;
      Log.d(
          "INS.InternetNetworkEvaluator",
          "Cached wifi RSSI on switch: " + evaluator.lastCellularLevel);
      if (TelephonyStatsWriter.hasFeatureFlag4() && TelephonyStatsWriter.hasFeatureFlag2()) {
        int timeoutMillis = (int) NumericFlags.instance.getFlags().getSwitchingStateTimeoutMillis();
        // A zero or negative timeout flag disables the timeout entirely.
        if (timeoutMillis > 0) {
          rssiTimeoutFuture =
              evaluator.scheduler.schedule(
                  new DispatchRunnable5(this, 1),
                  timeoutMillis,
                  TimeUnit.MILLISECONDS);
        }
      }

      String description;
      // Reasons without their own case, including BAD_INTERNET_SCORING, use the bad-internet text.
      switch (reason) {
        case INSUFFICIENT_BANDWIDTH:
          description = "INS insufficient bandwidth detected";
          break;
        case AOSP_SCORER:
          description = "AOSP score breached";
          break;
        case DATA_STALL:
          description = "Wifi data stall detected";
          break;
        default:
          description = "INS bad internet score breached";
          break;
      }
      evaluator.networkTracker.showNotification(description, false);

      if (TelephonyStatsWriter.hasFeatureFlag4()) {
        // The decision is recorded, rather than logged immediately, when Wi-Fi is suspected or bit
        // 0 of getLongValueTwo is clear.
        if (evaluator.wifiSuspected || (NumericFlags.getLongValueTwo() & 0x1) == 0) {
          // Task 9 runs for INS-detected switches without low RSSI. AOSP_SCORER or low-RSSI
          // switches run task 8.
          boolean unsuccessful = (reason != SwitchReason.AOSP_SCORER && !isLowRssi);
          WifiConnectionScorerImpl evaluatorConfig = evaluator.evaluatorConfig;
          if (unsuccessful) {
            evaluatorConfig.executor.execute(
                new TaskRunnable2(evaluatorConfig, 9));
          } else {
            evaluatorConfig.executor.execute(
                new TaskRunnable2(evaluatorConfig, 8));
          }
          DeterminationReason determinationReason =
              InternetNetworkEvaluator.toDeterminationReason(reason);
          // requireNonNull throws if the evaluator has no quality for the current transport. The
          // quality ratio is included only for BAD_INTERNET_SCORING.
          evaluator.lastSwitchDecision =
              Optional.of(
                  new SwitchDecisionRecord(
                      new SwitchingDetermination(
                          determinationReason,
                          reason == SwitchReason.BAD_INTERNET_SCORING
                              ? Optional.of(evaluator.computeQualityRatio())
                              : Optional.empty()),
                      Objects.requireNonNull(evaluator.getQualityFor(evaluator.transportType)),
                      evaluator.getElapsedMillis()));
          // The early return skips the immediate metrics report below; exit reports the recorded
          // decision instead if the switch does not complete.
          return;
        }
      }

      // Without a recorded decision, INS-driven switches are reported straight away. AOSP_SCORER
      // switches and a missing logger produce no report.
      if (reason != SwitchReason.AOSP_SCORER) {
        MetricsLogger metricsLogger = evaluator.metricsLogger;
        if (metricsLogger != null) {
          TransportType2 transportType = evaluator.transportType;
          SwitchingDetermination determination =
              new SwitchingDetermination(
                  InternetNetworkEvaluator.toDeterminationReason(reason),
                  reason == SwitchReason.BAD_INTERNET_SCORING
                      ? Optional.of(evaluator.computeQualityRatio())
                      : Optional.empty());
          Log.d(
              "INS.InsMetricsLogger",
              "[sendDataQualityReportSwitchingDetermined] transportType: "
                  + transportType
                  + " switchingDecision: "
                  + determination.toString());
          // The reported transport number is one below toTransportTypeProto.
          int transportNumber = MetricsLogger.toTransportTypeProto(transportType) - 1;
          byte[] defaultReport = ReportMessage.defaultInstance.toByteArray();
          byte[] stateReport =
              metricsLogger
                  .buildQualityHistory(metricsLogger.lastSwitchElapsedMillis, metricsLogger.currentDataNetworkQualitySampleBuilder)
                  .toByteArray();
          byte[] ratioReport =
              MetricsLogger.toWeightsProto(determination.switchingWeights).toByteArray();
          DeterminationReason determinationReason = determination.switchingReason;
          boolean featureEnabled = TelephonyStatsWriter.hasFeatureFlag4();
          int sessionCount = metricsLogger.getAppVersionCode();
          ModemUtils.logModemStatsEvent(
              5,
              transportNumber,
              defaultReport,
              stateReport,
              ratioReport,
              determinationReason.number,
              -1L,
              featureEnabled,
              sessionCount);
          // The logger is reset after the report, so the next report starts from fresh quality
          // history.
          metricsLogger.reset();
        }
      }

    } else {
      Log.e(
          "INS.InternetNetworkEvaluator",
          "SwitchingToCellularState onEnter with invalid context: " + stateContext);
    }
  }

  @Override
  public final void exit(PendingTask nextState) {
    Log.d("INS.InternetNetworkEvaluator", "SwitchingToCellularState onExit");
    // With flag 2 off, neither the timeout nor the recorded decision is touched here.
    if (TelephonyStatsWriter.hasFeatureFlag2()) {
      if (rssiTimeoutFuture != null) {
        rssiTimeoutFuture.cancel(false);
        rssiTimeoutFuture = null;
      }

      // A completed switch into PostSwitchingToCellularState keeps the recorded decision. Any
      // other exit clears it and sends a report with code 3.
      if (!(nextState instanceof PostSwitchingToCellularState)
          && evaluator.lastSwitchDecision.isPresent()) {
        evaluator.lastSwitchDecision = Optional.empty();
        if (evaluator.metricsLogger != null) {
          evaluator.metricsLogger.sendDataQualityReport(evaluator.transportType, 3);
        }
      }
    }
  }
}
