/*
 * Registers every Ins__ tuning flag once, at class load, and serves each one through the matching
 * InsConfig getter. A single ConfigBuilder, set up with withDefaults and finalizeOptions, turns a
 * name and a default into a static ConfigKey. Keys made by longFlag, doubleFlag and booleanFlag
 * are later read as Long, Double and Boolean, and the two parsedFlag keys are read as IdList. The
 * getters keep no state of their own: each call asks its key with get(), casts the result, and
 * unboxes it for primitive returns, so callers see whatever the key yields at that moment.
 */
package unnamed;

/**
 * Instances carry no fields, so every InsConfigImpl, however it is created, reads the same static
 * keys and reports the same values.
 */
public final class InsConfigImpl implements InsConfig {

    /**
     * Each key below is assigned exactly once, in the static block, and the getters only read it.
     * A field name usually mirrors its flag name without the Ins__ prefix.
     */
    private static final ConfigKey aospWifiScoreThresholdForSwitch;
    private static final ConfigKey asymmetricL3DataScorePerMillis;
    private static final ConfigKey asymmetricTrafficMetricControl;
    private static final ConfigKey bandwidthCheckRxThresholdKbps;
    private static final ConfigKey cachedBandwidthInfoCacheTimeMillis;
    private static final ConfigKey cachedBandwidthInfoHashKeyLifeTimeMillis;
    private static final ConfigKey cachedBandwidthMinDlKbps;
    private static final ConfigKey cachedBandwidthMinUlKbps;
    private static final ConfigKey callingInsufficiencyThresholdKbps;
    private static final ConfigKey cellularValidationBackoffMillis;
    private static final ConfigKey cellularValidationMaxPerHour;
    private static final ConfigKey cellularValidationRttThresholdMs;
    private static final ConfigKey debugLog;
    private static final ConfigKey enableAppTrafficMonitor;
    private static final ConfigKey enableCachedBandwidthValidationOnCellular;
    private static final ConfigKey enableCallingTrafficAnalyzer;
    private static final ConfigKey enableSegmentedTrafficAnalyzer;
    private static final ConfigKey enableVerifyingCurrentNetwork;
    private static final ConfigKey enableWifiDataStallDetection;
    private static final ConfigKey enoughL3DataScore;
    private static final ConfigKey evaluationWindowSizeMillis;
    private static final ConfigKey highPacketLossRateThresholdPercentage;
    private static final ConfigKey highPerThresholdPercentage;
    private static final ConfigKey anomalyReportingList;
    private static final ConfigKey cellularLowSignalSwitchingThreshold;
    private static final ConfigKey cellularLowSignalValidationThreshold;
    private static final ConfigKey codeControlAfterDogfoodValue;
    private static final ConfigKey serviceModes;
    private static final ConfigKey triggeredWifiHandoverWindowMillis;
    private static final ConfigKey insufficientBandwidthBaselineMinKeepaliveKbps;
    private static final ConfigKey insufficientBandwidthBaselineThresholdMillis;
    private static final ConfigKey insufficientBandwidthBurstStabilityCv;
    private static final ConfigKey insufficientBandwidthCallingMaxVarRatio;
    private static final ConfigKey insufficientBandwidthCallingMinAvgKbps;
    private static final ConfigKey insufficientBandwidthConfidenceStartThreshold;
    private static final ConfigKey insufficientBandwidthConfidenceTrackingThreshold;
    private static final ConfigKey insufficientBandwidthContentBufferingMaxBurstDurationMillis;
    private static final ConfigKey insufficientBandwidthContentBufferingMinAvgKbps;
    private static final ConfigKey insufficientBandwidthContentBufferingMinMeanBurstIntervalMs;
    private static final ConfigKey insufficientBandwidthContentBufferingSpeedConsistencyCv;
    private static final ConfigKey insufficientBandwidthDecayRateLambda;
    private static final ConfigKey insufficientBandwidthGracePeriodMillis;
    private static final ConfigKey insufficientBandwidthHealthyBurstSpeedKbps;
    private static final ConfigKey insufficientBandwidthLiveStreamingMaxBurstDurationMillis;
    private static final ConfigKey insufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs;
    private static final ConfigKey insufficientBandwidthLiveStreamingMinAvgKbps;
    private static final ConfigKey insufficientBandwidthLiveStreamingSpeedConsistencyCv;
    private static final ConfigKey insufficientBandwidthRecentWindowMillis;
    private static final ConfigKey insufficientBandwidthSegmentedIdleThresholdKbps;
    private static final ConfigKey insufficientBandwidthSegmentedMinBurstCount;
    private static final ConfigKey insufficientBandwidthSegmentedRegularityCv;
    private static final ConfigKey insufficientBandwidthSensitiveWindowMillis;
    private static final ConfigKey insufficientBandwidthSustainedWindowMillis;
    private static final ConfigKey insufficientBandwidthThresholdDropRatio;
    private static final ConfigKey l2RxTputForInsufficientBw;
    private static final ConfigKey l2TxTputForInsufficientBw;
    private static final ConfigKey l3CumulativeLoopCountThreshold;
    private static final ConfigKey l3CumulativeRxBytesThreshold;
    private static final ConfigKey l3StatsReadMinTimeGapMillis;
    private static final ConfigKey lowL2LinkRxTputThresholdKbps;
    private static final ConfigKey lowRssiGuardingThresholdDbm;
    private static final ConfigKey lowRssiGuardingTimerMillis;
    private static final ConfigKey midPacketLossRateThresholdPercentage;
    private static final ConfigKey minL3LinkTxPacketsCountThreshold;
    private static final ConfigKey networkValidationTimeoutMillis;
    private static final ConfigKey noL2L3StatSuspiciousScorePerMillis;
    private static final ConfigKey nudRssiLowThreshold;
    private static final ConfigKey nudRssiVeryLowThreshold;
    private static final ConfigKey poorL2LinkRxTputThresholdKbps;
    private static final ConfigKey poorL2PerScorePerMillis;
    private static final ConfigKey poorL2SpeedScorePerMillis;
    private static final ConfigKey poorL3LinkRxTputThresholdKbps;
    private static final ConfigKey postSwitchingAospGuardingTimerMillis;
    private static final ConfigKey postSwitchingGuardingTimerMillis;
    private static final ConfigKey postSwitchingWifiGuardingTimerMillis;
    private static final ConfigKey recentWindowSizeMillis;
    private static final ConfigKey rssiForInsufficientBw;
    private static final ConfigKey rttScoreDeductionRatio;
    private static final ConfigKey switchingStateTimeoutMillis;
    private static final ConfigKey tcpBackoffThreshold;
    private static final ConfigKey tcpCompensateByNumSocketRecentlyReceived;
    private static final ConfigKey tcpMaxRtoWeightForDeduction;
    private static final ConfigKey tcpMetricsScoreMultiplier;
    private static final ConfigKey tcpRttThresholdForScoreCalc;
    private static final ConfigKey tcpStatsGuardingIntervalMillis;
    private static final ConfigKey tcpStatsIntervalMillis;
    private static final ConfigKey tcpStatsNumberOfUpdate;
    private static final ConfigKey tcpStatsTimeThresholdForActiveMillis;
    private static final ConfigKey tcpSynRetryBackoffThreshold;
    private static final ConfigKey tcpTimeoutThresholdMillis;
    private static final ConfigKey tcpTrafficStatIntervalMillis;
    private static final ConfigKey tcpTrafficStatMaxRxThreshold;
    private static final ConfigKey tcpTrafficStatMinTxThreshold;
    private static final ConfigKey tcpTrafficStatTxRetransmitRateThreshold;
    private static final ConfigKey transportSwitchThreshold;
    private static final ConfigKey wifiBlocklistDurationSeconds;
    private static final ConfigKey wifiBlocklistMaxIterations;
    private static final ConfigKey wifiRssiSwitchingHysteresisDbm;
    private static final ConfigKey wifiRssiThresholdForCellularRecoveryDbm;
    /**
     * Backs counterT, whose name does not match this field. The radio counter keys below likewise
     * back counterL, counterAx, counterAz and counterAa.
     */
    private static final ConfigKey bandwidthHistoryWindowMillis;
    private static final ConfigKey radioCounterL;
    private static final ConfigKey radioCounterAx;
    private static final ConfigKey radioCounterAz;
    private static final ConfigKey radioCounterAa;
    /**
     * These two back sampleDelayMillis and sampleDurationMillis, and the two packet-count keys
     * after them back maxIgnoredPacketCount and maxIgnoredPacketCountWithoutReceive.
     */
    private static final ConfigKey cachedBandwidthSampleDelayMillis;
    private static final ConfigKey cachedBandwidthSampleDurationMillis;
    private static final ConfigKey tcpMaxIgnoredPacketCount;
    private static final ConfigKey tcpMaxIgnoredPacketCountWithoutReceive;
    private static final ConfigKey minLinkSpeedMbps;

