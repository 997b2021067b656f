/*
 * State that checks the current default network before acting on a switch request. enter stores
 * the SwitchingContext and starts validation of the default network, with a kind-0
 * ValidationCallback reporting the outcome as a verified or not-verified internet problem. A
 * verified problem moves to stayState. No problem hands the stored reason to
 * evaluateSwitchRequest. exit clears the evaluator's active flag unless the next state continues
 * the switch.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;

final class VerifyingWifiState implements PendingTask {

  final InternetNetworkEvaluator evaluator;
  private SwitchingContext switchingContext;

  public VerifyingWifiState(InternetNetworkEvaluator internetNetworkEvaluator) {
    evaluator = internetNetworkEvaluator;
  }

  /** Processes incoming events and determines state transitions based on the event type. */
  @Override
  public final StateTransition processEvent(CellularQualityChanged event) {
    Log.d("INS.InternetNetworkEvaluator", "VerifyingWifiState processEvent: " + event);
    // When validation is no longer possible, the state is left before the event is forwarded to
    // onSystemEvent.
    if (!evaluator.canValidateCellular()) {
      return evaluator.evaluateNoTransport();
    }

    evaluator.onSystemEvent(event);

    switch (event) {
      case DEFAULT_NETWORK_SWITCHED:
        return evaluator.evaluateNoTransport();

      case VERIFIED_INTERNET_PROBLEM:
        return new StateTransition(evaluator.stayState, null);
      case VERIFIED_NO_INTERNET_PROBLEM:
        return evaluator.evaluateSwitchRequest(switchingContext.reason, true);
      default:
        break;
    }

    return new StateTransition(this, null);
  }

  @Override
  public final void onEnter() {
    Log.d("INS.InternetNetworkEvaluator", "VerifyingWifiState onEnter");
    ValidationCallback callback = new ValidationCallback(this, 0);
    // With no default network, nothing is started, and the state waits for other events to move it
    // on.
    if (evaluator.defaultNetwork != null) {
      evaluator.cellularMonitor.validate(
          evaluator.defaultNetwork,
          Duration.ofMillis(NumericFlags.getLongValueFive()),
          callback,
          evaluator.scheduler);
    }
  }

  @Override
  public final void enter(StateContext stateContext) {
    // A context of any other type is only logged: no validation starts and switchingContext keeps
    // its earlier value.
    if (stateContext instanceof SwitchingContext) {
      switchingContext = (SwitchingContext) stateContext;
      onEnter();
    } else {
      Log.e(
          "INS.InternetNetworkEvaluator",
          "VerifyingWifiState onEnter with invalid context: " + stateContext);
    }
  }

  @Override
  public final void exit(PendingTask nextState) {
    Log.d("INS.InternetNetworkEvaluator", "VerifyingWifiState onExit");
    // active, set when validation reports a problem, is kept only for SwitchingToCellularState and
    // ValidatingCellularState. Every other next state clears it.
    if (!(nextState instanceof SwitchingToCellularState)
        && !(nextState instanceof ValidatingCellularState)) {
      evaluator.active = false;
    }
  }
}
