/*
 * Turns each Wi-Fi usability stats callback into a new WifiQuality for the WifiStatMonitor it was
 * built with. When the entry differs from the previous one, a link-layer (L2) check derives retry,
 * loss and throughput figures from counter deltas, stores them in the monitor's scoreTracker and
 * picks a status code. Those figures then feed a BandwidthSet, which updates the CqeEstimator's
 * per-transport traffic history. If the L2 status does not pass isNotNoneOrUnknown, an L3 check
 * compares traffic counters with the previous ones and with an accumulating window. The result,
 * with a NUD decision, is built on top of monitor.config and reported through
 * notifyQualityChanged, unless no problem was found and nothing but packet counts changed;
 * monitor.config and monitor.state then carry it into the next callback.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiUsabilityStatsEntry;
import android.os.SystemClock;
import android.util.Log;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

final class WifiUsabilityStatsListener implements WifiManager.OnWifiUsabilityStatsListener {
    final WifiStatMonitor monitor;

    /**
     * The last entry received. It is kept even when a callback skips re-evaluation, so the counter
     * deltas always span one callback. It is null after a BSSID or frequency change.
     */
    private WifiUsabilityStatsEntry previousEntry;
    /**
     * Traffic counters captured at the last evaluation; the L3 check subtracts them from the
     * current counters and returns status 2 while this is null.
     */
    private TrafficCounters previousTrafficStats;
    /**
     * Running L3 window: tx packets and rx bytes summed over evaluations until a detection or a
     * window limit clears them through resetAccumulation.
     */
    public long cumulativeL3TxPackets;
    public long cumulativeL3RxBytes;
    public int l3AccumulationLoopCount;
    /**
     * Counts evaluations in a row with no new L3 tx packets; two in a row end the accumulation
     * window.
     */
    public int consecutiveL3ZeroTxCount;

    public WifiUsabilityStatsListener(WifiStatMonitor monitor) {
        this.monitor = monitor;
        this.previousEntry = null;
        this.previousTrafficStats = null;
        this.cumulativeL3TxPackets = 0;
        this.cumulativeL3RxBytes = 0;
        this.l3AccumulationLoopCount = 0;
        this.consecutiveL3ZeroTxCount = 0;
    }

    @Override
    public final void onWifiUsabilityStats(int seqNum, boolean isSameBssidAndFreq, WifiUsabilityStatsEntry stats) {
        // A different BSSID or frequency makes the earlier counters meaningless, so all history is
        // dropped and this callback is treated as the first.
        if (!isSameBssidAndFreq) {
            this.previousEntry = null;
            this.previousTrafficStats = null;
            cumulativeL3TxPackets = 0;
            cumulativeL3RxBytes = 0;
            l3AccumulationLoopCount = 0;
            consecutiveL3ZeroTxCount = 0;
        }
        WifiUsabilityStatsEntry wifiUsabilityStatsEntry = previousEntry;
        WifiStatMonitor wifiStatMonitor = monitor;
        // Re-evaluates on the first entry, or when RSSI, tx retries, tx bad, either link speed or
        // the internal score differs from the previous entry, or when the monitor's last status
        // passes isNotNoneOrUnknown. Otherwise only previousEntry is updated.
        if (wifiUsabilityStatsEntry == null || wifiUsabilityStatsEntry.getRssi() != stats.getRssi() || previousEntry.getTotalTxRetries() != stats.getTotalTxRetries() || previousEntry.getTotalTxBad() != stats.getTotalTxBad() || previousEntry.getLinkSpeedMbps() != stats.getLinkSpeedMbps() || previousEntry.getRxLinkSpeedMbps() != stats.getRxLinkSpeedMbps() || WifiStatMonitor.internalScoreOf(previousEntry) != WifiStatMonitor.internalScoreOf(stats) || TelephonyStatsWriter.isNotNoneOrUnknown(wifiStatMonitor.state)) {
            int badInternetSuspiciousStatus;
            // Stays 0 when there is no previous entry, which also makes the L3 time check further
            // down return status 2.
            long timeDeltaMs = 0;
            if (previousEntry != null) {
                timeDeltaMs = stats.getTimeStampMillis() - previousEntry.getTimeStampMillis();
            }
            // Deltas over a gap of more than 10 seconds, or over a timestamp that did not
            // increase, are not used; status 2 is the one the logs call UNKNOWN.
            if (previousEntry == null || timeDeltaMs <= 0 || timeDeltaMs > 10000L) {
                Log.d("INS.WifiStatMonitor", "detectL2BadInternetStatus: previousStats or invalid timeDeltaMs. returning UNKNOWN");
                badInternetSuspiciousStatus = 2;
            } else {
                long txSuccessDelta = stats.getTotalTxSuccess() - previousEntry.getTotalTxSuccess();
                long txRetryDelta = stats.getTotalTxRetries() - previousEntry.getTotalTxRetries();
                long txBadDelta = stats.getTotalTxBad() - previousEntry.getTotalTxBad();
                long rxSuccessDelta = stats.getTotalRxSuccess() - previousEntry.getTotalRxSuccess();
                // A negative delta means a counter went backwards, so no rates are computed from
                // this pair.
                if (txSuccessDelta < 0 || txRetryDelta < 0 || txBadDelta < 0 || rxSuccessDelta < 0) {
                    Log.d("INS.WifiStatMonitor", "detectL2BadInternetStatus: counter reset or wrap. returning UNKNOWN");
                    badInternetSuspiciousStatus = 2;
                } else {
                    long l2DeltaSum = txSuccessDelta + txRetryDelta;
                    long l2TxPacketSum = txBadDelta + l2DeltaSum;
                    // txPer is retries as a percentage of all tx attempts (success, retries and
                    // bad). Example: 90 success, 10 retries and 0 bad give 100*10/100 = 10.
                    int txPer = l2TxPacketSum > 0 ? (int) ((100 * txRetryDelta) / l2TxPacketSum) : 0;
                    ThresholdFilter scoreTracker = wifiStatMonitor.scoreTracker;
                    // The loss rate is bad over success plus bad, and the success check keeps the
                    // divisor above 0. With no successes, any bad packet counts as 100 percent.
                    // The example above gives 0.
                    int txLossRate = txSuccessDelta > 0 ? (int) ((100 * txBadDelta) / (txSuccessDelta + txBadDelta)) : txBadDelta > 0 ? 100 : 0;
                    scoreTracker.upperRtt = txLossRate;
                    // The retry rate is retries over success plus retries. l2DeltaSum is positive
                    // whenever txSuccessDelta is, and the example gives 10.
                    scoreTracker.lowerRtt = txSuccessDelta > 0 ? (int) ((100 * txRetryDelta) / l2DeltaSum) : txRetryDelta > 0 ? 100 : 0;
                    int l2CcaLevel = stats.getChannelUtilizationRatio();
                    // Channel utilization is read on a 0 to 255 scale; values outside it are
                    // treated as 0, so they reduce nothing.
                    if (l2CcaLevel < 0 || l2CcaLevel > 255) {
                        l2CcaLevel = 0;
                    }
                    // Starts from the previous receive estimate, which is kept when too few
                    // packets arrived over a slow link to trust a new one.
                    int currentL2RxTputKbps = scoreTracker.upperDelay;
                    int l2RxLinkSpeedKbps = stats.getRxLinkSpeedMbps() * 1000;
                    if (l2RxLinkSpeedKbps > 0) {
                        // Recomputes only with more than 5 received packets or an rx link of at
                        // least 8 Mbps. Example: 100 Mbps with utilization 51 gives 100000*204/255
                        // = 80000 kbps.
                        if (rxSuccessDelta > 5 || stats.getRxLinkSpeedMbps() >= 8) {
                            currentL2RxTputKbps = (int) ((long) l2RxLinkSpeedKbps * (255 - l2CcaLevel) / 255L);
                        } else if (NumericFlags.isFlagOne()) {
                            Log.d("INS.WifiStatMonitor", ProtoEnums.appendInt(currentL2RxTputKbps, "calculateL2RxTputKbps: Using previous l2RxTputKbps="));
                        }
                    } else {
                        // -1 marks an unusable rx link speed, and the rx throughput checks below
                        // skip it.
                        currentL2RxTputKbps = -1;
                    }
                    scoreTracker.upperDelay = currentL2RxTputKbps;
                    int currentL2TxTputKbps = scoreTracker.currentValue;
                    int l2TxLinkSpeedKbps = stats.getLinkSpeedMbps() * 1000;
                    if (l2TxLinkSpeedKbps > 0) {
                        if (txSuccessDelta > 5 || stats.getLinkSpeedMbps() >= 8) {
                            // Scales the tx link speed by the share of attempts that were not
                            // retries and by the idle part of the channel. The arithmetic is done
                            // in long so the product cannot overflow int. Example: 100 Mbps, txPer
                            // 10 and utilization 51 give 100000*90/100 = 90000, then 90000*204/255
                            // = 72000 kbps.
                            currentL2TxTputKbps = (int) ((long) l2TxLinkSpeedKbps * (100 - txPer) / 100L * (255 - l2CcaLevel) / 255L);
                        } else if (NumericFlags.isFlagOne()) {
                            Log.d("INS.WifiStatMonitor", ProtoEnums.appendInt(currentL2TxTputKbps, "calculateL2TxTputKbps: Using previous l2TxTputKbps="));
                        }
                    } else {
                        currentL2TxTputKbps = -1;
                    }
                    scoreTracker.currentValue = currentL2TxTputKbps;
                    NumericFlags numericFlags = NumericFlags.instance;
                    boolean highPer = txPer >= numericFlags.getFlags().getHighPerThresholdPercentage();
                    boolean highLoss = scoreTracker.upperRtt >= numericFlags.getFlags().getHighPacketLossRateThresholdPercentage();
                    boolean midLoss = scoreTracker.upperRtt >= numericFlags.getFlags().getMidPacketLossRateThresholdPercentage();
                    boolean lowRxTput = currentL2RxTputKbps != -1 && currentL2RxTputKbps < numericFlags.getFlags().getPoorL2LinkRxTputThresholdKbps();
                    boolean veryLowRxTput = currentL2RxTputKbps != -1 && currentL2RxTputKbps < numericFlags.getFlags().getLowL2LinkRxTputThresholdKbps();
                    // Status 3 needs a known rx throughput below the poor threshold together with
                    // a high retry rate or at least mid loss. Otherwise the L2 check reports 1,
                    // the value used when no condition fires.
                    if (lowRxTput && (highPer || midLoss)) {
                        badInternetSuspiciousStatus = 3;
                    } else {
                        badInternetSuspiciousStatus = 1;
                    }
                    // Very low rx throughput together with high loss turns 1 into 4 and leaves an
                    // existing 3 at 3.
                    if (veryLowRxTput && highLoss) {
                        badInternetSuspiciousStatus = (badInternetSuspiciousStatus == 1) ? 4 : 3;
                    }
                    if (badInternetSuspiciousStatus != 1) {
                        Log.d("INS.WifiStatMonitor", "detectL2BadInternetStatus: status [" + TelephonyStatsWriter.uplinkStatusName(badInternetSuspiciousStatus) + "], txSuccessDelta[" + txSuccessDelta + "], txRetriesDelta[" + txRetryDelta + "], txBadDelta[" + txBadDelta + "], rxSuccessDelta[" + rxSuccessDelta + "], Rssi[" + stats.getRssi() + "], QualityLevel[" + WifiStatMonitor.classifyRssi(stats.getRssi()).name() + "], LinkSpeedMbps[" + stats.getLinkSpeedMbps() + "], RxLinkSpeedMbps[" + stats.getRxLinkSpeedMbps() + "], ChannelUtilizationRatio[" + stats.getChannelUtilizationRatio() + "], txPer[" + txPer + "], txLossRate[" + scoreTracker.upperRtt + "], l2RxTputKbps[" + currentL2RxTputKbps + "], highPer[" + highPer + "], highLoss[" + highLoss + "], midLoss[" + midLoss + "], poorL2RxTput[" + lowRxTput + "], lowL2RxTput[" + veryLowRxTput + "], ccaLevel[" + l2CcaLevel + "]");
                    }
                }
            }
            // Builds a bandwidth snapshot from the values now in scoreTracker and the bandwidth
            // estimates of the last reported quality in monitor.config. The scoreTracker values
            // are the ones just computed, or the earlier ones when the L2 check returned 2.
            CqeEstimator bandwidthTracker = wifiStatMonitor.featureFlags;
            BandwidthSetBuilder bandwidthSetBuilder = BandwidthSet.newDefaultBuilder();
            bandwidthSetBuilder.setTransportType(TransportType2.WIFI);
            bandwidthSetBuilder.setTimestampMillis(SystemClock.elapsedRealtime());
            bandwidthSetBuilder.setL2TxLinkSpeedKbps(stats.getLinkSpeedMbps() * 1000);
            bandwidthSetBuilder.setL2RxLinkSpeedKbps(stats.getRxLinkSpeedMbps() * 1000);
            ThresholdFilter scoreTracker = wifiStatMonitor.scoreTracker;
            bandwidthSetBuilder.setL2TxLinkTputKbps(scoreTracker.currentValue);
            bandwidthSetBuilder.setL2RxLinkTputKbps(scoreTracker.upperDelay);
            bandwidthSetBuilder.setTxLinkBandwidthKbps(wifiStatMonitor.config.estimatedLinkUpBandwidthKbps);
            bandwidthSetBuilder.setRxLinkBandwidthKbps(wifiStatMonitor.config.estimatedLinkDnBandwidthKbps);
            bandwidthSetBuilder.setL2TxLossRate(scoreTracker.upperRtt);
            bandwidthSetBuilder.setL2TxRetryRate(scoreTracker.lowerRtt);
            BandwidthSet bandwidthSet = bandwidthSetBuilder.build();
            // The monitor's carrierId serves as the interface name for the per-transport traffic
            // tracker.
            String linkIfaceName = wifiStatMonitor.carrierId;
            if (NumericFlags.isFlagOne()) {
                Log.d("INS.NetworkBandwidthTracker", "[updateTrafficStats] linkIfaceName: " + linkIfaceName + " transportType: " + bandwidthSet.transportType);
            }
            TransportType2 transportType = bandwidthSet.transportType;
            TrafficCounters trafficData;
            // Produces the traffic counters for the L3 check: the tracker's counters for a known
            // transport, or zeros.
            updateTrafficStats: {
                if (!transportType.equals(TransportType2.UNKNOWN)) {
                    ImmutableMap transportDataMap = (ImmutableMap) bandwidthTracker.state;
                    TrafficTracker transportData = (TrafficTracker) transportDataMap.get(transportType);
                    // A null or changed interface name resets the tracker's history and counters
                    // to zero. With a null name, the history update and threshold dispatch are
                    // skipped and the zeroed counters are used.
                    if (linkIfaceName == null || !transportData.lastValue.equals(Optional.ofNullable(linkIfaceName))) {
                        transportData.entries.clear();
                        transportData.lastValue = Optional.empty();
                        transportData.counters = new TrafficCounters(0L, 0L, 0L);
                        transportData.lastValue = Optional.ofNullable(linkIfaceName);
                        Log.d("INS.NetworkBandwidthTracker", "[updateTrafficStats] linkIfaceName changed, transportData reset.");
                        if (linkIfaceName == null) {
                            Log.d("INS.NetworkBandwidthTracker", "[updateTrafficStats] linkIfaceName is null");
                            trafficData = transportData.counters;
                            break updateTrafficStats;
                        }
                    }
                    // The returned bandwidth set replaces the local one, and the threshold loop
                    // below reads its L3 throughput.
                    bandwidthSet = bandwidthTracker.updateBandwidthSetAndAddToHistory(transportType, bandwidthSet);
                    // Checks each registered monitor's thresholds and posts a NetworkEventTask
                    // with code 11 to the executor for the first match. The break limits this to
                    // one task per evaluation.
                    for (Map.Entry entry : (Set<Map.Entry>) transportData.index.entrySet()) {
                        ThresholdState sessionData = (ThresholdState) entry.getValue();
                        TelephonyMonitor telephonyMonitor = (TelephonyMonitor) entry.getKey();
                        if (CqeEstimator.isAscendingPair(sessionData.rxThresholdKbps, bandwidthSet.l3RxDataTputKbps) || CqeEstimator.isAscendingPair(-1, bandwidthSet.l3TxDataTputKbps)) {
                            ((ListeningScheduledExecutorService) bandwidthTracker.context).execute(new NetworkEventTask(telephonyMonitor, bandwidthSet, 11, null));
                            break;
                        }
                    }
                    trafficData = transportData.counters;
                } else {
                    Log.e("INS.NetworkBandwidthTracker", "[updateTrafficStats] transportType is UNKNOWN");
                    trafficData = new TrafficCounters(0L, 0L, 0L);
                }
            }
            // The L3 check runs only when the L2 status does not pass isNotNoneOrUnknown;
            // otherwise the L3 window on this listener is cleared.
            if (!TelephonyStatsWriter.isNotNoneOrUnknown(badInternetSuspiciousStatus)) {
                TrafficCounters l3RxDropRateInternal = this.previousTrafficStats;
                // The accumulation counters are read and written on the monitor's registered
                // listener, and a null listener gives status 2.
                WifiUsabilityStatsListener radioInfoBuilder = wifiStatMonitor.listener;
                if (radioInfoBuilder == null) {
                    Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: wifiUsabilityStatsCallback is null. returning UNKNOWN");
                    badInternetSuspiciousStatus = 2;
                } else if (l3RxDropRateInternal == null) {
                    Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: previousTrafficStatsData is null. returning UNKNOWN");
                    badInternetSuspiciousStatus = 2;
                } else if (timeDeltaMs <= 0 || timeDeltaMs > 10000L) {
                    Log.d("INS.WifiStatMonitor", ProtoEnums.wrapLong(timeDeltaMs, "detectL3BadInternetStatus: timeDeltaMs[", "] is not in range [0,  MAX_TIME_DELTA_MS]. returning UNKNOWN"));
                    badInternetSuspiciousStatus = 2;
                } else {
                    long l3RxBytesDelta = trafficData.rxBytes - l3RxDropRateInternal.rxBytes;
                    long l3TxPacketsDelta = trafficData.txPackets - l3RxDropRateInternal.txPackets;
                    // An interval with no new tx packets extends the zero-tx streak, and any tx
                    // packet ends it.
                    if (l3TxPacketsDelta == 0) {
                        radioInfoBuilder.consecutiveL3ZeroTxCount++;
                    } else {
                        radioInfoBuilder.consecutiveL3ZeroTxCount = 0;
                    }
                    // bits per millisecond, i.e. kbps
                    long l3RxTputKbps = l3RxBytesDelta > 0 ? (int) ((8 * l3RxBytesDelta) / timeDeltaMs) : 0;
                    NumericFlags numericFlags = NumericFlags.instance;
                    long lowRxTputThreshold = numericFlags.getFlags().getPoorL3LinkRxTputThresholdKbps();
                    long minTxPacketsThreshold = numericFlags.getFlags().getMinL3LinkTxPacketsCountThreshold();
                    // Example: 125000 received bytes over 1000 ms give 8*125000/1000 = 1000 kbps.
                    // Low rx throughput while at least the minimum number of packets went out is
                    // status 5, and the window restarts.
                    if (l3RxTputKbps < lowRxTputThreshold && l3TxPacketsDelta >= minTxPacketsThreshold) {
                        Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: NO_RX_DURING_TX detected");
                        radioInfoBuilder.resetAccumulation();
                        badInternetSuspiciousStatus = 5;
                    } else {
                        // Otherwise this interval joins the window. More than 10 tx packets in
                        // total with received bytes still under getLongValueFour gives status 6.
                        long txPacketsTotal = radioInfoBuilder.cumulativeL3TxPackets + l3TxPacketsDelta;
                        radioInfoBuilder.cumulativeL3TxPackets = txPacketsTotal;
                        long rxBytesTotal = radioInfoBuilder.cumulativeL3RxBytes + l3RxBytesDelta;
                        radioInfoBuilder.cumulativeL3RxBytes = rxBytesTotal;
                        radioInfoBuilder.l3AccumulationLoopCount++;
                        if (txPacketsTotal > 10 && rxBytesTotal < NumericFlags.getLongValueFour()) {
                            Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: NO_RX_DURING_CUMULATED_TX detected");
                            radioInfoBuilder.resetAccumulation();
                            badInternetSuspiciousStatus = 6;
                        } else {
                            badInternetSuspiciousStatus = 1;
                        }
                        // A result of 1 still ends the window once the loop count reaches its
                        // threshold, the rx bytes reach getLongValueFour, or two intervals in a
                        // row sent nothing, so the next window starts from zero.
                        if (badInternetSuspiciousStatus == 1 && (radioInfoBuilder.l3AccumulationLoopCount >= (int) numericFlags.getFlags().getL3CumulativeLoopCountThreshold() || radioInfoBuilder.cumulativeL3RxBytes >= NumericFlags.getLongValueFour() || radioInfoBuilder.consecutiveL3ZeroTxCount >= 2)) {
                            Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: Resetting accumulation. cumulativeL3RxBytes[" + radioInfoBuilder.cumulativeL3RxBytes + "] l3AccumulationLoopCount[" + radioInfoBuilder.l3AccumulationLoopCount + "] consecutiveL3ZeroTxCount[" + radioInfoBuilder.consecutiveL3ZeroTxCount + "]");
                            radioInfoBuilder.resetAccumulation();
                        }
                        // Only status 6 can reach this log, since this branch yields either 1 or
                        // 6.
                        if (badInternetSuspiciousStatus != 1) {
                            Log.d("INS.WifiStatMonitor", "detectL3BadInternetStatus: status [NO_RX_DURING_CUMULATED_TX] l3RxBytesDelta[" + l3RxBytesDelta + "] l3TxPacketsDelta[" + l3TxPacketsDelta + "] cumulativeL3RxBytes[" + radioInfoBuilder.cumulativeL3RxBytes + "] cumulativeL3TxPackets[" + radioInfoBuilder.cumulativeL3TxPackets + "] l3AccumulationLoopCount[" + radioInfoBuilder.l3AccumulationLoopCount + "] consecutiveL3ZeroTxCount[" + radioInfoBuilder.consecutiveL3ZeroTxCount + "]");
                        }
                    }
                }
            } else {
                cumulativeL3TxPackets = 0;
                cumulativeL3RxBytes = 0;
                l3AccumulationLoopCount = 0;
                consecutiveL3ZeroTxCount = 0;
            }
            // Packet counts are deltas from the previous entry, or the raw totals on the first
            // entry.
            long totalTxSuccess = stats.getTotalTxSuccess();
            long totalRxSuccess = stats.getTotalRxSuccess();
            if (previousEntry != null) {
                totalTxSuccess -= previousEntry.getTotalTxSuccess();
                totalRxSuccess = stats.getTotalRxSuccess() - previousEntry.getTotalRxSuccess();
            }
            WifiQuality wifiQualityconfig = wifiStatMonitor.config;
            // Starts from the last reported quality so the fields not derived here carry over,
            // then overwrites the fields taken from this entry.
            WifiQualityBuilder wifiUsabilityStatsListenerBuilder = new WifiQualityBuilder(wifiQualityconfig);
            wifiUsabilityStatsListenerBuilder.setSignalQuality(WifiStatMonitor.classifyRssi(stats.getRssi()));
            // An RSSI below -85 dBm marks the signal threshold as breached.
            wifiUsabilityStatsListenerBuilder.setSignalStrengthThresholdBreached(stats.getRssi() < -85);
            wifiUsabilityStatsListenerBuilder.badInternetSuspiciousStatus = badInternetSuspiciousStatus;
            wifiUsabilityStatsListenerBuilder.setPacketTxSuccess(totalTxSuccess);
            wifiUsabilityStatsListenerBuilder.setPacketRxSuccess(totalRxSuccess);
            wifiUsabilityStatsListenerBuilder.setRawScore(WifiStatMonitor.internalScoreOf(stats));
            wifiUsabilityStatsListenerBuilder.setRssi(stats.getRssi());
            wifiUsabilityStatsListenerBuilder.linkSpeed = stats.getLinkSpeedMbps();
            boolean nudOperationRequired = false;
            // NUD is required when the internal score is below 50. With a score of 50 or more, it
            // is required when RSSI is at or below the low threshold and either link speed is
            // between 1 and 18 Mbps. Otherwise it is required only when RSSI is below the very-low
            // threshold and either link speed is between 1 and 6 Mbps. A link speed of 0 never
            // counts as low.
            if (WifiStatMonitor.internalScoreOf(stats) >= 50) {
                boolean lowLinkSpeed = stats.getLinkSpeedMbps() <= 18 && stats.getLinkSpeedMbps() > 0;
                boolean lowRxLinkSpeed = stats.getRxLinkSpeedMbps() <= 18 && stats.getRxLinkSpeedMbps() > 0;
                NumericFlags numericFlags = NumericFlags.instance;
                if (stats.getRssi() > (int) numericFlags.getFlags().getNudRssiLowThreshold() || (!lowLinkSpeed && !lowRxLinkSpeed)) {
                    boolean veryLowLinkSpeed = stats.getLinkSpeedMbps() <= 6 && stats.getLinkSpeedMbps() > 0;
                    boolean veryLowRxLinkSpeed = stats.getRxLinkSpeedMbps() <= 6 && stats.getRxLinkSpeedMbps() > 0;
                    nudOperationRequired = stats.getRssi() < (int) numericFlags.getFlags().getNudRssiVeryLowThreshold() && (veryLowLinkSpeed || veryLowRxLinkSpeed);
                } else {
                    nudOperationRequired = true;
                }
            } else {
                nudOperationRequired = true;
            }
            wifiUsabilityStatsListenerBuilder.setNudOperationRequired(nudOperationRequired);
            WifiQuality newWifiQuality = wifiUsabilityStatsListenerBuilder.build();
            // without a detected problem, only report when something besides the packet counters changed
            boolean qualityUnchanged = false;
            // A problem status always notifies. Otherwise the stored and new snapshots are
            // compared with packet counts zeroed. monitor.config always stores NUD as false, so a
            // new NUD request also counts as a change.
            if (!TelephonyStatsWriter.isNotNoneOrUnknown(badInternetSuspiciousStatus)) {
                WifiQualityBuilder previousQualityBuilder = new WifiQualityBuilder(wifiStatMonitor.config);
                previousQualityBuilder.setPacketTxSuccess(0L);
                previousQualityBuilder.setPacketRxSuccess(0L);
                WifiQuality previousQuality = previousQualityBuilder.build();
                WifiQualityBuilder currentQualityBuilder = new WifiQualityBuilder(newWifiQuality);
                currentQualityBuilder.setPacketTxSuccess(0L);
                currentQualityBuilder.setPacketRxSuccess(0L);
                qualityUnchanged = previousQuality.equals(currentQualityBuilder.build());
            }
            if (!qualityUnchanged) {
                wifiStatMonitor.notifyQualityChanged(newWifiQuality);
                WifiQualityBuilder storedQualityBuilder = new WifiQualityBuilder(newWifiQuality);
                // The stored copy clears the NUD flag, so a repeated NUD request on the next
                // callback again differs from it.
                storedQualityBuilder.setNudOperationRequired(false);
                wifiStatMonitor.config = storedQualityBuilder.build();
            }
            // Updated only on evaluated callbacks, unlike previousEntry.
            this.previousTrafficStats = trafficData;
            // The saved status feeds the re-evaluation check at the start of the next callback.
            wifiStatMonitor.state = badInternetSuspiciousStatus;
        }
        // Always recorded, so the next callback compares against this entry whether or not this
        // one was evaluated.
        this.previousEntry = stats;
    }

    /**
     * Clears only the L3 window counters and leaves the previous entry and traffic counters as
     * they are.
     */
    public final void resetAccumulation() {
        this.cumulativeL3TxPackets = 0;
        this.cumulativeL3RxBytes = 0;
        this.l3AccumulationLoopCount = 0;
        this.consecutiveL3ZeroTxCount = 0;
    }

    /**
     * Clears all history, so the next callback is evaluated as a first entry and its L2 check
     * returns status 2.
     */
    final void resetState() {
        this.previousEntry = null;
        this.previousTrafficStats = null;
        resetAccumulation();
    }
}
