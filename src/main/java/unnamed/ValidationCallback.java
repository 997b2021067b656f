/*
 * Receives validation results and converts them into evaluator events. kind selects the owner's
 * type: 0 means a VerifyingWifiState, and any other value a ValidatingCellularState. Each callback
 * method casts owner accordingly, so an owner of the wrong type throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;

final class ValidationCallback implements NetworkValidationListener {
  /**
   * 0 is used by VerifyingWifiState and 1 by ValidatingCellularState.
   */
  private final int kind;
  final Object owner;

  public ValidationCallback(Object source, int from) {
    this.kind = from;
    owner = source;
  }

  @Override
  public final void onValidated() {
    switch (kind) {
      case 0:
        Log.d("INS.InternetNetworkEvaluator", "Validation failed");
        InternetNetworkEvaluator evaluator = ((VerifyingWifiState) owner).evaluator;
        // active is set before the event is dispatched. VerifyingWifiState keeps it when moving
        // into a switching or validating state, where SwitchingToCellularState reads it.
        evaluator.active = true;
        evaluator.evaluateEvent(CellularQualityChanged.VERIFIED_INTERNET_PROBLEM);
        break;
      default:
        Log.d("INS.InternetNetworkEvaluator", "Cellular validation failed");
        ((ValidatingCellularState) owner).evaluator.evaluateEvent(CellularQualityChanged.VALIDATION_FAILED);
        break;
    }
  }

  @Override
  public final void onFailed(WrappedState wrappedDuration) {
    switch (this.kind) {
      case 0:
        Log.d("INS.InternetNetworkEvaluator", "Validation completed");
        InternetNetworkEvaluator evaluator = ((VerifyingWifiState) owner).evaluator;
        evaluator.clearDataStall();
        evaluator.evaluateEvent(CellularQualityChanged.VERIFIED_NO_INTERNET_PROBLEM);
        break;
      default:
        Log.d("INS.InternetNetworkEvaluator", "Cellular validation completed");
        // Example with a 500 ms threshold: an RTT of 320 ms or exactly 500 ms gives success, while
        // 501 ms or a null duration gives failure.
        if (wrappedDuration.wrapped != null
            && ((Duration) wrappedDuration.wrapped).compareTo(
                    Duration.ofMillis(
                        (int) NumericFlags.instance.getFlags().getCellularValidationRttThresholdMs()))
                <= 0) {
          ((ValidatingCellularState) owner).evaluator.evaluateEvent(
              CellularQualityChanged.VALIDATION_SUCCESS);
        } else {
          ((ValidatingCellularState) owner).evaluator.evaluateEvent(
              CellularQualityChanged.VALIDATION_FAILED);
        }
        break;
    }
  }
}
