/*
 * Listener for Wi-Fi quality updates. Each update shifts the evaluator's current quality into
 * fallbackQuality, stores the new one, and stamps lastBadRssiTime when the raw score crosses the
 * threshold in either direction. It then posts WIFI_QUALITY_CHANGED so the active state sees the
 * new quality. Finally it flags, once, the case where Wi-Fi is connected but the scorer has no
 * session.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

final class WifiQualityListener extends ModemUtils {
  final InternetNetworkEvaluator evaluator;

  public WifiQualityListener(InternetNetworkEvaluator internetNetworkEvaluator) {
    super(null);
    this.evaluator = internetNetworkEvaluator;
  }

  /** Handles a change in Wi-Fi network quality. */
  @Override
  public final void onRequest(WifiQuality wifiQuality) {
    if (NumericFlags.isFlagOne()) {
      Log.d(
          "INS.InternetNetworkEvaluator",
          "onWifiNetworkQualityChanged: " + wifiQuality);
    }

    if (wifiQuality.nudOperationRequired) {
      evaluator.evaluatorConfig.executor.execute(
          new TaskRunnable2(evaluator.evaluatorConfig, 7));
    }

    // The previous quality must be saved before the new one is stored, because the crossing checks
    // below compare the two.
    evaluator.fallbackQuality = evaluator.wifiQuality;
    evaluator.wifiQuality = wifiQuality;

    int currentLevel = evaluator.wifiQuality.rawScore;
    int previousLevel = evaluator.fallbackQuality.rawScore;
    int currentRssi = evaluator.wifiQuality.rssi;
    int threshold = TelephonyStatsWriter.getRadioCounterJ();

    // Negative scores are excluded as levels. Example with a threshold of 50: previous 60 and
    // current 40 at RSSI -70 counts, but the same drop at RSSI -60 does not. For recovery,
    // previous 30 and current 55 counts, while previous -1 does not.
    boolean crossedBadRssi =
        (currentRssi < -67 && currentLevel >= 0 && currentLevel < threshold && previousLevel >= threshold);

    boolean recovered =
        (previousLevel >= 0 && previousLevel < threshold && currentLevel >= threshold);

    if (crossedBadRssi || recovered) {
      evaluator.lastBadRssiTime = SystemClock.elapsedRealtime();
    }

    evaluator.evaluateEvent(CellularQualityChanged.WIFI_QUALITY_CHANGED);

    // The anomaly is reported only while evaluator.flag is false. The flag is set before logging,
    // so repeated updates do not report again while it stays true.
    if (wifiQuality.dataNetworkConnected
        && !evaluator.wifiSuspected
        && evaluator.evaluatorConfig.sessions.isEmpty()
        && !evaluator.flag
        && evaluator.evaluatorConfig.initialized) {
      evaluator.flag = true;
      Log.e(
          "INS.InternetNetworkEvaluator",
          "InsWifiConnectionScorer onStart not called but WiFi connected");
      if (NumericFlags.getObjectValue().carrierIds.contains(1)) {
        evaluator.clock.report(
            IssueType.INS_ANOMALY,
            "InsWifiConnectionScorer onStart not called but WiFi connected");
      }
    }
  }
}