    static {
        // One builder, given its defaults and finalised before the first flag is added, registers
        // every key in this block. Because the keys are final, this block is the only place they
        // are set.
        ConfigBuilder configBuilder = new ConfigBuilder().withDefaults().finalizeOptions();
        // Each default is in the units the flag name states: a score of 50 here, and 10 for the
        // per-millisecond asymmetric L3 score on the next line.
        aospWifiScoreThresholdForSwitch = configBuilder.longFlag("Ins__aosp_wifi_score_threshold_for_switch", 50L);
        asymmetricL3DataScorePerMillis = configBuilder.longFlag("Ins__asymmetric_l3_data_score_per_millis", 10L);
        // Defaults to 0, as do the service modes and the switching state timeout further down.
        asymmetricTrafficMetricControl = configBuilder.longFlag("Ins__asymmetric_traffic_metric_control", 0L);
        bandwidthCheckRxThresholdKbps = configBuilder.longFlag("Ins__bandwidth_check_rx_threshold_kbps", 500L);
        // 10800000 ms is 3 hours (10800000 / 3600000). The hash-key lifetime on the next line,
        // 21600000 ms, is 6 hours, twice as long.
        cachedBandwidthInfoCacheTimeMillis = configBuilder.longFlag("Ins__cached_bandwidth_info_cache_time_millis", 10800000L);
        cachedBandwidthInfoHashKeyLifeTimeMillis = configBuilder.longFlag("Ins__cached_bandwidth_info_hash_key_life_time_millis", 21600000L);
        // The download minimum is 2000 kbps, or 2 Mbps. The upload minimum that follows defaults
        // to -1, the only negative kbps default in this block.
        cachedBandwidthMinDlKbps = configBuilder.longFlag("Ins__cached_bandwidth_min_dl_kbps", 2000L);
        cachedBandwidthMinUlKbps = configBuilder.longFlag("Ins__cached_bandwidth_min_ul_kbps", -1L);
        // 600 kbps, far above the 10 kbps calling minimum average registered further down.
        callingInsufficiencyThresholdKbps = configBuilder.longFlag("Ins__calling_insufficiency_threshold_kbps", 600L);
        // 180000 ms is 3 minutes. The RTT threshold two lines on is 100 ms.
        cellularValidationBackoffMillis = configBuilder.longFlag("Ins__cellular_validation_backoff_millis", 180000L);
        cellularValidationMaxPerHour = configBuilder.longFlag("Ins__cellular_validation_max_per_hour", 10L);
        cellularValidationRttThresholdMs = configBuilder.longFlag("Ins__cellular_validation_rtt_threshold_ms", 100L);
        // Boolean switches: debug logging, the app traffic monitor, cached bandwidth validation on
        // cellular and verifying the current network default to off, while the calling and
        // segmented traffic analysers and Wi-Fi data stall detection default to on.
        debugLog = configBuilder.booleanFlag("Ins__debug_log", false);
        enableAppTrafficMonitor = configBuilder.booleanFlag("Ins__enable_app_traffic_monitor", false);
        enableCachedBandwidthValidationOnCellular = configBuilder.booleanFlag("Ins__enable_cached_bandwidth_validation_on_cellular", false);
        enableCallingTrafficAnalyzer = configBuilder.booleanFlag("Ins__enable_calling_traffic_analyzer", true);
        enableSegmentedTrafficAnalyzer = configBuilder.booleanFlag("Ins__enable_segmented_traffic_analyzer", true);
        enableVerifyingCurrentNetwork = configBuilder.booleanFlag("Ins__enable_verifying_current_network", false);
        enableWifiDataStallDetection = configBuilder.booleanFlag("Ins__enable_wifi_data_stall_detection", true);
        // Defaults to -500000, far below zero, while the per-millisecond score keys nearby use
        // small values such as 10, 100 and 130.
        enoughL3DataScore = configBuilder.longFlag("Ins__enough_l3_data_score", -500000L);
        // 20000 ms, that is 20 seconds.
        evaluationWindowSizeMillis = configBuilder.longFlag("Ins__evaluation_window_size_millis", 20000L);
        // The high packet loss level is 8 percent and the high PER level is 30 percent. The mid
        // packet loss level further down is 3 percent, below the high one.
        highPacketLossRateThresholdPercentage = configBuilder.longFlag("Ins__high_packet_loss_rate_threshold_percentage", 8L);
        highPerThresholdPercentage = configBuilder.longFlag("Ins__high_per_threshold_percentage", 30L);
        // Parsed through a FlagMessageParser built with the same argument as the blocklist duration
        // flag. The getter casts the result to IdList.
        anomalyReportingList = configBuilder.parsedFlag("Ins__ins_anomaly_reporting_list", new FlagMessageParser(8), "");
        // Both cellular low-signal thresholds default to 1, and the code control value defaults to
        // 7.
        cellularLowSignalSwitchingThreshold = configBuilder.longFlag("Ins__ins_cellular_low_signal_switching_threshold", 1L);
        cellularLowSignalValidationThreshold = configBuilder.longFlag("Ins__ins_cellular_low_signal_validation_threshold", 1L);
        codeControlAfterDogfoodValue = configBuilder.longFlag("Ins__ins_code_control_after_dogfood", 7L);
        serviceModes = configBuilder.longFlag("Ins__ins_service_modes", 0L);
        // 5000 ms, the same 5 seconds used by several insufficient-bandwidth windows and timers
        // below.
        triggeredWifiHandoverWindowMillis = configBuilder.longFlag("Ins__ins_triggered_wifi_handover_window_millis", 5000L);
        // Insufficient-bandwidth tuning starts here and runs in flag-name order, mixing longFlag
        // and doubleFlag keys. Each double's getter casts to Double, so changing a flag's kind
        // here means changing that getter's cast with it.
        insufficientBandwidthBaselineMinKeepaliveKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_baseline_min_keepalive_kbps", 25L);
        insufficientBandwidthBaselineThresholdMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_baseline_threshold_millis", 5000L);
        // Defaults to 1.0. The other Cv defaults below are 1.2 for content buffering, 0.5 for live
        // streaming and 0.8 for segmented traffic.
        insufficientBandwidthBurstStabilityCv = configBuilder.doubleFlag("Ins__insufficient_bandwidth_burst_stability_cv", 1.0);
        // A ratio of 5.0, paired with the 10 kbps calling minimum average on the next line.
        insufficientBandwidthCallingMaxVarRatio = configBuilder.doubleFlag("Ins__insufficient_bandwidth_calling_max_var_ratio", 5.0);
        insufficientBandwidthCallingMinAvgKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_calling_min_avg_kbps", 10L);
        // The start threshold, 0.7, sits above the tracking threshold, 0.3, on the next line. They
        // are separate keys, and nothing here keeps them in that order.
        insufficientBandwidthConfidenceStartThreshold = configBuilder.doubleFlag("Ins__insufficient_bandwidth_confidence_start_threshold", 0.7);
        insufficientBandwidthConfidenceTrackingThreshold = configBuilder.doubleFlag("Ins__insufficient_bandwidth_confidence_tracking_threshold", 0.3);
        // Content buffering uses a 5000 ms maximum burst duration, a 5000 ms minimum mean burst
        // interval and a 100 kbps minimum average.
        insufficientBandwidthContentBufferingMaxBurstDurationMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_content_buffering_max_burst_duration_millis", 5000L);
        insufficientBandwidthContentBufferingMinAvgKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_content_buffering_min_avg_kbps", 100L);
        insufficientBandwidthContentBufferingMinMeanBurstIntervalMs = configBuilder.longFlag("Ins__insufficient_bandwidth_content_buffering_min_mean_burst_interval_ms", 5000L);
        insufficientBandwidthContentBufferingSpeedConsistencyCv = configBuilder.doubleFlag("Ins__insufficient_bandwidth_content_buffering_speed_consistency_cv", 1.2);
        // Decay rate 0.1, a plain double with no range check in this class.
        insufficientBandwidthDecayRateLambda = configBuilder.doubleFlag("Ins__insufficient_bandwidth_decay_rate_lambda", 0.1);
        // A 3000 ms grace period, shorter than the 5000 ms baseline threshold above.
        insufficientBandwidthGracePeriodMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_grace_period_millis", 3000L);
        // 20000 kbps, that is 20 Mbps.
        insufficientBandwidthHealthyBurstSpeedKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_healthy_burst_speed_kbps", 20000L);
        // Live streaming pairs a 3000 ms maximum burst duration with a 5000 ms maximum mean burst
        // interval, where content buffering uses the same 5000 ms as a minimum interval.
        insufficientBandwidthLiveStreamingMaxBurstDurationMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_live_streaming_max_burst_duration_millis", 3000L);
        insufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs = configBuilder.longFlag("Ins__insufficient_bandwidth_live_streaming_max_mean_burst_interval_ms", 5000L);
        insufficientBandwidthLiveStreamingMinAvgKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_live_streaming_min_avg_kbps", 100L);
        insufficientBandwidthLiveStreamingSpeedConsistencyCv = configBuilder.doubleFlag("Ins__insufficient_bandwidth_live_streaming_speed_consistency_cv", 0.5);
        // The three windows order as sensitive 5000 ms, recent 15000 ms and sustained 30000 ms.
        insufficientBandwidthRecentWindowMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_recent_window_millis", 15000L);
        // A 50 kbps idle threshold and a minimum count of 3 bursts for the segmented analysis.
        insufficientBandwidthSegmentedIdleThresholdKbps = configBuilder.longFlag("Ins__insufficient_bandwidth_segmented_idle_threshold_kbps", 50L);
        insufficientBandwidthSegmentedMinBurstCount = configBuilder.longFlag("Ins__insufficient_bandwidth_segmented_min_burst_count", 3L);
        insufficientBandwidthSegmentedRegularityCv = configBuilder.doubleFlag("Ins__insufficient_bandwidth_segmented_regularity_cv", 0.8);
        insufficientBandwidthSensitiveWindowMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_sensitive_window_millis", 5000L);
        insufficientBandwidthSustainedWindowMillis = configBuilder.longFlag("Ins__insufficient_bandwidth_sustained_window_millis", 30000L);
        // Drop ratio 0.3, the same value as the tracking threshold but a separate key.
        insufficientBandwidthThresholdDropRatio = configBuilder.doubleFlag("Ins__insufficient_bandwidth_threshold_drop_ratio", 0.3);
        // Both L2 throughput keys for insufficient bandwidth default to 2000, and the matching
        // RSSI key further down defaults to -72.
        l2RxTputForInsufficientBw = configBuilder.longFlag("Ins__l2_rx_tput_for_insufficient_bw", 2000L);
        l2TxTputForInsufficientBw = configBuilder.longFlag("Ins__l2_tx_tput_for_insufficient_bw", 2000L);
        // Cumulative L3 checks use a loop count of 4 and 350 received bytes, with a 1000 ms
        // minimum gap between L3 stats reads.
        l3CumulativeLoopCountThreshold = configBuilder.longFlag("Ins__l3_cumulative_loop_count_threshold", 4L);
        l3CumulativeRxBytesThreshold = configBuilder.longFlag("Ins__l3_cumulative_rx_bytes_threshold", 350L);
        l3StatsReadMinTimeGapMillis = configBuilder.longFlag("Ins__l3_stats_read_min_time_gap_millis", 1000L);
        // 8000 kbps for low L2 receive throughput, above the 1100 kbps poor L2 level and the 1
        // kbps poor L3 level set further down.
        lowL2LinkRxTputThresholdKbps = configBuilder.longFlag("Ins__low_l2_link_rx_tput_threshold_kbps", 8000L);
        // -78 dBm, with a 10000 ms timer for low-RSSI guarding on the next line.
        lowRssiGuardingThresholdDbm = configBuilder.longFlag("Ins__low_rssi_guarding_threshold_dbm", -78L);
        lowRssiGuardingTimerMillis = configBuilder.longFlag("Ins__low_rssi_guarding_timer_millis", 10000L);
        // Registered, but no getter reads it
        configBuilder.longFlag("Ins__low_rssi_recovery_threshold_dbm", -71L);
        midPacketLossRateThresholdPercentage = configBuilder.longFlag("Ins__mid_packet_loss_rate_threshold_percentage", 3L);
        minL3LinkTxPacketsCountThreshold = configBuilder.longFlag("Ins__min_l3_link_tx_packets_count_threshold", 10L);
        networkValidationTimeoutMillis = configBuilder.longFlag("Ins__network_validation_timeout_millis", 3000L);
        noL2L3StatSuspiciousScorePerMillis = configBuilder.longFlag("Ins__no_l2_l3_stat_suspicious_score_per_millis", -5L);
        // The NUD RSSI levels are -67 for low and -85 for very low, so very low is the more
        // negative value. Nothing here enforces that order.
        nudRssiLowThreshold = configBuilder.longFlag("Ins__nud_rssi_low_threshold", -67L);
        nudRssiVeryLowThreshold = configBuilder.longFlag("Ins__nud_rssi_very_low_threshold", -85L);
        poorL2LinkRxTputThresholdKbps = configBuilder.longFlag("Ins__poor_l2_link_rx_tput_threshold_kbps", 1100L);
        // Per-millisecond score rates of 100 for poor L2 PER and 130 for poor L2 speed.
        poorL2PerScorePerMillis = configBuilder.longFlag("Ins__poor_l2_per_score_per_millis", 100L);
        poorL2SpeedScorePerMillis = configBuilder.longFlag("Ins__poor_l2_speed_score_per_millis", 130L);
        poorL3LinkRxTputThresholdKbps = configBuilder.longFlag("Ins__poor_l3_link_rx_tput_threshold_kbps", 1L);
        // Post-switching guard timers: 5000 ms for the AOSP one, 40000 ms for the general one and
        // 20000 ms for Wi-Fi.
        postSwitchingAospGuardingTimerMillis = configBuilder.longFlag("Ins__post_switching_aosp_guarding_timer_millis", 5000L);
        postSwitchingGuardingTimerMillis = configBuilder.longFlag("Ins__post_switching_guarding_timer_millis", 40000L);
        postSwitchingWifiGuardingTimerMillis = configBuilder.longFlag("Ins__post_switching_wifi_guarding_timer_millis", 20000L);
        // 10000 ms, half the 20000 ms evaluation window above.
        recentWindowSizeMillis = configBuilder.longFlag("Ins__recent_window_size_millis", 10000L);
        rssiForInsufficientBw = configBuilder.longFlag("Ins__rssi_for_insufficient_bw", -72L);
        // 20, alongside the 400 RTT threshold for score calculation further down.
        rttScoreDeductionRatio = configBuilder.longFlag("Ins__rtt_score_deduction_ratio", 20L);
        switchingStateTimeoutMillis = configBuilder.longFlag("Ins__switching_state_timeout_millis", 0L);
        // TCP backoff threshold 3, while the SYN retry backoff threshold below is 1.
        tcpBackoffThreshold = configBuilder.longFlag("Ins__tcp_backoff_threshold", 3L);
        // 5 for the recently-received compensation, then 2000 for the RTO weight and 10000 for the
        // metrics multiplier.
        tcpCompensateByNumSocketRecentlyReceived = configBuilder.longFlag("Ins__tcp_compensate_by_num_socket_recently_received", 5L);
        tcpMaxRtoWeightForDeduction = configBuilder.longFlag("Ins__tcp_max_rto_weight_for_deduction", 2000L);
        tcpMetricsScoreMultiplier = configBuilder.longFlag("Ins__tcp_metrics_score_multiplier", 10000L);
        tcpRttThresholdForScoreCalc = configBuilder.longFlag("Ins__tcp_rtt_threshold_for_score_calc", 400L);
        // TCP stats timing: a 5000 ms guard interval, a 3000 ms stats interval, 3 updates and a
        // 3000 ms activity threshold.
        tcpStatsGuardingIntervalMillis = configBuilder.longFlag("Ins__tcp_stats_guarding_interval_millis", 5000L);
        tcpStatsIntervalMillis = configBuilder.longFlag("Ins__tcp_stats_interval_millis", 3000L);
        tcpStatsNumberOfUpdate = configBuilder.longFlag("Ins__tcp_stats_number_of_update", 3L);
        tcpStatsTimeThresholdForActiveMillis = configBuilder.longFlag("Ins__tcp_stats_time_threshold_for_active_millis", 3000L);
        tcpSynRetryBackoffThreshold = configBuilder.longFlag("Ins__tcp_syn_retry_backoff_threshold", 1L);
        // A 1000 ms TCP timeout. The traffic stat interval after it is 3000 ms.
        tcpTimeoutThresholdMillis = configBuilder.longFlag("Ins__tcp_timeout_threshold_millis", 1000L);
        tcpTrafficStatIntervalMillis = configBuilder.longFlag("Ins__tcp_traffic_stat_interval_millis", 3000L);
        // Traffic stat thresholds: a maximum receive of 1, a minimum transmit of 3 and a transmit
        // retransmit rate of 50.
        tcpTrafficStatMaxRxThreshold = configBuilder.longFlag("Ins__tcp_traffic_stat_max_rx_threshold", 1L);
        tcpTrafficStatMinTxThreshold = configBuilder.longFlag("Ins__tcp_traffic_stat_min_tx_threshold", 3L);
        tcpTrafficStatTxRetransmitRateThreshold = configBuilder.longFlag("Ins__tcp_traffic_stat_tx_retransmit_rate_threshold", 50L);
        transportSwitchThreshold = configBuilder.longFlag("Ins__transport_switch_threshold", 1000000L);
        // The default is an encoded string handed to FlagMessageParser. The getter yields the parsed
        // IdList, not a number of seconds.
        wifiBlocklistDurationSeconds = configBuilder.parsedFlag("Ins__wifi_blocklist_duration_seconds", new FlagMessageParser(8), "CgMeKDI");
        // 10 blocklist iterations, 5 dBm switching hysteresis and -70 dBm for cellular recovery.
        wifiBlocklistMaxIterations = configBuilder.longFlag("Ins__wifi_blocklist_max_iterations", 10L);
        wifiRssiSwitchingHysteresisDbm = configBuilder.longFlag("Ins__wifi_rssi_switching_hysteresis_dbm", 5L);
        wifiRssiThresholdForCellularRecoveryDbm = configBuilder.longFlag("Ins__wifi_rssi_threshold_for_cellular_recovery_dbm", -70L);
        // Keys and defaults below are not in the first commit; each is named in this class's style.
        // The bandwidth history window (TelephonyStatsWriter.getRadioCounterT): the history is
        // summarised over it next to the sustained window, so it covers at least those 30 s.
        bandwidthHistoryWindowMillis = configBuilder.longFlag("Ins__bandwidth_history_window_millis", 30000L);
        // Read by no caller (TelephonyStatsWriter.getRadioCounterL, Ax, Az, Aa): meaning unknown, 0.
        radioCounterL = configBuilder.longFlag("Ins__radio_counter_l", 0L);
        radioCounterAx = configBuilder.longFlag("Ins__radio_counter_ax", 0L);
        radioCounterAz = configBuilder.longFlag("Ins__radio_counter_az", 0L);
        radioCounterAa = configBuilder.longFlag("Ins__radio_counter_aa", 0L);
        // The cellular cached bandwidth measurement the evaluator opens on connect
        // (NetworkManagerApi.startMeasurement min and max periods): 1 s and 10 s, chosen.
        cachedBandwidthSampleDelayMillis = configBuilder.longFlag("Ins__cached_bandwidth_sample_delay_millis", 1000L);
        cachedBandwidthSampleDurationMillis = configBuilder.longFlag("Ins__cached_bandwidth_sample_duration_millis", 10000L);
        // A TCP socket at or below the score's RTT threshold is left out of the score when it
        // carried at most 3 packets (tcp_traffic_stat_min_tx_threshold's count of traffic), or
        // at most 1 when it received nothing recently: chosen.
        tcpMaxIgnoredPacketCount = configBuilder.longFlag("Ins__tcp_max_ignored_packet_count", 3L);
        tcpMaxIgnoredPacketCountWithoutReceive = configBuilder.longFlag("Ins__tcp_max_ignored_packet_count_without_receive", 1L);
        // 6 Mbps, the lowest OFDM rate: chosen.
        minLinkSpeedMbps = configBuilder.longFlag("Ins__min_link_speed_mbps", 6L);
    }

