/*
 * Guarding state entered after a switch toward cellular. On entry it arms a one-shot timer, whose
 * length depends on the switch reason and the low-RSSI flag, and resets the evaluator's Wi-Fi side
 * work. While the timer runs, a network switch or loss is handed to evaluateNoTransport. A
 * cellular quality drop, or the timer's expiry, moves to the evaluator's noDataState with a
 * CellularEnterContext carrying the reason and the RSSI-check flag. exit cancels the timer.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class PostSwitchingToCellularState implements PendingTask {

  final InternetNetworkEvaluator evaluator;
  /**
   * These three values are copied from the SwitchingContext in enter. If the context is of another
   * type, they keep whatever the previous entry left.
   */
  private SwitchReason reason;
  private boolean lowRssi;
  private boolean rssiCheckRequired;
  private ScheduledFuture timeoutFuture;

  public PostSwitchingToCellularState(InternetNetworkEvaluator internetNetworkEvaluator) {
    evaluator = internetNetworkEvaluator;
  }

  /** Processes incoming events and determines state transitions based on the event type. */
  @Override
  public final StateTransition processEvent(CellularQualityChanged event) {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToCellularState processEvent: " + event);
    switch (event) {
      case DEFAULT_NETWORK_SWITCHED:
      case DEFAULT_NETWORK_LOST:
        // A switch or loss of the default network is not judged here; evaluateNoTransport decides
        // the next state.
        return evaluator.evaluateNoTransport();
      case CELLULAR_QUALITY_CHANGED:
        // isValidQuality is checked first, so signalQuality is never read from a score that fails
        // it. A valid score at or below BAD in QualityLevel declaration order also leaves this
        // state.
        if (!InternetNetworkEvaluator.isValidQuality(evaluator.cellularScore)
            || evaluator.cellularScore.signalQuality.compareTo(QualityLevel.BAD) <= 0) {
          return new StateTransition(
              evaluator.noDataState,
              new CellularEnterContext(
                  SwitchReason.BAD_CELLULAR_QUALITY,
                  SystemClock.elapsedRealtime(),
                  rssiCheckRequired));
        }
        break;
      case GUARDING_TIMER_EXPIRED:
        // An AOSP_SCORER switch keeps its reason when the guard expires. Every other reason is
        // reported as GUARDING_TIMER_EXPIRED.
        return new StateTransition(
            evaluator.noDataState,
            new CellularEnterContext(
                reason == SwitchReason.AOSP_SCORER
                    ? SwitchReason.AOSP_SCORER
                    : SwitchReason.GUARDING_TIMER_EXPIRED,
                SystemClock.elapsedRealtime(),
                rssiCheckRequired));
      default:
        break;
    }

    // Any other event, and a cellular quality change that is still acceptable, keeps this state
    // with no new context.
    return new StateTransition(this, null);
  }

  @Override
  public final void onEnter() {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToCellularState onEnter");
    long duration;
    // Timer choice: AOSP_SCORER uses the AOSP guard. Otherwise a low-RSSI switch uses the low-RSSI
    // guard, and anything else uses the default post-switching guard. The values are read from the
    // flags on each entry.
    if (reason == SwitchReason.AOSP_SCORER) {
      duration = NumericFlags.instance.getFlags().getPostSwitchingAospGuardingTimerMillis();
    } else {
      duration =
          lowRssi
              ? NumericFlags.instance.getFlags().getLowRssiGuardingTimerMillis()
              : NumericFlags.instance.getFlags().getPostSwitchingGuardingTimerMillis();
    }
    // The future is kept so exit can cancel it if the state is left before the guard fires.
    timeoutFuture =
        evaluator.scheduler.schedule(
            new TaskRunnable2(this, 19),
            duration,
            TimeUnit.MILLISECONDS);

    // The reset, the TCP stats cancellation and the Wi-Fi throughput unregistration run after the
    // timer is armed, on every entry.
    evaluator.reset();
    evaluator.cancelTcpStatsRequest();
    evaluator.unregisterThroughputCallback(TransportType2.WIFI);
  }

  @Override
  public final void enter(StateContext stateContext) {
    // The fields are updated before onEnter so that the timer choice sees this entry's reason and
    // lowRssi.
    if (stateContext instanceof SwitchingContext) {
      SwitchingContext switchContext = (SwitchingContext) stateContext;
      reason = switchContext.reason;
      lowRssi = switchContext.isLowRssi;
      rssiCheckRequired = switchContext.isRssiCheckRequired;
    }
    onEnter();
  }

  @Override
  public final void exit(PendingTask nextState) {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToCellularState onExit");
    // cancel(false) does not interrupt a timer task that is already running. Clearing the field
    // makes a repeated exit a no-op.
    if (timeoutFuture != null) {
      timeoutFuture.cancel(false);
      timeoutFuture = null;
    }
  }
}
