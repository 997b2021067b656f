/*
 * Decides whether one app's bandwidth history looks like regularly spaced traffic bursts and, if
 * so, whether the latest burst signals insufficient bandwidth. analyze() splits the history into
 * bursts through getBursts and toBurst, then applies gates in a fixed order: the feature flag,
 * overall average speed, a minimum burst count, variation in burst spacing and burst speed, and
 * bounds on mean spacing. Any failed gate returns MatchStatus(false, false); passing all of them
 * returns true together with the result of checkInsufficientBandwidth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

final class SegmentedTrafficLogic {

  private static final kko logger =
      kko.m("com/google/android/apps/scone/ins/SegmentedTrafficLogic");

  public static final MatchStatus analyze(
      CallStatsSample callStatsSample,
      String logPrefix,
      int bandwidthThresholdKbps,
      int insufficientMinDurationMs,
      long minArrivalIntervalMs,
      long maxArrivalIntervalMs,
      double minArrivalIntervalStdDev) {
    NumericFlags flags = NumericFlags.instance;
    // With the analyzer flag off, nothing else is read, not even the sample.
    if (!flags.getFlags().getEnableSegmentedTrafficAnalyzer()) {
      return new MatchStatus(false, false);
    }
    HistoryStats historyStats = (HistoryStats) callStatsSample.value;
    // Bursts are built before any gate so the debug log can report their count; the overall
    // average used by the first gate comes from historyStats.stats, not from the bursts.
    ImmutableList bursts = getBursts(historyStats, flags);
    SpeedStats stats = historyStats.stats;
    if (NumericFlags.isFlagOne()) {
      ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
              .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 54,
                  "SegmentedTrafficLogic.java"))
          .M(
              "%s: analyzing uid=%d. Bursts found=%d. Total AvgSpeed=%.2f",
              logPrefix, callStatsSample.uid, ((ImmutableList) bursts).size(), stats.avgSpeedKbps);
    }
    // Written as a negated >=, so a NaN average also fails, while an average exactly equal to the
    // threshold passes.
    if (!(stats.avgSpeedKbps >= bandwidthThresholdKbps)) {
      if (NumericFlags.isFlagOne()) {
        ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 65,
                    "SegmentedTrafficLogic.java"))
            .L(
                "%s: Result=NOT_IDENTIFIED. Avg speed %.2f < threshold %d",
                logPrefix, stats.avgSpeedKbps, bandwidthThresholdKbps);
      }
      return new MatchStatus(false, false);
    }
    // Warm-up gate: fewer bursts than TelephonyStatsWriter.getRadioCounterRR() means there is not
    // yet enough history to judge.
    if (((ImmutableList) bursts).size() < TelephonyStatsWriter.getRadioCounterRR()) {
      if (NumericFlags.isFlagOne()) {
        ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 76,
                    "SegmentedTrafficLogic.java"))
            .L(
                "%s: Result=NOT_IDENTIFIED. Warm-up phase (Bursts=%d < %d)",
                logPrefix, ((ImmutableList) bursts).size(), TelephonyStatsWriter.getRadioCounterRR());
      }
      return new MatchStatus(false, false);
    }
    // All three measures return 0.0 for fewer than two bursts, and the variation and spacing gates
    // below run only with two or more bursts.
    double intervalCoefficientOfVariation = calculateIntervalCV(bursts);
    double speedCoefficientOfVariation = calculateSpeedCV(bursts);
    double meanInterval = calculateMeanInterval(bursts);
    if (((ImmutableList) bursts).size() >= 2) {
      if (intervalCoefficientOfVariation > NumericFlags.getDoubleValueTwo()) {
        if (NumericFlags.isFlagOne()) {
          ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                  .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 92,
                      "SegmentedTrafficLogic.java"))
              .L(
                  "%s: Result=NOT_IDENTIFIED. Irregular pattern (Interval CV=%.2f > %.2f)",
                  logPrefix, intervalCoefficientOfVariation, NumericFlags.getDoubleValueTwo());
        }
        return new MatchStatus(false, false);
      }
      // Burst-to-burst speed variation is compared with the minArrivalIntervalStdDev parameter; a
      // CV exactly equal to it passes.
      if (speedCoefficientOfVariation > minArrivalIntervalStdDev) {
        if (NumericFlags.isFlagOne()) {
          ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                  .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 100,
                      "SegmentedTrafficLogic.java"))
              .L(
                  "%s: Result=NOT_IDENTIFIED. Inconsistent speed (Speed CV=%.2f > %.2f)",
                  logPrefix,
                  speedCoefficientOfVariation,
                  minArrivalIntervalStdDev);
        }
        return new MatchStatus(false, false);
      }
    }
    if (((ImmutableList) bursts).size() >= 2) {
      // A bound of 0 or less disables that side of the check; for example, min 2000 and max 0
      // reject a mean interval of 1500 ms but accept any longer one.
      if (minArrivalIntervalMs > 0 && meanInterval < minArrivalIntervalMs) {
        if (NumericFlags.isFlagOne()) {
          ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                  .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 113,
                      "SegmentedTrafficLogic.java"))
              .L(
                  "%s: Result=NOT_IDENTIFIED. Mean Interval %.0fms < Min %dms",
                  logPrefix, meanInterval, minArrivalIntervalMs);
        }
        return new MatchStatus(false, false);
      }
      if (maxArrivalIntervalMs > 0 && meanInterval > maxArrivalIntervalMs) {
        if (NumericFlags.isFlagOne()) {
          ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                  .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 121,
                      "SegmentedTrafficLogic.java"))
              .L(
                  "%s: Result=NOT_IDENTIFIED. Mean Interval %.0fms > Max %dms",
                  logPrefix, meanInterval, maxArrivalIntervalMs);
        }
        return new MatchStatus(false, false);
      }
    }
    // Reached only after every gate passes; this line is logged unconditionally, unlike the debug
    // lines guarded by NumericFlags.isFlagOne().
    boolean isInsufficient =
        checkInsufficientBandwidth(bursts, logPrefix, insufficientMinDurationMs);
    ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
            .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic", "analyze", 132,
                "SegmentedTrafficLogic.java"))
        .N(
            "%s: Result=IDENTIFIED (IntervalCV=%.2f, SpeedCV=%.2f, MeanInterval=%.0fms)."
                + " isInsufficient=%b",
            logPrefix,
            intervalCoefficientOfVariation,
            speedCoefficientOfVariation,
            meanInterval,
            isInsufficient);
    return new MatchStatus(true, isInsufficient);
  }

  // Walks the history from the last sample to the first, grouping consecutive samples above the
  // segment threshold into bursts.
  private static ImmutableList getBursts(HistoryStats historyStats, NumericFlags flags) {
    ImmutableList history = historyStats.history;
    if (history.isEmpty()) {
      return kjg.a;
    }
    kge burstsBuilder = new kge();
    ArrayList currentBurst = new ArrayList<>();
    // Example with idle threshold 100 and l3RxDataTputKbps values [0, 500, 600, 0, 700] by index:
    // index 4 opens [700], index 3 closes it, indices 2 and 1 form [600, 500], and index 0 closes
    // that, giving two bursts ordered from the highest history index down.
    for (int i = history.size() - 1; i >= 0; i--) {
      BandwidthSet sample = (BandwidthSet) history.get(i);
      // A sample joins a burst only when it is strictly above the idle threshold, so a value equal
      // to the threshold ends the burst; the flag is read again for every sample.
      if (sample.l3RxDataTputKbps > (int) flags.getFlags().getInsufficientBandwidthSegmentedIdleThresholdKbps()) {
        currentBurst.add(sample);
      } else if (!currentBurst.isEmpty()) {
        burstsBuilder.i(toBurst(currentBurst));
        currentBurst.clear();
      }
    }
    if (!currentBurst.isEmpty()) {
      burstsBuilder.i(toBurst(currentBurst));
    }
    return burstsBuilder.g();
  }

  /**
   * The list keeps getBursts' visiting order, highest history index first, so startTime is the
   * timestamp of the first-visited sample and the duration is the timestamp of the element jyf.J
   * returns minus that start; average speed and speed CV come from SpeedStats.fromSamples over the
   * same samples.
   */
  private static SegmentBurst toBurst(List samples) {
    ImmutableList samplesList = ImmutableList.copyOf(samples);
    SpeedStats stats = SpeedStats.fromSamples(samplesList);
    long startTime = ((BandwidthSet) samples.get(0)).timestampMillis;
    long duration = ((BandwidthSet) jyf.J(samples)).timestampMillis - startTime;
    return new SegmentBurst(
        startTime, duration, stats.avgSpeedKbps, stats.speedCv);
  }

  private static double calculateIntervalCV(ImmutableList intervals) {
    if (((ImmutableList) intervals).size() < 2) {
      return 0.0;
    }
    ArrayList durations = new ArrayList<>();
    // N bursts give N - 1 gaps, each the startTime difference between neighbours in list order;
    // starts 0, 1000 and 2000 give gaps of 1000 and 1000 and a CV of 0.
    for (int i = 1; i < ((ImmutableList) intervals).size(); i++) {
      durations.add(
          (double)
              (((SegmentBurst) intervals.get(i)).startTime
                  - ((SegmentBurst) intervals.get(i - 1)).startTime));
    }
    return coefficientOfVariation(durations);
  }

  private static double calculateSpeedCV(ImmutableList intervals) {
    if (((ImmutableList) intervals).size() < 2) {
      return 0.0;
    }
    ArrayList speeds = new ArrayList<>();
    for (int i = 0; i < ((ImmutableList) intervals).size(); i++) {
      speeds.add(((SegmentBurst) intervals.get(i)).avgSpeedKbps);
    }
    return coefficientOfVariation(speeds);
  }

  private static double calculateMeanInterval(ImmutableList intervals) {
    if (((ImmutableList) intervals).size() < 2) {
      return 0.0;
    }
    double sum = 0.0;
    for (int i = 1; i < ((ImmutableList) intervals).size(); i++) {
      sum +=
          (double)
              (((SegmentBurst) intervals.get(i)).startTime
                  - ((SegmentBurst) intervals.get(i - 1)).startTime);
    }
    // The gaps telescope, so this equals (last start - first start) / (N - 1); starts 0, 3000 and
    // 6000 give 3000.
    return sum / (((ImmutableList) intervals).size() - 1);
  }

  /**
   * Population coefficient of variation, the standard deviation over n divided by the mean: values
   * 2 and 4 give mean 3, variance 1, deviation 1 and a CV of about 0.33. Empty input or a
   * non-positive mean returns 0.0, which also avoids dividing by zero.
   */
  private static double coefficientOfVariation(List values) {
    if (values.isEmpty()) {
      return 0.0;
    }
    double sum = 0.0;
    for (Object value : values) {
      sum += (double) value;
    }
    double mean = sum / values.size();
    if (mean <= 0.0) {
      return 0.0;
    }
    double variance = 0.0;
    for (Object value : values) {
      variance += Math.pow((double) value - mean, 2.0);
    }
    double stdDev = Math.sqrt(variance / values.size());
    return stdDev / mean;
  }

  private static boolean checkInsufficientBandwidth(
      ImmutableList bursts, String logPrefix, int insufficientMinDurationMs) {
    boolean isStalledSegment = false;
    // With no bursts, the result stays false.
    if (!bursts.isEmpty()) {
      SegmentBurst lastBurst = (SegmentBurst) jyf.J(bursts);
      long durationMs = lastBurst.durationMs;
      double speedCV = lastBurst.speedCv;
      NumericFlags flags = NumericFlags.instance;
      double tol = flags.getFlags().getInsufficientBandwidthBurstStabilityCv();
      double avgSpeedKbps = lastBurst.avgSpeedKbps;
      double insufficientSpeedThreshold =
          (double) ((int) flags.getFlags().getInsufficientBandwidthHealthyBurstSpeedKbps());
      // All three tests are strict, and the speed flag is narrowed to int before the comparison;
      // duration 5000 > 3000, CV 0.1 < 0.2 and speed 800 < 1000 mark a stalled segment, while a CV
      // of exactly 0.2 does not.
      if (durationMs > insufficientMinDurationMs
          && speedCV < tol
          && avgSpeedKbps < insufficientSpeedThreshold) {
        isStalledSegment = true;
        ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "InsSegmentedTrafficLogic"))
                .j("com/google/android/apps/scone/ins/SegmentedTrafficLogic",
                    "checkInsufficientBandwidth", 253, "SegmentedTrafficLogic.java"))
            .M(
                "%s: Insufficient bandwidth (Stalled Segment). Duration=%dms, Speed=%.2f, CV=%.2f",
                logPrefix, durationMs, avgSpeedKbps, speedCV);
      }
    }
    return isStalledSegment;
  }
}