    /**
     * Every getter follows this shape: read the key now, cast to the boxed type the key was
     * registered with, and unbox for the primitive return. If get() gave null, unboxing would
     * throw NullPointerException.
     */
    @Override
    public final long getCellularLowSignalValidationThreshold() {
        return (Long) cellularLowSignalValidationThreshold.get();
    }

    @Override
    public final long getCodeControlAfterDogfood() {
        // Reads codeControlAfterDogfoodValue, the only field here with the Value suffix. Defaults
        // to 7.
        return (Long) codeControlAfterDogfoodValue.get();
    }

    @Override
    public final long getServiceModes() {
        // Returns the long as stored, default 0, with no bit or range handling here.
        return (Long) serviceModes.get();
    }

    @Override
    public final long getTriggeredWifiHandoverWindowMillis() {
        // Default 5000 ms, that is 5 seconds.
        return (Long) triggeredWifiHandoverWindowMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthBaselineMinKeepaliveKbps() {
        // Default 25 kbps, a quarter of the 100 kbps content-buffering and live-streaming minimum
        // averages.
        return (Long) insufficientBandwidthBaselineMinKeepaliveKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthBaselineThresholdMillis() {
        return (Long) insufficientBandwidthBaselineThresholdMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthCallingMinAvgKbps() {
        // Default 10 kbps. Compare the 600 kbps calling insufficiency threshold, a separate key
        // read by getCallingInsufficiencyThresholdKbps.
        return (Long) insufficientBandwidthCallingMinAvgKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthContentBufferingMaxBurstDurationMillis() {
        return (Long) insufficientBandwidthContentBufferingMaxBurstDurationMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthContentBufferingMinAvgKbps() {
        return (Long) insufficientBandwidthContentBufferingMinAvgKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthContentBufferingMinMeanBurstIntervalMs() {
        return (Long) insufficientBandwidthContentBufferingMinMeanBurstIntervalMs.get();
    }

    @Override
    public final long getInsufficientBandwidthGracePeriodMillis() {
        // Default 3000 ms.
        return (Long) insufficientBandwidthGracePeriodMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthHealthyBurstSpeedKbps() {
        return (Long) insufficientBandwidthHealthyBurstSpeedKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthLiveStreamingMaxBurstDurationMillis() {
        return (Long) insufficientBandwidthLiveStreamingMaxBurstDurationMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs() {
        return (Long) insufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs.get();
    }

    @Override
    public final long getInsufficientBandwidthLiveStreamingMinAvgKbps() {
        return (Long) insufficientBandwidthLiveStreamingMinAvgKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthRecentWindowMillis() {
        // Default 15000 ms, three times the 5000 ms sensitive window and half the 30000 ms
        // sustained window.
        return (Long) insufficientBandwidthRecentWindowMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthSegmentedIdleThresholdKbps() {
        return (Long) insufficientBandwidthSegmentedIdleThresholdKbps.get();
    }

    @Override
    public final long getInsufficientBandwidthSegmentedMinBurstCount() {
        // A count, not a rate: default 3 bursts, returned as a long.
        return (Long) insufficientBandwidthSegmentedMinBurstCount.get();
    }

    @Override
    public final long getInsufficientBandwidthSensitiveWindowMillis() {
        return (Long) insufficientBandwidthSensitiveWindowMillis.get();
    }

    @Override
    public final long getInsufficientBandwidthSustainedWindowMillis() {
        return (Long) insufficientBandwidthSustainedWindowMillis.get();
    }

    @Override
    public final long getL2RxTputForInsufficientBw() {
        return (Long) l2RxTputForInsufficientBw.get();
    }

    @Override
    public final long getL2TxTputForInsufficientBw() {
        return (Long) l2TxTputForInsufficientBw.get();
    }

    @Override
    public final long getL3CumulativeLoopCountThreshold() {
        return (Long) l3CumulativeLoopCountThreshold.get();
    }

    @Override
    public final long getL3CumulativeRxBytesThreshold() {
        // Default 350, a byte count going by the flag name.
        return (Long) l3CumulativeRxBytesThreshold.get();
    }

    @Override
    public final long getL3StatsReadMinTimeGapMillis() {
        // Default 1000 ms.
        return (Long) l3StatsReadMinTimeGapMillis.get();
    }

    @Override
    public final long getLowL2LinkRxTputThresholdKbps() {
        return (Long) lowL2LinkRxTputThresholdKbps.get();
    }

    @Override
    public final double getInsufficientBandwidthBurstStabilityCv() {
        // The only double getter among the long getters in this stretch. It casts to Double,
        // matching the doubleFlag registration with 1.0.
        return (Double) insufficientBandwidthBurstStabilityCv.get();
    }

    @Override
    public final long getTcpStatsNumberOfUpdate() {
        // Default 3 updates.
        return (Long) tcpStatsNumberOfUpdate.get();
    }

    @Override
    public final long getTcpStatsTimeThresholdForActiveMillis() {
        return (Long) tcpStatsTimeThresholdForActiveMillis.get();
    }

    @Override
    public final long getTcpSynRetryBackoffThreshold() {
        // Default 1, against 3 for getTcpBackoffThreshold.
        return (Long) tcpSynRetryBackoffThreshold.get();
    }

    @Override
    public final long getTcpTimeoutThresholdMillis() {
        return (Long) tcpTimeoutThresholdMillis.get();
    }

    @Override
    public final long getTcpTrafficStatIntervalMillis() {
        return (Long) tcpTrafficStatIntervalMillis.get();
    }

    @Override
    public final long getTcpTrafficStatMaxRxThreshold() {
        return (Long) tcpTrafficStatMaxRxThreshold.get();
    }

    @Override
    public final long getTcpTrafficStatMinTxThreshold() {
        return (Long) tcpTrafficStatMinTxThreshold.get();
    }

    @Override
    public final long getTcpTrafficStatTxRetransmitRateThreshold() {
        // Default 50.
        return (Long) tcpTrafficStatTxRetransmitRateThreshold.get();
    }

    @Override
    public final long getTransportSwitchThreshold() {
        return (Long) transportSwitchThreshold.get();
    }

    @Override
    public final long getWifiBlocklistMaxIterations() {
        // Default 10 iterations.
        return (Long) wifiBlocklistMaxIterations.get();
    }

    @Override
    public final long getWifiRssiSwitchingHysteresisDbm() {
        return (Long) wifiRssiSwitchingHysteresisDbm.get();
    }

    @Override
    public final long getWifiRssiThresholdForCellularRecoveryDbm() {
        // Default -70 dBm, 2 above the -72 RSSI key for insufficient bandwidth.
        return (Long) wifiRssiThresholdForCellularRecoveryDbm.get();
    }

    @Override
    public final IdList getAnomalyReportingList() {
        // The key was built by parsedFlag with a FlagMessageParser, so the cast takes the parser's
        // result as an IdList rather than a boxed number.
        return (IdList) anomalyReportingList.get();
    }

    @Override
    public final IdList getWifiBlocklistDurationSeconds() {
        // Uses the same parser kind and argument as the anomaly list above, so both IdList getters
        // share one cast pattern.
        return (IdList) wifiBlocklistDurationSeconds.get();
    }

    @Override
    public final boolean getDebugLog() {
        // Default false.
        return (Boolean) debugLog.get();
    }

    @Override
    public final boolean getEnableAppTrafficMonitor() {
        return (Boolean) enableAppTrafficMonitor.get();
    }

    @Override
    public final boolean getEnableCachedBandwidthValidationOnCellular() {
        return (Boolean) enableCachedBandwidthValidationOnCellular.get();
    }

    @Override
    public final boolean getEnableCallingTrafficAnalyzer() {
        // Default true, like the segmented analyser and data stall detection switches.
        return (Boolean) enableCallingTrafficAnalyzer.get();
    }

    @Override
    public final boolean getEnableSegmentedTrafficAnalyzer() {
        return (Boolean) enableSegmentedTrafficAnalyzer.get();
    }

    @Override
    public final boolean getEnableVerifyingCurrentNetwork() {
        return (Boolean) enableVerifyingCurrentNetwork.get();
    }

    @Override
    public final boolean getEnableWifiDataStallDetection() {
        return (Boolean) enableWifiDataStallDetection.get();
    }

    @Override
    public final long getLowRssiGuardingThresholdDbm() {
        // Default -78 dBm.
        return (Long) lowRssiGuardingThresholdDbm.get();
    }

    @Override
    public final long getLowRssiGuardingTimerMillis() {
        return (Long) lowRssiGuardingTimerMillis.get();
    }

    @Override
    public final long getMidPacketLossRateThresholdPercentage() {
        // Default 3, below the high packet loss default of 8.
        return (Long) midPacketLossRateThresholdPercentage.get();
    }

    @Override
    public final long getMinL3LinkTxPacketsCountThreshold() {
        return (Long) minL3LinkTxPacketsCountThreshold.get();
    }

    @Override
    public final long getNetworkValidationTimeoutMillis() {
        // Default 3000 ms.
        return (Long) networkValidationTimeoutMillis.get();
    }

    @Override
    public final long getNoL2L3StatSuspiciousScorePerMillis() {
        // Default -5, a negative per-millisecond score.
        return (Long) noL2L3StatSuspiciousScorePerMillis.get();
    }

    @Override
    public final long getNudRssiLowThreshold() {
        return (Long) nudRssiLowThreshold.get();
    }

    @Override
    public final long getNudRssiVeryLowThreshold() {
        // Default -85, which is 18 below the -67 low threshold.
        return (Long) nudRssiVeryLowThreshold.get();
    }

    @Override
    public final long getPoorL2LinkRxTputThresholdKbps() {
        // Default 1100 kbps.
        return (Long) poorL2LinkRxTputThresholdKbps.get();
    }

    @Override
    public final long getPoorL2PerScorePerMillis() {
        return (Long) poorL2PerScorePerMillis.get();
    }

    @Override
    public final long getPoorL2SpeedScorePerMillis() {
        return (Long) poorL2SpeedScorePerMillis.get();
    }

    @Override
    public final long getPoorL3LinkRxTputThresholdKbps() {
        // Default 1 kbps.
        return (Long) poorL3LinkRxTputThresholdKbps.get();
    }

    @Override
    public final long getPostSwitchingAospGuardingTimerMillis() {
        return (Long) postSwitchingAospGuardingTimerMillis.get();
    }

    @Override
    public final long getPostSwitchingGuardingTimerMillis() {
        // Default 40000 ms, twice the 20000 ms Wi-Fi guard timer.
        return (Long) postSwitchingGuardingTimerMillis.get();
    }

    @Override
    public final long getPostSwitchingWifiGuardingTimerMillis() {
        return (Long) postSwitchingWifiGuardingTimerMillis.get();
    }

    @Override
    public final long getRecentWindowSizeMillis() {
        return (Long) recentWindowSizeMillis.get();
    }

    @Override
    public final long getRssiForInsufficientBw() {
        return (Long) rssiForInsufficientBw.get();
    }

    @Override
    public final long getRttScoreDeductionRatio() {
        return (Long) rttScoreDeductionRatio.get();
    }

    @Override
    public final long getSwitchingStateTimeoutMillis() {
        // Default 0. The value passes through unchanged.
        return (Long) switchingStateTimeoutMillis.get();
    }

    @Override
    public final long getTcpBackoffThreshold() {
        return (Long) tcpBackoffThreshold.get();
    }

    @Override
    public final long getTcpCompensateByNumSocketRecentlyReceived() {
        return (Long) tcpCompensateByNumSocketRecentlyReceived.get();
    }

    @Override
    public final long getTcpMaxRtoWeightForDeduction() {
        return (Long) tcpMaxRtoWeightForDeduction.get();
    }

    @Override
    public final long getTcpMetricsScoreMultiplier() {
        // Default 10000.
        return (Long) tcpMetricsScoreMultiplier.get();
    }

    @Override
    public final long getTcpRttThresholdForScoreCalc() {
        // Default 400.
        return (Long) tcpRttThresholdForScoreCalc.get();
    }

    @Override
    public final long getTcpStatsGuardingIntervalMillis() {
        return (Long) tcpStatsGuardingIntervalMillis.get();
    }

    @Override
    public final long getTcpStatsIntervalMillis() {
        // Default 3000 ms, 2000 ms shorter than the 5000 ms guard interval.
        return (Long) tcpStatsIntervalMillis.get();
    }

    @Override
    public final double getInsufficientBandwidthCallingMaxVarRatio() {
        return (Double) insufficientBandwidthCallingMaxVarRatio.get();
    }

    @Override
    public final double getInsufficientBandwidthConfidenceStartThreshold() {
        // Default 0.7. Compare getInsufficientBandwidthConfidenceTrackingThreshold at 0.3.
        return (Double) insufficientBandwidthConfidenceStartThreshold.get();
    }

    @Override
    public final double getInsufficientBandwidthConfidenceTrackingThreshold() {
        return (Double) insufficientBandwidthConfidenceTrackingThreshold.get();
    }

    @Override
    public final double getInsufficientBandwidthContentBufferingSpeedConsistencyCv() {
        return (Double) insufficientBandwidthContentBufferingSpeedConsistencyCv.get();
    }

    @Override
    public final double getInsufficientBandwidthDecayRateLambda() {
        // Default 0.1.
        return (Double) insufficientBandwidthDecayRateLambda.get();
    }

    @Override
    public final double getInsufficientBandwidthLiveStreamingSpeedConsistencyCv() {
        return (Double) insufficientBandwidthLiveStreamingSpeedConsistencyCv.get();
    }

    @Override
    public final double getInsufficientBandwidthSegmentedRegularityCv() {
        return (Double) insufficientBandwidthSegmentedRegularityCv.get();
    }

    @Override
    public final double getInsufficientBandwidthThresholdDropRatio() {
        // Default 0.3.
        return (Double) insufficientBandwidthThresholdDropRatio.get();
    }

    @Override
    public final long getAospWifiScoreThresholdForSwitch() {
        // Default 50.
        return (Long) aospWifiScoreThresholdForSwitch.get();
    }

    @Override
    public final long getAsymmetricL3DataScorePerMillis() {
        return (Long) asymmetricL3DataScorePerMillis.get();
    }

    @Override
    public final long getAsymmetricTrafficMetricControl() {
        return (Long) asymmetricTrafficMetricControl.get();
    }

    @Override
    public final long getBandwidthCheckRxThresholdKbps() {
        return (Long) bandwidthCheckRxThresholdKbps.get();
    }

    @Override
    public final long getCachedBandwidthInfoCacheTimeMillis() {
        return (Long) cachedBandwidthInfoCacheTimeMillis.get();
    }

    @Override
    public final long getCachedBandwidthInfoHashKeyLifeTimeMillis() {
        return (Long) cachedBandwidthInfoHashKeyLifeTimeMillis.get();
    }

    @Override
    public final long getCachedBandwidthMinDlKbps() {
        // Default 2000 kbps.
        return (Long) cachedBandwidthMinDlKbps.get();
    }

    @Override
    public final long getCachedBandwidthMinUlKbps() {
        // Default -1, returned as is.
        return (Long) cachedBandwidthMinUlKbps.get();
    }

    @Override
    public final long getCallingInsufficiencyThresholdKbps() {
        return (Long) callingInsufficiencyThresholdKbps.get();
    }

    @Override
    public final long getCellularValidationBackoffMillis() {
        return (Long) cellularValidationBackoffMillis.get();
    }

    @Override
    public final long getCellularValidationMaxPerHour() {
        // Default 10.
        return (Long) cellularValidationMaxPerHour.get();
    }

    @Override
    public final long getCellularValidationRttThresholdMs() {
        return (Long) cellularValidationRttThresholdMs.get();
    }

    @Override
    public final long getEnoughL3DataScore() {
        // Default -500000.
        return (Long) enoughL3DataScore.get();
    }

    @Override
    public final long getEvaluationWindowSizeMillis() {
        return (Long) evaluationWindowSizeMillis.get();
    }

    @Override
    public final long getHighPacketLossRateThresholdPercentage() {
        return (Long) highPacketLossRateThresholdPercentage.get();
    }

    @Override
    public final long getHighPerThresholdPercentage() {
        // Default 30, the percentage for high PER.
        return (Long) highPerThresholdPercentage.get();
    }

    @Override
    public final long getCellularLowSignalSwitchingThreshold() {
        // Default 1, the same as the validation threshold getter at the top of the class.
        return (Long) cellularLowSignalSwitchingThreshold.get();
    }

    @Override
    public final long counterT() {
        // counterT reads the bandwidth history window key, default 30000 ms.
        return (Long) bandwidthHistoryWindowMillis.get();
    }

    @Override
    public final long counterL() {
        // counterL, counterAx, counterAz and counterAa each read their own radio counter key, and
        // all four default to 0.
        return (Long) radioCounterL.get();
    }

    @Override
    public final long counterAx() {
        return (Long) radioCounterAx.get();
    }

    @Override
    public final long counterAz() {
        return (Long) radioCounterAz.get();
    }

    @Override
    public final long counterAa() {
        return (Long) radioCounterAa.get();
    }

    @Override
    public final long sampleDelayMillis() {
        // Default 1000 ms, a tenth of the 10000 ms sample duration.
        return (Long) cachedBandwidthSampleDelayMillis.get();
    }

    @Override
    public final long sampleDurationMillis() {
        return (Long) cachedBandwidthSampleDurationMillis.get();
    }

    @Override
    public final long maxIgnoredPacketCount() {
        // Default 3. The without-receive variant below defaults to 1.
        return (Long) tcpMaxIgnoredPacketCount.get();
    }

    @Override
    public final long maxIgnoredPacketCountWithoutReceive() {
        return (Long) tcpMaxIgnoredPacketCountWithoutReceive.get();
    }

    @Override
    public final long getMinLinkSpeedMbps() {
        // Read on each call, like every getter here. Default 6.
        return (Long) minLinkSpeedMbps.get();
    }
}
