/*
 * Handles cellular quality updates for the evaluator: it optionally logs the update, resets the
 * cellular backoff when data disconnects or the network changes, stores the new quality and
 * triggers a re-evaluation.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

final class CellularQualityListener extends ModemUtils {

  final InternetNetworkEvaluator evaluator;

  public CellularQualityListener(InternetNetworkEvaluator evaluator) {
    super(null);
    this.evaluator = evaluator;
  }

  @Override
  public final void onCellularNetworkQualityChanged(CellularQuality quality) {
    if (NumericFlags.isFlagOne()) {
      Log.d(
          "INS.InternetNetworkEvaluator",
          "onCellularNetworkQualityChanged: " + String.valueOf(quality));
    }
    // The reset happens before the stored score is replaced, because the comparison needs the
    // previous network.
    if (!quality.dataNetworkConnected || !Objects.equals(quality.network, evaluator.cellularScore.network)) {
      evaluator.cellularBackoffUntil = -1L;
    }
    evaluator.cellularScore = quality;
    evaluator.evaluateEvent(CellularQualityChanged.CELLULAR_QUALITY_CHANGED);
  }
}
