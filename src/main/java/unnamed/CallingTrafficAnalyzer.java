/*
 * Judges each sample's traffic history in two steps. First it decides whether the traffic is
 * identified, from a confidence score built from recency-weighted throughput samples and the
 * steadiness of speed. Then it decides whether bandwidth is insufficient, by comparing averages
 * over time windows. graceStartMillis carries state between calls: it is set when confidence first
 * reaches the start threshold, it raises or lowers the threshold used on later calls, and it is
 * cleared when confidence drops below. During the grace period the result is identified but
 * sufficient. After that, degradation checks decide the second flag of MatchStatus.
 */
package unnamed;

import android.os.SystemClock;
import com.google.common.collect.ImmutableList;

public final class CallingTrafficAnalyzer implements StatusMatcher {
    private static final kko LOGGER = kko.m("com/google/android/apps/scone/ins/CallingTrafficAnalyzer");
    /**
     * Zero means no grace period is running. Otherwise it holds the elapsedRealtime value at which
     * confidence first reached the start threshold.
     */
    private long graceStartMillis = 0;

    @Override
    public final MatchStatus getStatus(CallStatsSample sample) {
        MatchStatus status;

        if (NumericFlags.instance.getFlags().getEnableCallingTrafficAnalyzer()) {
            Object payload = sample.payload;
            int uid = sample.uid;
            boolean verbose = NumericFlags.isFlagOne();
            // sample.payload must be a HistoryStats, or the cast throws ClassCastException.
            HistoryStats historyStatsData = (HistoryStats) payload;
            SpeedStats stats = historyStatsData.stats;
            ImmutableList<BandwidthSet> history = historyStatsData.history;

            if (verbose) {
                kkm logBuilder = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                String fileName = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                String methodName = "analyze";
                int lineNumber = 41;
                ((kkm) logBuilder.j(fileName, methodName, lineNumber, "CallingTrafficAnalyzer.java")).M("CallingTrafficAnalyzer: analyzing uid=%d. History size=%d. Stats: avgSpeed=%.2f, cv=%.2f", Integer.valueOf(uid), Integer.valueOf(history.size()), Double.valueOf(stats.avgSpeedKbps), Double.valueOf(stats.speedCv));
            }

            int speedFloor = TelephonyStatsWriter.getRadioCounterG();
            long now = SystemClock.elapsedRealtime();
            NumericFlags flags = NumericFlags.instance;
            double decay = flags.getFlags().getInsufficientBandwidthDecayRateLambda();
            double evidence = 0.0d;
            double totalEvidence = 0.0d;

            // Each sample counts with a weight that decays exponentially with its age.
            for (int i = 0; i < history.size(); i++) {
                BandwidthSet sample2 = history.get(i);
                long age = now - sample2.timestampMillis;
                // Samples at or above the floor count fully, and slower samples add only to the
                // denominator. Example: with decay 0.1 and two samples, one fresh above the floor
                // (factor 1) and one 10 s old below it (factor exp(-1)≈0.368), timeConfidence =
                // 1/1.368 ≈ 0.73.
                double weight = sample2.l3RxDataTputKbps < speedFloor ? 0.0d : 1.0d;
                double decayFactor = Math.exp(-decay * (((double) age) / 1000.0d));
                totalEvidence += weight * decayFactor;
                evidence += decayFactor;
            }

            double timeConfidence = 0.0d;
            double boostConfidence = 0.0d;
            // An empty history leaves evidence at zero, so timeConfidence stays 0 instead of
            // dividing by zero.
            if (evidence > 0.0d) {
                timeConfidence = totalEvidence / evidence;
            }

            // Steady speed raises confidence linearly as the CV falls under the configured limit.
            // Example: CV 0.2 against a limit of 0.5 gives 1 − 0.4 = 0.6. Zero average speed or a
            // CV at or above the limit gives 0.
            if (stats.avgSpeedKbps > 0.0d && stats.speedCv < NumericFlags.getDoubleValueOne()) {
                boostConfidence = 1.0d - (stats.speedCv / NumericFlags.getDoubleValueOne());
            }

            // Either signal alone can identify the traffic, because the larger of the two is used.
            double totalConfidence = Math.max(timeConfidence, boostConfidence);
            if (verbose) {
                kkm logBuilder2 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                String fileName2 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                String methodName2 = "analyze";
                int lineNumber2 = 66;
                ((kkm) logBuilder2.j(fileName2, methodName2, lineNumber2, "CallingTrafficAnalyzer.java")).L("CallingTrafficAnalyzer: timeConfidence=%.2f, boostConfidence=%.2f, totalConfidence=%.2f", Double.valueOf(timeConfidence), Double.valueOf(boostConfidence), Double.valueOf(totalConfidence));
            }

            double threshold = 0.0d;
            // Two thresholds give hysteresis: the start threshold applies while idle, and the
            // tracking threshold applies once a grace period has begun.
            if (this.graceStartMillis == 0) {
                threshold = flags.getFlags().getInsufficientBandwidthConfidenceStartThreshold();
            } else {
                threshold = flags.getFlags().getInsufficientBandwidthConfidenceTrackingThreshold();
            }

            // Written as a negation, so a NaN confidence also takes the not-identified branch.
            if (!(totalConfidence >= threshold)) {
                if (this.graceStartMillis != 0) {
                    kkm logBuilder3 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                    String fileName3 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                    String methodName3 = "analyze";
                    int lineNumber3 = 116;
                    ((kkm) logBuilder3.j(fileName3, methodName3, lineNumber3, "CallingTrafficAnalyzer.java")).w("CallingTrafficAnalyzer: Traffic NOT_IDENTIFIED (conf=%.2f < %.2f). Resetting grace period.", Double.valueOf(totalConfidence), Double.valueOf(threshold));
                    // Clearing the start time means the next identification starts a fresh grace
                    // period under the start threshold.
                    this.graceStartMillis = 0;
                }
                if (verbose) {
                    kkm logBuilder4 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                    String fileName4 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                    String methodName4 = "analyze";
                    int lineNumber4 = 124;
                    ((kkm) logBuilder4.j(fileName4, methodName4, lineNumber4, "CallingTrafficAnalyzer.java")).w("CallingTrafficAnalyzer: Result=NOT_IDENTIFIED. totalConfidence=%.2f (threshold=%.2f)", Double.valueOf(totalConfidence), Double.valueOf(threshold));
                }
                status = new MatchStatus(false, false);
            } else {
                long nowGrace = SystemClock.elapsedRealtime();
                // Only the first identified call sets the start time, and later calls measure
                // elapsed time from it.
                if (this.graceStartMillis == 0) {
                    this.graceStartMillis = nowGrace;
                    kkm logBuilder5 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                    String fileName5 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                    String methodName5 = "analyze";
                    int lineNumber5 = 85;
                    ((kkm) logBuilder5.j(fileName5, methodName5, lineNumber5, "CallingTrafficAnalyzer.java")).w("CallingTrafficAnalyzer: Traffic IDENTIFIED (conf=%.2f >= %.2f). Starting grace period.", Double.valueOf(totalConfidence), Double.valueOf(threshold));
                }

                // Until the grace period has elapsed, traffic is reported as identified with
                // sufficient bandwidth, and no degradation checks run.
                if (nowGrace - this.graceStartMillis < (int) flags.getFlags().getInsufficientBandwidthGracePeriodMillis()) {
                    if (verbose) {
                        kkm logBuilder6 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                        String fileName6 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                        String methodName6 = "analyze";
                        int lineNumber6 = 95;
                        ((kkm) logBuilder6.j(fileName6, methodName6, lineNumber6, "CallingTrafficAnalyzer.java")).u("CallingTrafficAnalyzer: In grace period (%d ms). Returning SUFFICIENT.", Long.valueOf(nowGrace - this.graceStartMillis));
                    }
                    status = new MatchStatus(true, false);
                } else {
                    boolean insufficient = false;
                    // An empty history skips every check, so insufficient stays false.
                    if (!history.isEmpty()) {
                        long insNow = SystemClock.elapsedRealtime();
                        double longTermWindowSum = 0.0d;
                        int longTermCount = 0;
                        double shortTermWindowSum = 0.0d;
                        int shortTermCount = 0;
                        double baseWindowSum = 0.0d;
                        int baseCount = 0;

                        // Samples no older than the recent window go to the recent sums, and those
                        // also no older than 2000 ms go to the current sums. Older samples form
                        // the baseline. Current samples are therefore always a subset of recent
                        // ones.
                        int j = 0;
                        while (j < history.size()) {
                            BandwidthSet sample3 = history.get(j);
                            long age3 = insNow - sample3.timestampMillis;
                            if (age3 <= (int) NumericFlags.instance.getFlags().getInsufficientBandwidthRecentWindowMillis()) {
                                longTermWindowSum += (double) sample3.l3RxDataTputKbps;
                                longTermCount++;
                                if (age3 <= 2000) {
                                    shortTermWindowSum += (double) sample3.l3RxDataTputKbps;
                                    shortTermCount++;
                                }
                            } else {
                                baseWindowSum += (double) sample3.l3RxDataTputKbps;
                                baseCount++;
                            }
                            j++;
                        }

                        // Both recent and current windows must contain samples, or no verdict is
                        // made and bandwidth counts as sufficient.
                        if (longTermCount != 0 && shortTermCount != 0) {
                            double recentAvg = longTermWindowSum / ((double) longTermCount);
                            double currentAvg = shortTermWindowSum / ((double) shortTermCount);
                            // With a baseline, recentAvg must be below ratio × baseAvg, below
                            // getRadioCounterR(), and above the minimum calling average. Example:
                            // base 1000, ratio 0.5, recent 400 (assuming 400 lies between the min
                            // and R), current 300 gives insufficient. A current average of 450
                            // would only log a stabilized drop.
                            if (baseCount > 0) {
                                double baseAvg = baseWindowSum / ((double) baseCount);
                                if (recentAvg < NumericFlags.instance.getFlags().getInsufficientBandwidthThresholdDropRatio() * baseAvg && recentAvg < TelephonyStatsWriter.getRadioCounterR() && recentAvg > (int) NumericFlags.instance.getFlags().getInsufficientBandwidthCallingMinAvgKbps()) {
                                    if (currentAvg < recentAvg) {
                                        insufficient = true;
                                        kkm logBuilder8 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                                        String fileName8 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                                        String methodName8 = "checkInsufficientBandwidth";
                                        int lineNumber8 = 183;
                                        ((kkm) logBuilder8.j(fileName8, methodName8, lineNumber8, "CallingTrafficAnalyzer.java")).M("CallingTrafficAnalyzer: Insufficient bandwidth detected (Active Degradation). L3 Current/Base: %.2f/%.2f. Latest/Current: %.2f/%.2f", Double.valueOf(recentAvg), Double.valueOf(baseAvg), Double.valueOf(currentAvg), Double.valueOf(recentAvg));
                                    } else {
                                        kkm logBuilder7 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                                        String fileName7 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                                        String methodName7 = "checkInsufficientBandwidth";
                                        int lineNumber7 = 189;
                                        ((kkm) logBuilder7.j(fileName7, methodName7, lineNumber7, "CallingTrafficAnalyzer.java")).M("CallingTrafficAnalyzer: L3 drop detected but speed has stabilized (Likely App Switch). L3 Current/Base: %.2f/%.2f. Latest/Current: %.2f/%.2f", Double.valueOf(recentAvg), Double.valueOf(baseAvg), Double.valueOf(currentAvg), Double.valueOf(recentAvg));
                                    }
                                }
                            } else if (currentAvg < 0.5d * recentAvg) {
                                // Without baseline samples, this cold-start check runs only when
                                // the current average is under half the recent average. It then
                                // needs recentAvg below twice the floor and below R. Example:
                                // floor 100, R 500, recent 150, current 60 gives 60 < 75, 150 <
                                // 200 and 150 < 500, so the result is insufficient.
                                double coldStartFloor = (double) TelephonyStatsWriter.getRadioCounterG();
                                boolean coldDegraded = recentAvg < coldStartFloor + coldStartFloor && recentAvg < TelephonyStatsWriter.getRadioCounterR();
                                if (coldDegraded) {
                                    insufficient = true;
                                    kkm logBuilder9 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                                    String fileName9 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                                    String methodName9 = "checkInsufficientBandwidth";
                                    int lineNumber9 = 205;
                                    ((kkm) logBuilder9.j(fileName9, methodName9, lineNumber9, "CallingTrafficAnalyzer.java")).w("CallingTrafficAnalyzer: Insufficient bandwidth detected (Cold Start Degradation). Latest/Current: %.2f/%.2f", Double.valueOf(currentAvg), Double.valueOf(recentAvg));
                                }
                            }
                        }
                    }

                    // The final result is logged whenever degradation was found, even without
                    // verbose logging.
                    if (insufficient || verbose) {
                        kkm logBuilder10 = (kkm) LOGGER.f().h(LogTagKeys.a, "InsCallingTrafficAnalyzer");
                        String fileName10 = "com/google/android/apps/scone/ins/CallingTrafficAnalyzer";
                        String methodName10 = "analyze";
                        int lineNumber10 = 104;
                        ((kkm) logBuilder10.j(fileName10, methodName10, lineNumber10, "CallingTrafficAnalyzer.java")).L("CallingTrafficAnalyzer: Result=IDENTIFIED. totalConfidence=%.2f (threshold=%.2f), isInsufficient=%b", Double.valueOf(totalConfidence), Double.valueOf(threshold), Boolean.valueOf(insufficient));
                    }

                    status = new MatchStatus(true, insufficient);
                }
            }
        } else {
            // When the feature flag is off, no state changes and the result is always not
            // identified.
            status = new MatchStatus(false, false);
        }

        return status;
    }
}
