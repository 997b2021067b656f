/*
 * Collects per-call voice quality statistics in two-slot arrays and, at the end of a call, turns
 * them into a verdict on a CallDataRecord. The constructor calls resetStats, which allocates every
 * array before any analysis reads them. fillCallQualityStats picks the dominant slot into
 * qualityLevel and checks the active duration. It then relies on isBadQuality, isRxLossBad and
 * isTxLossBad, which all read the shared arrays, elapsedMillis and callQuality. Thresholds come
 * from CallStatsFacade settings, and its flags switch between MOS-based and loss-based analysis.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.telephony.CallQuality;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

public final class CallQualityHandler {

  private final WifiManager wifiManager;

  public final MosAccumulator accumulator = new MosAccumulator();

  public int lastUpdateMillis;

  public boolean filteredFlag;

  public boolean started = false;

  /**
   * Cumulative quality counters that isRxLossBad and isTxLossBad use for whole-call loss ratios.
   * resetStats replaces them with an all-zero CallQuality, so those ratios start at 0.
   */
  public CallQuality callQuality;

  public boolean[] flagsExtra;

  public CallQualityHandler(ConnectivityMonitorManager callback, TelephonyManager telephonyManager, WifiManager wifiManager) {
    this.telephonyManager = telephonyManager;
    this.callback = callback;
    this.wifiManager = wifiManager;
    this.resetStats();
  }

  public static void logInfo(String msg) {
    Log.i("CallQualityHandler", msg);
  }

  /**
   * True when the lost share exceeds 2 percent: 3 lost of 100 gives 0.03 and true. With a zero
   * total, any loss divides to infinity and gives true, while 0 of 0 gives NaN and false.
   */
  public static boolean exceedsPacketLossRatio(int lost, int total) {
    return (double)lost / (double)total > 0.02D;
  }

  /**
   * True only above 350; 350 itself gives false.
   */
  public static boolean exceedsDurationThreshold(int constant) {
    return constant > 350;
  }

  public final TelephonyManager telephonyManager;

  public final ConnectivityMonitorManager callback;

  /**
   * 4 means no usable data and skips analysis; 2 selects slot 0 and 3 selects slot 1, as
   * fillCallQualityStats decides.
   */
  public int qualityLevel;

  /**
   * Like every int and boolean array here, this has two slots: index 0 holds the figures the debug
   * logs label CELL and index 1 those labelled IWLAN. resetStats reallocates them zeroed.
   */
  public int[] lowMosDurations;

  public int[] rxLossCounts;

  public int[] mosSampleCounts;

  public int[] txLossCounts;

  public int[] mosCounts;

  public int[] signalLevels;

  public boolean[] flags;

  public int[] txLostCounts;

  public int[] rxCounts;

  public int[] rxFlags;

  public int[] txFlags;

  public int[] rtpFlags;

  public boolean[] rxBadFlags;

  public boolean[] txBadFlags;

  public int[] callerIds;

  /**
   * Call time in milliseconds. The loss checks divide by it, and the active duration is this value
   * minus activeStartMillis.
   */
  public int elapsedMillis;

  public int sessionOffset;

  public int activeStartMillis;

  public int[] unfilteredLowMosCounts;

  public int[] unfilteredLowMosDurations;

  public int[] filteredLowMosCounts;

  public int[] filteredLowMosDurations;

  public int[] mosSampleDurations;

  /**
   * Denominator of the bad-quality percentage in isBadQuality; a value of zero makes that
   * percentage 0.
   */
  public int totalMosMeasuredMillis;

  public int mosSampleTotal;

  // The receive and transmit cause bits of the last call-end analysis, as OnCallHandler stores them.
  public int rxBadCount;

  public int txBadCount;

  // Returns 2 for a severe condition, otherwise a bit set of the causes whose share of the bad duration is too high.
  static int buildQualityFlags(
      boolean rxSevere, int rxLossCount, int txLossCount, int rtpLossCount,
      int lowMosDuration, int signalLevel, int noDataFrameCount, boolean mosMetric) {
    if (rxSevere) {
      return 2;
    }
    int flags = 0;
    // Each count is divided by the low-MOS duration: 700 against 1000 gives 0.7, which is over
    // 0.66, so bit 4 is set. A zero duration turns any positive count into infinity and sets the
    // bit, while 0 over 0 is NaN and sets nothing.
    double total = (double) lowMosDuration;
    if ((double) rxLossCount / total > 0.66) flags |= 4;
    if ((double) txLossCount / total > 0.66) flags |= 8;
    if ((double) rtpLossCount / total > 0.66) flags |= 16;
    // The signal and no-data bits apply only when mosMetric is true.
    if (mosMetric) {
      if (exceedsSignalThreshold(signalLevel)) flags |= 32;
      if ((double) noDataFrameCount / total > 0.25) flags |= 64;
    }
    return flags;
  }

  /**
   * A slot already flagged in rxBadFlags, or with a signal level above the configured threshold,
   * is bad at once. Otherwise a call of at most 30 s whose whole-call receive loss ratio stays
   * under the short-call percentage is good. Any other call is bad when low-MOS time exceeds a
   * quarter of elapsedMillis: 20000 of 60000 ms gives 0.33 and true.
   */
  final boolean isRxLossBad(int index) {
    if (!rxBadFlags[index]) {
      if (!exceedsSignalThreshold(signalLevels[index])) {
        double totalRxPacketLossRatio;
        total:

        {
          // With no packets received the ratio is taken as 0, which avoids dividing by zero.
          if (callQuality.getNumRtpPacketsReceived() != 0) {
            totalRxPacketLossRatio = (double) callQuality.getNumRtpPacketsNotReceived() / (double) callQuality.getNumRtpPacketsReceived();
            break total;
          }

          totalRxPacketLossRatio = 0.0D;
        }

        // The ratio is lost packets over received packets, and the percent setting is scaled to a
        // fraction to match it.
        if (!(elapsedMillis <= 30000) || !(totalRxPacketLossRatio < CallStatsFacade.getShortCallPacketLossThresholdPercent() / 100.0D)) {
          return (double) lowMosDurations[index] / (double) elapsedMillis > 0.25D;
        }
        logInfo("totalRxPacketLossRatio (" + totalRxPacketLossRatio + ") is less than threshold for short call");
        return false;
      }
    }
    return true;
  }

  private static boolean exceedsSignalThreshold(int signalLevel) {
    return signalLevel > CallStatsFacade.INSTANCE.getSettings().getSignalLevelThreshold();
  }

  /**
   * Applies the same short-call and quarter-of-call rules as isRxLossBad, using transmitted
   * counters and txLostCounts, but has no signal-level shortcut.
   */
  final boolean isTxLossBad(int index) {
    if (!txBadFlags[index]) {
      double totalTxPacketLossRatio;
      total:

      {
        if (callQuality.getNumRtpPacketsTransmitted() != 0) {
          totalTxPacketLossRatio = (double) callQuality.getNumRtpPacketsTransmittedLost() / (double) callQuality.getNumRtpPacketsTransmitted();
          break total;
        }

        totalTxPacketLossRatio = 0.0D;
      }

      if (!(elapsedMillis <= 30000) || !(totalTxPacketLossRatio < CallStatsFacade.getShortCallPacketLossThresholdPercent() / 100.0D)) {
        return (double) txLostCounts[index] / (double) elapsedMillis > 0.25D;
      }
      logInfo("totalTxPacketLossRatio (" + totalTxPacketLossRatio + ") is less than threshold for short call");
      return false;
    }
    return true;
  }

  public final void resetStats() {
    logInfo("Clearing all stats");
    // A qualityLevel of 4 makes isBadQuality return false until fillCallQualityStats sets a slot.
    this.qualityLevel = 4;
    this.lowMosDurations = new int[2];
    this.rxLossCounts = new int[2];
    this.mosSampleCounts = new int[2];
    this.txLossCounts = new int[2];
    this.mosCounts = new int[2];
    this.signalLevels = new int[2];
    this.flags = new boolean[2];
    this.txLostCounts = new int[2];
    this.rxCounts = new int[2];
    this.rxFlags = new int[2];
    this.txFlags = new int[2];
    this.rtpFlags = new int[2];
    this.flagsExtra = new boolean[2];
    this.rxBadFlags = new boolean[2];
    this.txBadFlags = new boolean[2];
    this.callerIds = new int[2];
    this.elapsedMillis = 0;
    this.sessionOffset = 0;
    this.activeStartMillis = 0;
    this.started = false;
    this.callQuality = new CallQuality(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false);
    this.filteredFlag = false;
    this.lastUpdateMillis = 0;
    this.accumulator.reset();
    logInfo("Resetting MOS stats");
    this.unfilteredLowMosCounts = new int[2];
    this.unfilteredLowMosDurations = new int[2];
    this.filteredLowMosCounts = new int[2];
    this.filteredLowMosDurations = new int[2];
    this.mosSampleDurations = new int[2];
    this.totalMosMeasuredMillis = 0;
    this.mosSampleTotal = 0;
  }

  public final boolean fillCallQualityStats(CallDataRecord record) {
    // The MOS snapshot is taken and the accumulator cleared before the skip check, so even a
    // skipped call uses up the accumulated samples.
    if (CallStatsFacade.isMosStatsEnabled()) {
      MosAccumulator accumulator = this.accumulator;
      record.location = accumulator.snapshot();
      accumulator.reset();
    }

    int level;
    evaluation:
    {
      if (CallStatsFacade.isMosBasedAnalysisEnabled()) {
        StringBuilder cellMessage = new StringBuilder("CELL: lowMosScoresDuration (unfiltered):  ");
        Log.d("CallQualityHandler", cellMessage.append(this.unfilteredLowMosDurations[0]).append(", numLowMosScores (unfiltered): ").append(this.unfilteredLowMosCounts[0]).append(", lowMosScoresDuration (filtered): ").append(this.filteredLowMosDurations[0]).append(", numLowMosScores (filtered): ").append(this.filteredLowMosCounts[0]).toString());
        Log.d("CallQualityHandler", "IWLAN: lowMosScoresDuration (unfiltered):  " + this.unfilteredLowMosDurations[1] + ", numLowMosScores (unfiltered): " + this.unfilteredLowMosCounts[1] + ", lowMosScoresDuration (filtered): " + this.filteredLowMosDurations[1] + ", numLowMosScores (filtered): " + this.filteredLowMosCounts[1]);
        // The slot with the longer filtered low-MOS duration wins, and ties or a larger slot 1
        // give 3: {4000, 4000} gives 3 and {5000, 1000} gives 2. level holds slot 0's duration
        // only for that comparison.
        if (!(this.filteredLowMosDurations[0] == 0 && this.filteredLowMosDurations[1] == 0)) {
          level = this.filteredLowMosDurations[0];
          if (!(level > this.filteredLowMosDurations[1])) {
            level = 3;
            break evaluation;
          }

          level = 2;
          break evaluation;
        }

        // With no low-MOS durations, the low-MOS counts decide the slot the same way, and all
        // zeros give 4.
        if (this.filteredLowMosCounts[0] == 0 && this.filteredLowMosCounts[1] == 0) {
          level = 4;
          break evaluation;
        }

        if (this.filteredLowMosCounts[0] > this.filteredLowMosCounts[1]) {
          level = 2;
          break evaluation;
        }

        level = 3;
        break evaluation;
      }

      // Without MOS-based analysis the order is lowMosDurations, then txLostCounts, then
      // signalLevels, with the same tie rule.
      if (!(this.lowMosDurations[0] == 0 && this.lowMosDurations[1] == 0)) {
        level = this.lowMosDurations[0];
        if (!(level > this.lowMosDurations[1])) {
          level = 3;
          break evaluation;
        }

        level = 2;
        break evaluation;
      }

      if (this.txLostCounts[0] == 0 && this.txLostCounts[1] == 0) {
        if (this.signalLevels[0] == 0 && this.signalLevels[1] == 0) {
          level = 4;
          break evaluation;
        }

        if (this.signalLevels[0] > this.signalLevels[1]) {
          level = 2;
          break evaluation;
        }

        level = 3;
        break evaluation;
      }

      if (this.txLostCounts[0] > this.txLostCounts[1]) {
        level = 2;
        break evaluation;
      }

      level = 3;
    }

    this.qualityLevel = level;
    logInfo("callDuration from active:" + (this.elapsedMillis - this.activeStartMillis) + ", totalMosMeasuredDurationMillis:" + this.totalMosMeasuredMillis);
    int index;
    // The active duration, for example 120000 - 20000 = 100000 ms, is compared against the
    // configured minimum. A skipped call returns false before any verdict field is written.
    if (this.qualityLevel == 4 || this.elapsedMillis - this.activeStartMillis < CallStatsFacade.getMinAnalysisDurationMillis()) {
      Log.d("CallQualityHandler", "Skip call quality analysis");
      return false;
    }

    record.isBadQuality = false;
    if (this.isBadQuality()) {
      record.isBadQuality = true;
      // A call whose issue is 3 is reclassified as 1 once its quality is judged bad.
      if (record.callIssue == 3) {
        record.callIssue = 1;
      }
    }

    if (this.qualityLevel == 2) {
      index = 0;
    } else {
      index = 1;
    }

    // Under MOS-based analysis the receive cause is built even when isRxLossBad is false.
    if (this.isRxLossBad(index) || CallStatsFacade.isMosBasedAnalysisEnabled()) {
      boolean rxSevere = this.rxBadFlags[index];
      int rxLossCount = this.rxLossCounts[index];
      int txLossCount = this.txLossCounts[index];
      int mosSampleCount = this.mosSampleCounts[index];
      int badDuration;
      if (CallStatsFacade.isMosBasedAnalysisEnabled()) {
        badDuration = this.filteredLowMosDurations[index];
      } else {
        badDuration = this.lowMosDurations[index];
      }

      record.rxBadQualityCause = buildQualityFlags(rxSevere, rxLossCount, txLossCount, mosSampleCount, badDuration, signalLevels[index], this.mosSampleDurations[index], true);
    }

    if (this.isTxLossBad(index)) {
      // The transmit cause passes 0 and false, so it can only be the severe value 2 or a mix of
      // bits 4, 8 and 16.
      record.txBadQualityCause = buildQualityFlags(txBadFlags[index], this.rxCounts[index], this.txFlags[index], this.rxFlags[index], this.txLostCounts[index], signalLevels[index], 0, false);
    }

    record.callNetworkType = this.qualityLevel;
    record.callDurationSecs = this.elapsedMillis;
    record.codecType = this.callerIds[index];
    record.rxQualityLevel = this.mosCounts[index];
    record.txQualityLevel = this.rtpFlags[index];
    return true;
  }

  /**
   * Returns false while qualityLevel is 4. With MOS-based analysis, the call is bad when the
   * low-MOS share of measured time exceeds the percent threshold or the low-MOS count exceeds the
   * count threshold. Otherwise it falls back to the receive and transmit loss checks on the chosen
   * slot.
   */
  public final boolean isBadQuality() {
    if (this.qualityLevel == 4) {
      return false;
    }

    if (CallStatsFacade.isMosBasedAnalysisEnabled()) {
      int totalLowMosScoresCount = this.filteredLowMosCounts[0] + this.filteredLowMosCounts[1];
      int totalLowMosDuration = this.filteredLowMosDurations[0] + this.filteredLowMosDurations[1];
      long measuredMillis = (long) this.totalMosMeasuredMillis;
      double badQualityPercent;
      if (measuredMillis == 0L) {
        badQualityPercent = 0.0D;
      } else {
        Locale locale = Locale.US;
        // Rounds to two decimals through text formatted with Locale.US, so the decimal separator
        // is a dot that parseDouble accepts. For example, 3000 of 60000 ms gives 5.0.
        badQualityPercent = Double.parseDouble(String.format(locale, "%.2f", (Object) ((double) ((long) totalLowMosDuration) / measuredMillis * 100.0D)));
      }

      Log.d("CallQualityHandler", "Bad quality duration: " + badQualityPercent + "%, totalLowMosScoresCount: " + totalLowMosScoresCount);
      CallStatsFacade facade = CallStatsFacade.INSTANCE;
      if (!(badQualityPercent > facade.getSettings().getBadQualityDurationThresholdPercent())
          && totalLowMosScoresCount <= facade.getSettings().getLowMosScoresCountThreshold()) {
        Log.d("CallQualityHandler", "isBadQualityBasedOnMos: false");
        return false;
      }
      Log.d("CallQualityHandler", "isBadQualityBasedOnMos: true");
      return true;
    } else {
      int index;
      if (this.qualityLevel == 2) {
        index = 0;
      } else {
        index = 1;
      }

      return this.isRxLossBad(index) || this.isTxLossBad(index);
    }
  }

  /**
   * Any nonzero transport type is treated as Wi-Fi, and the value is mapped to a level through
   * WifiManager. Otherwise the cellular level is read. A level of 2 or less, or a missing cellular
   * SignalStrength, counts as weak.
   */
  public final boolean isSignalWeak(int transportType, int signalLevel) {
    if (transportType != 0) {
      WifiManager manager = this.wifiManager;
      return manager.calculateSignalLevel(signalLevel) <= 2;
    }

    SignalStrength signalStrength = this.telephonyManager.getSignalStrength();
    return signalStrength == null || signalStrength.getLevel() <= 2;
  }
}
