/*
 * Guarding state entered after a switch toward Wi-Fi. onEnter arms a guard timer from the Wi-Fi
 * post-switching flag. If Wi-Fi turns bad during the guard, the state moves to the evaluator's
 * switchState with an AOSP_SCORER context. A default network switch or loss, or the guard's
 * expiry, is handed to evaluateNoTransport, and exit cancels the timer.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class PostSwitchingToWifiState implements PendingTask {

  final InternetNetworkEvaluator evaluator;
  private ScheduledFuture timeoutFuture;

  public PostSwitchingToWifiState(InternetNetworkEvaluator internetNetworkEvaluator) {
    evaluator = internetNetworkEvaluator;
  }

  /** Processes incoming events and determines state transitions based on the event type. */
  @Override
  public final StateTransition processEvent(CellularQualityChanged event) {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToWifiState processEvent: " + event);
    switch (event) {
      case WIFI_QUALITY_CHANGED:
        // The new context uses the single-argument constructor, so both RSSI flags are false.
        if (evaluator.isWifiBad()) {
          return new StateTransition(
              evaluator.switchState, new SwitchingContext(SwitchReason.AOSP_SCORER));
        }
        break;
      case DEFAULT_NETWORK_SWITCHED:
      case DEFAULT_NETWORK_LOST:
      case GUARDING_TIMER_EXPIRED:
        // Guard expiry is treated like a network change: evaluateNoTransport picks the next state.
        return evaluator.evaluateNoTransport();
      default:
        break;
    }

    return new StateTransition(this, null);
  }

  @Override
  public final void onEnter() {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToWifiState onEnter");

    // The future is stored so exit can cancel it when another event leaves the state first.
    timeoutFuture =
        evaluator.scheduler.schedule(
            new TaskRunnable2(this, 20),
            NumericFlags.instance.getFlags().getPostSwitchingWifiGuardingTimerMillis(),
            TimeUnit.MILLISECONDS);
  }

  @Override
  public final void enter(StateContext stateContext) {
    // The incoming context is ignored. Entry is delegated to TelephonyStatsWriter.flushPendingTask
    // with this state.
    TelephonyStatsWriter.flushPendingTask(this);
  }

  @Override
  public final void exit(PendingTask nextState) {
    Log.d("INS.InternetNetworkEvaluator", "PostSwitchingToWifiState onExit");
    // cancel(false) lets an already running timer task finish. Nulling the field keeps a second
    // exit harmless.
    if (timeoutFuture != null) {
      timeoutFuture.cancel(false);
      timeoutFuture = null;
    }
  }
}
