/*
 * Declares the scorer's flags, each created with its default by one FlagBuilder built with the
 * WifiUsabilityScorer__ prefix. Callers read a value through get and cast it to Boolean, Integer
 * or Double. isEnabled combines the master enable flag with AwarenessFlags. The model-file-update
 * and network-selection checks also require isEnabled, so both are false whenever the scorer is
 * off.
 */
package unnamed;

public final class WifiScorerFlags {
   static final Flag2 enableScorer;
   public static final Flag2 debugActivityEnable;

   private static final FlagBuilder flagFactory;
   public static final Flag2 hysteresisNetworkStatusChangeMillis;
   public static final Flag2 minTimeToWaitBeforeBlockBssidMillis;
   private static final Flag2 enableModelFileUpdateViaMdd;
   public static final Flag2 enableDefaultMeanCcaBusyRatio;
   public static final Flag2 enableModelWithRxLinkSpeedBeaconRx;
   public static final Flag2 modelId;
   public static final Flag2 enableLogDebug;
   public static final Flag2 scanTriggeringThreshold;
   public static final Flag2 rxPktCountForUpdateStatsThreshold;
   public static final Flag2 scoreBreachingRssiThreshold;
   public static final Flag2 successPktCountVeryHighThreshold;
   public static final Flag2 enableTwt;
   public static final Flag2 wakeupDurationMicros;
   public static final Flag2 sessionIntervalMicros;
   public static final Flag2 threshold;
   public static final Flag2 thresholdHysteresis;
   public static final Flag2 txPktCountForUpdateStatsThreshold;
   public static final Flag2 enableSubtractRxTimeFromCcaBusyTime;
   public static final Flag2 experimentCounter;
   static final Flag2 enableScorerForNetworkSelection;

   static {
      // Must run first: every flag below is created through this builder, and the static fields
      // are assigned in this order.
      flagFactory = (new FlagBuilder()).withPrefix("WifiUsabilityScorer__").build();
      // Defaults to on, but isEnabled also needs the awareness check to pass.
      enableScorer = flagFactory.booleanFlag("enable", true);

      debugActivityEnable = flagFactory.booleanFlag("debug_activity_enable", false);
      modelId = flagFactory.intFlag("model_id", 7);
      threshold = flagFactory.doubleFlag("threshold", 10.0);
      thresholdHysteresis = flagFactory.doubleFlag("threshold_hysteresis", 70.0);
      enableLogDebug = flagFactory.booleanFlag("enable_logdebug", true);

      // registered but not kept in a field
      flagFactory.intFlag("first_eval_wait_time_sec", 3);
      flagFactory.intFlag("switch_hysteresis_sec", 0);
      flagFactory.intFlag("wifi_ml_score_entry_threshold", 60);
      flagFactory.intFlag("wifi_ml_score_exit_threshold", 50);
      // Package-private; isScorerForNetworkSelectionEnabled combines it with isEnabled.
      enableScorerForNetworkSelection = flagFactory.booleanFlag("enable_scorer_for_network_selection", false);
      scanTriggeringThreshold = flagFactory.intFlag("wifi_ml_score_scan_triggering_threshold", 10);
      txPktCountForUpdateStatsThreshold = flagFactory.intFlag("tx_pkt_count_for_update_stats_threshold", 6);
      rxPktCountForUpdateStatsThreshold = flagFactory.intFlag("rx_pkt_count_for_update_stats_threshold", 3);
      successPktCountVeryHighThreshold = flagFactory.intFlag("success_pkt_count_very_high_threshold", 45);
      enableModelWithRxLinkSpeedBeaconRx = flagFactory.booleanFlag("enable_model_with_rx_link_speed_beacon_rx", false);
      enableDefaultMeanCcaBusyRatio = flagFactory.booleanFlag("enable_default_mean_cca_busy_ratio", true);
      enableSubtractRxTimeFromCcaBusyTime = flagFactory.booleanFlag("enable_subtract_rx_time_from_cca_busy_time", false);
      // Private, so it is read only through isModelFileUpdateEnabled, which also requires
      // isEnabled.
      enableModelFileUpdateViaMdd = flagFactory.booleanFlag("enable_model_file_update_via_mdd", false);
      hysteresisNetworkStatusChangeMillis = flagFactory.intFlag("hysteresis_network_status_change_millis", 5000);
      minTimeToWaitBeforeBlockBssidMillis = flagFactory.intFlag("min_time_to_wait_before_block_bssid_millis", 29000);
      scoreBreachingRssiThreshold = flagFactory.doubleFlag("score_breaching_rssi_threshold", -67.0D);

      enableTwt = flagFactory.booleanFlag ("enable_twt", false);
      wakeupDurationMicros = flagFactory.intFlag("wakeup_duration_micros", 8192);
      sessionIntervalMicros = flagFactory.intFlag("session_interval_micros", 40960);
      experimentCounter=flagFactory.intFlag("experiment_counter",100);
   }

   public static boolean isModelFileUpdateEnabled() {
      // Short-circuits, so the Mdd flag is not read while the scorer is disabled; for example,
      // with enable false this returns false whatever that flag holds.
      return isEnabled() && (Boolean)enableModelFileUpdateViaMdd.get();
   }

   public static final boolean isScorerForNetworkSelectionEnabled() {
      // Same pattern: defaults to false, and true only with the scorer enabled and this flag set.
      return isEnabled() && (Boolean)enableScorerForNetworkSelection.get();
   }

   public static final boolean isEnabled() {
      // The awareness check runs only when the enable flag is true, and both must be true.
      return (Boolean)enableScorer.get() && AwarenessFlags.isAwarenessEnabled();
   }
}
