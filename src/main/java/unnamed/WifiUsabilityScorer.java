/*
 * Handles each Wi-Fi usability stats callback. It turns the cumulative counters into deltas and
 * ratios since the previous sample and keeps up to five samples in the shared ScoreHandler
 * history. It scores that history with the ScoreModel and rescales the result so that 50 separates
 * good from poor, with hysteresis around that line. The score always goes to WifiManager. When an
 * external scorer is enabled, the observer also gets score and default-network updates, and the
 * code may request NUD, a single BSSID blocklist or a scan. Results from one callback (score,
 * rawScore, lastTriggerTime, flags) are stored in ScoreHandler for the next.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.net.wifi.WifiScanner;
import android.net.wifi.WifiUsabilityStatsEntry;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

import java.util.Deque;

public final class WifiUsabilityScorer implements WifiManager.OnWifiUsabilityStatsListener {
    private final WifiManager wifiManager;
    private final ScoreHandler state;
    private final ScoreModel model;
    private final ConnectedNetworkScorer observerHolder;
    final WifiScorerService service;
    /**
     * Built once in the constructor and reused for every scan started by onWifiUsabilityStats.
     */
    private final WifiScanner.ScanSettings scanSettings;
    private final EmptyScanListener scanThrottle;
    private final WifiScanner wifiScanner;

    /**
     * observerHolder and wifiScanner may be null; both are null-checked before use in the
     * callback.
     */
    public WifiUsabilityScorer(
            WifiScorerService service,
            WifiManager wifiManager,
            ScoreHandler state,
            ScoreModel model,
            ConnectedNetworkScorer observerHolder,
            WifiScanner wifiScanner) {
        this.service = service;
        this.wifiManager = wifiManager;
        this.state = state;
        this.model = model;
        this.observerHolder = observerHolder;
        this.wifiScanner = wifiScanner;
        this.scanSettings = new WifiScanner.ScanSettings();
        this.scanSettings.band = 7;
        this.scanThrottle = new EmptyScanListener();
    }

    @Override
    public final void onWifiUsabilityStats(int sequenceNum, boolean isSameBssidAndFreq, WifiUsabilityStatsEntry stats) {
        double score = -1.0d;
        // Samples with RSSI of -127 or lower are dropped completely: no score is sent and no
        // observer is called.
        if (stats.getRssi() > -127) {
            SystemClock.uptimeMillis();
            ScoreHandler state = this.state;
            ScoreModel model = this.model;
            UsabilitySample sample = new UsabilitySample(stats);
            Deque history = state.history;
            boolean isHistoryStale = false;
            // Example: with a reset interval of 10000, a stored sample at 1000 and a new one at
            // 12000, the gap is 11000, so the history counts as stale.
            if (!history.isEmpty() && stats.getTimeStampMillis() - ((UsabilitySample) history.peekLast()).stats.getTimeStampMillis() > ScoreConfig.configProvider.getConfig().getResetIntervalMillis()) {
                isHistoryStale = true;
            }
            // Clearing here means deltas are never taken across a BSSID or frequency change or
            // across a long gap; the sample then takes the mean defaults below.
            if (!isSameBssidAndFreq || isHistoryStale) {
                history.clear();
            }
            if (!history.isEmpty()) {
                WifiUsabilityStatsEntry prevStats = ((UsabilitySample) history.peekLast()).stats;
                WifiUsabilityStatsEntry currStats = sample.stats;
                // The stats counters are running totals, so subtracting the previous sample gives
                // the activity since then. A negative result, such as after a counter reset,
                // becomes NaN below and is later filled in by the extractor.
                sample.radioOnTime = (double) (currStats.getTotalRadioOnTimeMillis() - prevStats.getTotalRadioOnTimeMillis());
                sample.txSuccess = currStats.getTotalTxSuccess() - prevStats.getTotalTxSuccess();
                sample.rxSuccess = currStats.getTotalRxSuccess() - prevStats.getTotalRxSuccess();
                sample.txRetries = currStats.getTotalTxRetries() - prevStats.getTotalTxRetries();
                sample.radioRxTime = currStats.getTotalRadioRxTimeMillis() - prevStats.getTotalRadioRxTimeMillis();
                sample.radioTxTime = currStats.getTotalRadioTxTimeMillis() - prevStats.getTotalRadioTxTimeMillis();
                sample.scanTime = currStats.getTotalScanTimeMillis() - prevStats.getTotalScanTimeMillis();
                sample.roamScanTime = currStats.getTotalRoamScanTimeMillis() - prevStats.getTotalRoamScanTimeMillis();
                sample.radioOnFreqTime = currStats.getTotalRadioOnFreqTimeMillis() - prevStats.getTotalRadioOnFreqTimeMillis();
                sample.ccaBusyFreqTime = currStats.getTotalCcaBusyFreqTimeMillis() - prevStats.getTotalCcaBusyFreqTimeMillis();
                sample.txBad = currStats.getTotalTxBad() - prevStats.getTotalTxBad();
                currStats.getTotalBeaconRx();
                prevStats.getTotalBeaconRx();
                double txSuccessDelta = sample.txSuccess;
                // Uses the raw deltas before NaN replacement. If either tx or rx successes reach
                // 45, the tx ratios and both link speeds are treated as unknown for this sample.
                boolean isTrafficHigh = txSuccessDelta >= 45.0d || sample.rxSuccess >= 45.0d;
                if (sample.radioOnTime < 0.0d) {
                    sample.radioOnTime = Double.NaN;
                }
                if (txSuccessDelta < 0.0d) {
                    txSuccessDelta = Double.NaN;
                    sample.txSuccess = Double.NaN;
                }
                if (sample.rxSuccess < 0.0d) {
                    sample.rxSuccess = Double.NaN;
                }
                if (sample.txRetries < 0.0d) {
                    sample.txRetries = Double.NaN;
                }
                if (sample.radioRxTime < 0.0d) {
                    sample.radioRxTime = Double.NaN;
                }
                if (sample.radioTxTime < 0.0d) {
                    sample.radioTxTime = Double.NaN;
                }
                if (sample.scanTime < 0.0d) {
                    sample.scanTime = Double.NaN;
                }
                if (sample.roamScanTime < 0.0d) {
                    sample.roamScanTime = Double.NaN;
                }
                if (sample.radioOnFreqTime < 0.0d) {
                    sample.radioOnFreqTime = Double.NaN;
                }
                if (sample.ccaBusyFreqTime < 0.0d) {
                    sample.ccaBusyFreqTime = Double.NaN;
                }
                if (sample.txBad < 0.0d) {
                    sample.txBad = Double.NaN;
                }
                // Example: 30 successes and 10 retries give 40 frames, a success ratio of 0.75 and
                // a retry ratio of 0.25. This holds when 40 is above the minimum threshold and
                // traffic is not high.
                if (Double.isNaN(txSuccessDelta) || Double.isNaN(sample.txRetries)) {
                    sample.txSuccessRatio = Double.NaN;
                    sample.txRetryRatio = Double.NaN;
                    sample.totalFrames = Double.NaN;
                } else {
                    double successes = sample.txSuccess;
                    double retries = sample.txRetries;
                    sample.totalFrames = successes + retries;
                    double totalFrames = sample.totalFrames;
                    // Ratios are left unknown when no frames were sent, when only a few frames
                    // were sent and none succeeded, or when traffic is high.
                    if (totalFrames == 0.0d || (totalFrames <= ScoreConfig.getMinTotalThreshold() && sample.txSuccess == 0.0d) || isTrafficHigh) {
                        sample.txSuccessRatio = Double.NaN;
                        sample.txRetryRatio = Double.NaN;
                    } else {
                        sample.txSuccessRatio = successes / totalFrames;
                        sample.txRetryRatio = retries / totalFrames;
                        if (!Double.isNaN(sample.txTimeRatio)) {
                            sample.txTimeRatio = sample.radioTxTime / sample.totalFrames;
                        }
                    }
                }
                // A link speed counts only when it is non-negative, the interval carried enough tx
                // (or rx) frames, and traffic is not high; otherwise it is NaN.
                sample.linkSpeed = (currStats.getLinkSpeedMbps() < 0 || sample.totalFrames <= ScoreConfig.getMinTotalThreshold() || isTrafficHigh) ? Double.NaN : (double) currStats.getLinkSpeedMbps();
                sample.rxLinkSpeed = (currStats.getRxLinkSpeedMbps() < 0 || sample.rxSuccess <= ScoreConfig.configProvider.getConfig().getMinRxThreshold() || isTrafficHigh) ? Double.NaN : (double) currStats.getRxLinkSpeedMbps();
                sample.rssi = (double) currStats.getRssi();
                // Receive radio time per received frame, for example 120 ms over 40 frames gives
                // 3. It is unknown when either value is missing or zero.
                if (Double.isNaN(sample.rxSuccess) || Double.isNaN(sample.radioRxTime) || sample.rxSuccess == 0.0d) {
                    sample.rxEfficiency = Double.NaN;
                } else {
                    double rxTime = sample.radioRxTime;
                    if (rxTime == 0.0d) {
                        sample.rxEfficiency = Double.NaN;
                    } else {
                        sample.rxEfficiency = rxTime / sample.rxSuccess;
                    }
                }
                // Radio-on time minus scan time, per frame of any kind. For example, (1000 − 200)
                // / 40 gives 20.
                if (Double.isNaN(txSuccessDelta) || Double.isNaN(sample.rxSuccess) || Double.isNaN(sample.txRetries)) {
                    sample.activeRatio = Double.NaN;
                } else {
                    double frames = sample.txSuccess + sample.rxSuccess + sample.txRetries;
                    double activeTime = sample.radioOnTime - sample.scanTime;
                    if (frames == 0.0d) {
                        sample.activeRatio = Double.NaN;
                    } else if (Double.isNaN(sample.radioOnTime) || Double.isNaN(sample.scanTime)) {
                        sample.activeRatio = Double.NaN;
                    } else {
                        sample.activeRatio = activeTime / frames;
                    }
                }
                double[] means = WifiFeatureExtractor.means;
                // ccaRatio is not measured here; it always takes the stored mean at index 3.
                sample.ccaRatio = means[3];
                if (Double.isNaN(sample.ccaRatio) || Double.isNaN(sample.txRetryRatio) || Double.isNaN(sample.linkSpeed)) {
                    sample.feature = Double.NaN;
                } else {
                    // Effective throughput estimate. For example, 100 Mbps × (1 − 0.25) × (1 −
                    // 0.2) gives 60.
                    sample.feature = sample.linkSpeed * (1.0d - sample.txRetryRatio) * (1.0d - sample.ccaRatio);
                }
                if (!Double.isNaN(sample.ccaRatio)) {
                    Double.isNaN(sample.rxLinkSpeed);
                }
            } else {
                // No previous sample to diff against: start from the feature means
                double[] defaults = WifiFeatureExtractor.means;
                // Because each field equals its stored mean, these current-sample features
                // standardize to 0 in the extractor.
                sample.feature = defaults[0];
                sample.linkSpeed = defaults[1];
                sample.rssi = defaults[2];
                sample.ccaRatio = defaults[3];
                sample.radioOnFreqTime = defaults[4];
                sample.activeRatio = defaults[5];
                sample.rxEfficiency = defaults[6];
                sample.txTimeRatio = defaults[7];
                sample.roamScanTime = defaults[8];
                sample.rxSuccess = defaults[9];
                sample.scanTime = defaults[10];
                sample.totalFrames = defaults[11];
                sample.txBad = defaults[12];
                sample.txRetryRatio = defaults[13];
                sample.txSuccessRatio = defaults[14];
            }
            // New samples go on the tail and remove() drops the head, so the history keeps the
            // newest five and peekLast always returns the latest.
            history.add(sample);
            if (history.size() > 5) {
                history.remove();
            }
            if (history.size() > 0) {
                // Raw model output in the 0–100 range. It is rescaled below before being reported.
                double normalizedScore = model.score(history);
                double txBad = sample.txBad;
                double txSuccess = sample.txSuccess;
                int rssi = stats.getRssi();
                if (!isHistoryStale) {
                    double txBadWeight = ScoreConfig.configProvider.getConfig().getTxBadWeight();
                    // The override fires when weighted tx failures outweigh tx successes at low
                    // RSSI with enough failures, or when RSSI is at or below the critical
                    // threshold. The raw score becomes baseScore − 1. With baseScore 60 that gives
                    // 59, which rescales to 50/60 × 59 ≈ 49.2, just below the line.
                    if ((txBadWeight * txBad >= txSuccess && ((long) rssi) <= ScoreConfig.getRssiLowThreshold() && txBad >= ScoreConfig.configProvider.getConfig().getTxBadThreshold()) || ((long) rssi) <= ScoreConfig.configProvider.getConfig().getRssiCriticalThreshold()) {
                        normalizedScore = ScoreConfig.getBaseScore() + -1.0d;
                    }
                }
                int rssi2 = stats.getRssi();
                // On a new BSSID or frequency, the handler state is reset and the raw score is
                // forced to 100. The first score on the new link is therefore min(50/divisor ×
                // 100, 100).
                if (!isSameBssidAndFreq) {
                    state.reset();
                    normalizedScore = 100.0d;
                }
                double baseScore = ScoreConfig.getBaseScore();
                // A raw score equal to the divisor maps to 50. After a reported score below 50,
                // the bonus raises the bar to climb back. With base 60 and bonus 10, raw 66 gives
                // 55 normally but 47.1 while recovering.
                double divisor = (state.score != -1.0d && state.score < 50.0d) ? baseScore + ScoreConfig.configProvider.getConfig().getBoostBonus() : baseScore;
                double min = Math.min((50.0d / divisor) * normalizedScore, 100.0d);
                boolean crossedBelow = false;
                // True only on the callback where the raw score drops below the threshold after
                // the previous raw score was at or above it. Negative raw scores never request a
                // scan.
                state.shouldScan = normalizedScore < 0.0d ? false : normalizedScore < ScoreConfig.getScoreThreshold() && state.rawScore >= ScoreConfig.getScoreThreshold();
                // Never report exactly 50: nudge away from the threshold in the direction of the last score
                if (((int) min) == 50) {
                    if (state.score > 50.0d) {
                        min += 1.0d;
                    } else {
                        min -= 1.0d;
                    }
                }
                // Counts as a downward crossing only at low RSSI, when the new score is in [0, 50)
                // and the previous one was at least 50.
                if (((long) rssi2) < ScoreConfig.getRssiLowThreshold() && min >= 0.0d && min < 50.0d && state.score >= 50.0d) {
                    crossedBelow = true;
                }
                if (crossedBelow) {
                    // Records whether the score before the drop was already under 60; this lets
                    // the network lose default status without waiting 5 s.
                    state.poorScoreRecent = state.score < 60.0d;
                }
                // Upward crossing: the previous score was valid and under 50, and the new one is
                // 50 or more.
                boolean crossedAbove = !(state.score < 0.0d) && state.score < 50.0d && min >= 50.0d;
                long now = SystemClock.elapsedRealtime();
                if (crossedBelow || crossedAbove) {
                    // Timestamp from elapsedRealtime in milliseconds; -1 means no crossing has
                    // been recorded.
                    state.lastTriggerTime = now;
                }
                if (state.lastTriggerTime != -1.0d) {
                    // Wi-Fi loses default status when the score is under 50 at low RSSI and one
                    // more condition holds: more than 5000 ms since the last crossing, a recent
                    // poor score, or RSSI at or below the high threshold.
                    if ((now - state.lastTriggerTime > 5000.0d || state.poorScoreRecent || ((long) rssi2) <= ScoreConfig.getRssiHighThreshold())
                            && ((long) rssi2) < ScoreConfig.getRssiLowThreshold() && min < 50.0d) {
                        state.isDefaultNetwork = false;
                    }
                    // Default status returns only after more than 5000 ms since the last crossing
                    // with a score above 50. The nudge above guarantees the score never sits
                    // exactly on 50.
                    if (now - state.lastTriggerTime > 5000.0d && min > 50.0d) {
                        state.isDefaultNetwork = true;
                    }
                }
                // The blocklist is requested once the score has stayed under 50 at low RSSI for
                // more than 29000 ms since the last crossing.
                state.triggerBlocklist = min < 50.0d && ((long) rssi2) < ScoreConfig.getRssiLowThreshold() && state.lastTriggerTime != -1.0d && now - state.lastTriggerTime > 29000.0d;
                // Stored for the next callback's hysteresis, crossing and scan checks.
                state.score = min;
                state.rawScore = normalizedScore;
                score = min;
            }
            // score stays -1 only if the scoring block did not run.
            if (score != -1.0d) {
                // The score is truncated to an int, so 49.9 reports as 49. A configured scale
                // outside 0–32767 becomes 0. The scale is placed in the upper 16 bits with the low
                // bits set to 3, so a scale of 100 gives 6553603.
                int outputScale = (int) ScoreConfig.configProvider.getConfig().getOutputScale();
                wifiManager.updateWifiUsabilityScore(sequenceNum, (int) score,
                        ((outputScale < 0 || outputScale > 32767 ? 0 : outputScale) << 16) | 3);
            }
            // All observer callbacks, scans and NUD or blocklist requests happen only when a
            // holder exists and the service has enabled the external scorer.
            if (observerHolder != null && service.externalScorerEnabled) {
                if (observerHolder.scoreUpdateObserver == null) {
                    Log.e("WifiScorerService", "ScoreUpdateObserver is not set.");
                } else {
                    // The score sent to the observer is clamped to [0, 60], so 83.3 becomes 83 and
                    // then 60.
                    int score3 = Math.max(Math.min((int) score, 60), 0);
                    // Each observer call catches RuntimeException and logs it, so one failing call
                    // does not stop the later notifications.
                    try {
                        observerHolder.scoreUpdateObserver.notifyScoreUpdate(observerHolder.networkId, score3);
                    } catch (RuntimeException e) {
                        Log.e("WifiScorerService", "Failed to call notifyScoreUpdate", e);
                    }
                }
                // Starts a scan only on the callback where shouldScan was set above, and only if a
                // scanner was supplied.
                if (state.shouldScan && wifiScanner != null) {
                    wifiScanner.startScan(scanSettings, scanThrottle);
                }

                int nextTag = LogTags.tag;
                WifiManager.ScoreUpdateObserver observer2 = observerHolder.scoreUpdateObserver;
                boolean isDefault = state.isDefaultNetwork;
                if (observer2 == null) {
                    Log.e("WifiScorerService", "ScoreUpdateObserver is not set.");
                } else {
                    try {
                        observer2.notifyStatusUpdate(observerHolder.networkId, isDefault);
                    } catch (RuntimeException e2) {
                        Log.e("WifiScorerService", "Failed to call notifyStatusUpdate", e2);
                    }
                }
                if (!state.isDefaultNetwork) {
                    Log.d("WifiScorerService", "wifi is not the recommended default network");
                }
                // NUD is requested for a score under 50, or for a positive tx or rx link speed at
                // or below the good speed when RSSI is at or below the high threshold, or at or
                // below the fair speed when RSSI is below the low threshold. Zero or negative
                // speeds never count.
                if (((int) score) < 50
                        || (stats.getRssi() <= ScoreConfig.getRssiHighThreshold()
                                && ((stats.getLinkSpeedMbps() <= ScoreConfig.getGoodLinkSpeedMbps() && stats.getLinkSpeedMbps() > 0)
                                        || (stats.getRxLinkSpeedMbps() <= ScoreConfig.getGoodLinkSpeedMbps() && stats.getRxLinkSpeedMbps() > 0)))
                        || (stats.getRssi() < ScoreConfig.getRssiLowThreshold()
                                && ((stats.getLinkSpeedMbps() <= ScoreConfig.getFairLinkSpeedMbps() && stats.getLinkSpeedMbps() > 0)
                                        || (stats.getRxLinkSpeedMbps() <= ScoreConfig.getFairLinkSpeedMbps() && stats.getRxLinkSpeedMbps() > 0)))) {
                    Log.d("WifiScorerService", "trigger NUD operation");
                    WifiManager.ScoreUpdateObserver observer3 = observerHolder.scoreUpdateObserver;
                    if (observer3 == null) {
                        Log.e("WifiScorerService", "ScoreUpdateObserver is not set.");
                    } else {
                        try {
                            observer3.requestNudOperation(observerHolder.networkId);
                        } catch (RuntimeException e3) {
                            Log.e("WifiScorerService", "Failed to call requestNudOperation", e3);
                        }
                    }
                }
                // The blocklist request fires at most once while scoreUpdated stays true. The flag
                // is set even when the observer was missing or the call threw.
                if (state.triggerBlocklist) {
                    if (!observerHolder.scoreUpdated) {
                        WifiManager.ScoreUpdateObserver observer4 = observerHolder.scoreUpdateObserver;
                        if (observer4 == null) {
                            Log.e("WifiScorerService", "ScoreUpdateObserver is not set.");
                        } else {
                            try {
                                observer4.blocklistCurrentBssid(observerHolder.networkId);
                            } catch (RuntimeException e4) {
                                Log.e("WifiScorerService", "Failed to call blocklistCurrentBssid", e4);
                            }
                        }
                        observerHolder.scoreUpdated = true;
                    }
                }
            }
        }
    }
}
