/*
 * State that checks whether cellular is usable before switching. On entry it records a timestamp
 * and asks the cellular monitor to validate the cellular network, and a ValidationCallback turns
 * the result into VALIDATION_SUCCESS or VALIDATION_FAILED. Success moves to switchState with the
 * stored reason. Failure sets a backoff deadline and moves to stayState.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.time.Duration;

final class ValidatingCellularState implements PendingTask {

  final InternetNetworkEvaluator evaluator;
  private StateContext context;

  public ValidatingCellularState(InternetNetworkEvaluator internetNetworkEvaluator) {
    evaluator = internetNetworkEvaluator;
  }

  /** Processes incoming events and determines state transitions based on the event type. */
  @Override
  public final StateTransition processEvent(CellularQualityChanged event) {
    Log.d("INS.InternetNetworkEvaluator", "ValidatingCellularState processEvent: " + event);
    // Checked before onSystemEvent, so events arriving after validation becomes impossible are not
    // forwarded.
    if (!evaluator.canValidateCellular()) {
      return evaluator.evaluateNoTransport();
    }

    evaluator.onSystemEvent(event);

    switch (event) {
      case DEFAULT_NETWORK_SWITCHED:
        return evaluator.evaluateNoTransport();
      case VALIDATION_FAILED:
        // Example: at elapsed time 100000 ms with a 60000 ms backoff flag, the deadline becomes
        // 160000 ms.
        evaluator.cellularBackoffUntil = SystemClock.elapsedRealtime()
            + NumericFlags.instance.getFlags().getCellularValidationBackoffMillis();
        return new StateTransition(evaluator.stayState, null);
      case VALIDATION_SUCCESS:
        // The stored context must be a SwitchingContext, or this cast throws. The RSSI flags are
        // reset to false for the switch.
        return new StateTransition(
            evaluator.switchState,
            new SwitchingContext(((SwitchingContext) context).reason, false, false));
      default:
        break;
    }

    return new StateTransition(this, null);
  }

  @Override
  public final void onEnter() {
    Log.d("INS.InternetNetworkEvaluator", "ValidatingCellularState onEnter");
    long currentTime = SystemClock.elapsedRealtime();
    // A timestamp is appended on every entry, including entries where no validation can start.
    evaluator.validationTimestamps.addLast(currentTime);
    ValidationCallback callback = new ValidationCallback(this, 1);
    if (evaluator.cellularScore.network != null) {
      evaluator.cellularMonitor.validate(
          evaluator.cellularScore.network,
          Duration.ofMillis(NumericFlags.getLongValueFive()),
          callback,
          evaluator.scheduler);
    } else {
      Log.w("INS.InternetNetworkEvaluator", "Cellular network is null, skipping validation");
      // With no cellular network, failure is reported through the evaluator's event path, so it
      // reaches processEvent like a callback result would.
      evaluator.evaluateEvent(CellularQualityChanged.VALIDATION_FAILED);
    }
  }

  @Override
  public final void enter(StateContext stateContext) {
    // The context is stored before onEnter starts validation, because processEvent reads it on
    // VALIDATION_SUCCESS.
    this.context = stateContext;
    onEnter();
  }

  @Override
  public final void exit(PendingTask nextState) {}
}
