package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

/** Key lists and value conversions for perf stats Mint bundles. */
public final class PerfStatsMintBundleConverter2 {
  public static final Logger6 converterTag =
      Logger6.forClassName("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter");
  public static final Logger6 logger = converterTag;

  /**
   * Each list is an ordered set of Mint bundle field names. A name can sit in more than one list:
   * CURRENT_RAT is both here and in dataPacketKeys.
   */
  public static final ImmutableList serviceStateKeys =
      ImmutableList.of(
          "RRC_STATE",
          "CURRENT_RAT",
          "NO_SERVICE_DURATION",
          "NO_SERVICE_COUNT",
          "LIMITED_SERVICE_DURATION",
          "LIMITED_SERVICE_COUNT",
          "GSM_UMTS_MS",
          "RAT_SWITCH_COUNT");
  public static final ImmutableList dataPacketKeys =
      ImmutableList.of(
          "DL_NONSILENT_PKTS_COUNT",
          "UL_NONSILENT_PKTS_COUNT",
          "DL_NONSILENT_DROP_PKT_COUNT",
          "DL_SILENT_PKTS_DROP_COUNT",
          "DL_LATE_ARRIVAL_DROP_COUNT",
          "MISSED_DL_RTP_PKTS_COUNT",
          "JITTER_BUFFER_FULL_DL_DROP_PKT_COUNT",
          "MAX_DL_NUM_B2B_PKT_DROP",
          "MAX_JITTER_BUFFER_SIZE_MS",
          "UL_MAX_TOTAL_DELAY_MS",
          "NSA_CELL_DURATION_MS",
          "TOTAL_MMW_MS",
          "AVG_JITTER_BUFFER_SIZE_MS",
          "DATA_STALL_DURATION_SEC",
          "NETWORK_LOSS_COUNT",
          "DL_IP_PACKET_DROP_IN_MODEM_COUNT",
          "CURRENT_RAT");
  public static final ImmutableList cellReselectionKeys =
      ImmutableList.of(
          "CELL_RESELECTION_SUCCESS_COUNT",
          "CELL_RESELECTION_FAIL_COUNT",
          "MOBILITY_UPDATE_COUNT",
          "RRC_CONNECTED_COUNT",
          "RRC_CONNECTED_DURATION",
          "RRC_IDLE_DURATION",
          "DUAL_CONNECTIVITY_MS",
          "HANDOVER_FAIL_COUNT",
          "HANDOVER_SUCCESS_COUNT");
  public static final ImmutableList rrcInactiveKeys =
      ImmutableList.of("RRC_INACTIVE_DURATION", "RRC_INACTIVE_COUNT");
  public static final ImmutableList pageAndTimerKeys =
      ImmutableList.of(
          "PAGE_IMSI_PROC_MATCH_COUNT",
          "RRC_ESTABLISH_IDLE_FAIL_COUNT",
          "RRC_ESTABLISH_IDLE_SUCCESS_COUNT",
          "PAGE_TB_DECODE_FAIL_COUNT",
          "PAGE_TB_DECODE_SUCCESS_COUNT",
          "T300_EXPIRY_COUNT",
          "T301_EXPIRY_COUNT");
  public static final ImmutableList rrcAndMobilityKeys =
      ImmutableList.of(
          "ATTACH_REG_ATTEMPT_COUNT",
          "OOS_DURATION",
          "RRC_RESUME_SUCCESS_COUNT",
          "RRC_RESUME_REQUEST_COUNT_FOR_RNA_UPDATE_COUNT",
          "RRC_RELEASE_UAI_SENT_COUNT",
          "EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT",
          "RRC_RECONFIGURATION_SUCCESS_COUNT",
          "RRC_RECONFIGURATION_FAIL_COUNT",
          "LAST_OOS_MS",
          "LAST_RRC_CONNECTION_MS",
          "NON_EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT",
          "ATTACH_REG_RETRY_COUNT",
          "OVERHEATING_UAI_SENT_COUNT",
          "RRC_INTERRAT_REDIRECTION_SUCCESS_COUNT",
          "RRC_CONNECTION_SETUP_REJECT_COUNT",
          "RRC_INTERRAT_REDIRECTION_FAIL_COUNT",
          "SERVICE_REQUEST_COUNT",
          "SERVICE_REJECT_COUNT",
          "RRC_RESUME_FAIL_COUNT",
          "TOTAL_MOBILITY_UPDATE_MS",
          "LAST_REJECT_REASON",
          "RRC_CONNECTION_SUCCESS_COUNT",
          "RRC_IDLE_COUNT",
          "RRC_CONNECTION_FAIL_COUNT",
          "OOS_COUNT",
          "RLF_RECOVERY_LATENCY_MS",
          "RRC_REESTABLISH_FAIL_COUNT",
          "RRC_REESTABLISH_SUCCESS_COUNT",
          "SCG_ESTABLISH_FAIL_COUNT",
          "SCG_ESTABLISH_SUCCESS_COUNT",
          "IDLE_CONFIG_DRX_MS",
          "IDLE_SIB24_BROADCAST_MS",
          "ATTACH_REG_FAIL_COUNT",
          "ATTACH_REG_SUCCESS_COUNT",
          "LAST_ATTACH_REG_FAIL_REASON",
          "MOBILITY_UPDATE_FAIL_COUNT",
          "MOBILITY_UPDATE_SUCCESS_COUNT",
          "TOTAL_ATTACH_REG_COMPLETE_MS",
          "INTER_RAT_HO_FAIL_COUNT",
          "INTER_RAT_HO_SUCCESS_COUNT",
          "REDIRECTION_FAIL_COUNT",
          "REDIRECTION_SUCCESS_COUNT",
          "DL_ROHC_CRCFAIL_PKT_COUNT",
          "DL_ROHC_DROPPED_PDU_COUNT",
          "DL_ROHC_IR_RECEIVED_PKT_COUNT",
          "DL_ROHC_PDU_COUNT",
          "LAST_RLF_REASON",
          "MAX_RLF_RECOVERY_LATENCY_MS",
          "ROHC_IR_DYN_SENT_PKT_COUNT",
          "ROHC_IR_SENT_PKT_COUNT",
          "UL_ROHC_NACK_RECEIVED_COUNT",
          "UL_ROHC_DISCARD_PKT_COUNT",
          "DL_ROHC_IR_DYN_RECEIVED_PKT_COUNT",
          "STORED_FREQ_SCAN_COUNT",
          "STORED_FREQ_SCAN_DURATION_MS",
          "FULL_BAND_SCAN_COUNT",
          "FULL_BAND_SCAN_DURATION_MS",
          "STORED_AND_FULL_BAND_SCAN_COUNT",
          "STORED_AND_FULL_BAND_SCAN_DURATION_MS",
          "LAST_SCAN_CAUSE",
          "LAST_SCAN_NUM_OF_DETECT_CELLS",
          "TOTAL_SCAN_BAND_NUMBER",
          "TOTAL_SCAN_FREQ_NUMBER",
          "IDLE_1RX_MS",
          "IDLE_2RX_MS",
          "IDLE_4RX_MS");
  public static final ImmutableList carrierAggregationKeys =
      ImmutableList.of(
          "CUM_1CC_ACTIVE_MS",
          "CUM_2CC_ACTIVE_MS",
          "CUM_3CC_ACTIVE_MS",
          "CUM_4CC_AND_PLUS_ACTIVE_MS",
          "RLF_COUNT",
          "LEVEL_LESS_THAN_0_DBM",
          "LEVEL_BETWEEN_0_AND_5_DBM",
          "LEVEL_BETWEEN_5_AND_15_DBM",
          "LEVEL_BETWEEN_15_AND_20_DBM",
          "LEVEL_GREATER_THAN_20_DBM",
          "RACH_PROCEDURE_COUNT",
          "IDLE_RACH_PROCEDURE_COUNT",
          "RACH_ATTEMPT_COUNT",
          "IDLE_RACH_ATTEMPT_COUNT",
          "MIB_READ_TIMEOUT_COUNT",
          "SIB1_READ_TIMEOUT_COUNT",
          "TOTAL_CDRX_INACTIVE_TIME_MS",
          "MAC_DL_TA_EXPIRE_COUNT",
          "RACH_CR_TIMER_EXPIRY_COUNT",
          "IDLE_RACH_CR_TIMER_EXPIRY_COUNT",
          "RACH_SUCCESS_COUNT",
          "IDLE_RACH_SUCCESS_COUNT");
  public static final ImmutableList macMsgKeys =
      ImmutableList.of(
          "MAC_DL_TB_COUNT",
          "CONFIG_INACTIVITY_TIMER_MS",
          "CONFIG_LONG_DRX_CYCLE_MS",
          "CONFIG_ON_DURATION_TIMER_SUBMS",
          "IDLE_MSG3_DECODE_FAIL_COUNT",
          "MSG3_DECODE_FAIL_COUNT",
          "IDLE_MSG2_DECODE_FAIL_COUNT",
          "MSG2_DECODE_FAIL_COUNT",
          "DL_TX_STATUS_NACK_COUNT",
          "DL_TX_STATUS_PDU_COUNT");
  public static final ImmutableList dataStallKeys =
      ImmutableList.of(
          "DATA_STALL_DETECTED_COUNT",
          "DATA_STALL_RECOVERED_BY_MD_COUNT",
          "LAST_DATA_STALL_REASON",
          "LAST_DATA_STALL_RECOVERED_METHOD");
  public static final ImmutableList pdcpTotalKeys =
      ImmutableList.of(
          "PDCP_UL_SUCCESS_PDU_COUNT",
          "PDCP_DL_REORDER_EXPIRATION_COUNT",
          "PDCP_UL_DISCARD_PDU_COUNT",
          "PDCP_DL_TOTAL_BYTES_COUNT",
          "PDCP_UL_TOTAL_BYTES_COUNT",
          "PDCP_UL_DISCARD_TIMER_TIMEOUT_COUNT");
  public static final ImmutableList pdcpRttKeys =
      ImmutableList.of(
          "PDCP_UL_AVG_RTT_MS",
          "PDCP_UL_MAX_AVG_RTT_MS",
          "DL_PDCP_FREED_COUNT",
          "PDCP_DL_DECIPHER_OR_INTEGRITY_FAIL_COUNT",
          "PDCP_DL_DUP_PDU_COUNT",
          "PDCP_DL_HFN_RECOVERY_COUNT",
          "PDCP_DL_MISSING_PDU_COUNT",
          "PDCP_DL_OUTOFWIN_PDU_COUNT",
          "DL_PDCP_PDU_COUNT",
          "PDCP_UL_NORMAL_PKT_COUNT",
          "PDCP_UL_PRIORITY_PKT_COUNT",
          "PDCP_UL_SPLIT_THRESHOLD_BYTES",
          "PDCP_UL_PRIMARY_PATH",
          "PDCP_UL_DISCARD_TIMER_MS");
  public static final ImmutableList rlcTimerKeys =
      ImmutableList.of("UL_TIMER_POLL_EXPIRY_COUNT", "DL_LTE_REORD_NR_REASSEM_EXP_COUNT");
  public static final ImmutableList rlcPduKeys =
      ImmutableList.of(
          "UL_RETX_PDU_COUNT",
          "UL_TOTAL_PDU_COUNT",
          "DL_LTE_REORD_NR_REASSEM_TIMER_MS",
          "DL_TOTAL_RLC_PDU_COUNT",
          "UL_RX_STATUS_PDU_WITH_NACK_COUNT",
          "UL_RX_STATUS_PDU_COUNT");
  public static final ImmutableList phyHarqKeys =
      ImmutableList.of(
          "PDSCH_NACKS_COUNT",
          "PDSCH_SLOT_COUNT",
          "PUSCH_NACKS_COUNT",
          "PUSCH_SLOT_COUNT",
          "PDCCH_ONLY_SLOT_COUNT",
          "TOTAL_PUCCH_ONLY_SLOT_COUNT",
          "DL_HARQ_ACK_COUNT",
          "DL_HARQ_ACK2NACK_COUNT",
          "DL_HARQ_FAIL_COUNT",
          "LAST_BANDWIDTH_KHZ",
          "LAST_DL_BAND",
          "LAST_RSRP",
          "LAST_RSRQ",
          "LAST_SINR",
          "LAST_RSSI",
          "CONNECTED_1RX_MS",
          "CONNECTED_2RX_MS",
          "CONNECTED_4RX_MS");
  /**
   * All six names here also appear in phyHarqKeys, so the two lists overlap.
   */
  public static final ImmutableList signalKeys =
      ImmutableList.of(
          "LAST_BANDWIDTH_KHZ",
          "LAST_DL_BAND",
          "LAST_RSRP",
          "LAST_RSRQ",
          "LAST_SINR",
          "LAST_RSSI");
  public static final ImmutableList sleepKeys =
      ImmutableList.of(
          "CONNECTED_SLEEP_MS",
          "TOTAL_SLEEP_MS",
          "GNSS_ON_COUNT",
          "GNSS_ON_MS",
          "TOTAL_XO_SHUTDOWN_MS",
          "CONNECTED_XO_SHUTDOWN_MS");

  /**
   * Each node value must be an Integer, or the cast throws ClassCastException, and a null value
   * throws NullPointerException when unboxed. Unrecognized codes map to UNKNOWN enum values and do
   * not throw.
   */
  public static HarqKey createHarqKey(StatsNode stackNode, StatsNode ratNode, StatsNode cellNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    CellGroupType cellGroup = toCellGroup((Integer) cellNode.value.get());
    return new HarqKey(stackId, rat, cellGroup);
  }

  /**
   * The input rules match createHarqKey. A mode code other than 0 or 1 becomes INVALID_MODE.
   */
  public static RatCellModeKey createRatCellModeKey(
      StatsNode stackNode, StatsNode ratNode, StatsNode cellNode, StatsNode modeNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    CellGroupType cellGroup = toCellGroup((Integer) cellNode.value.get());
    ModeType mode = toRlcMode((Integer) modeNode.value.get());
    return new RatCellModeKey(stackId, rat, cellGroup, mode);
  }

  /**
   * The stack id is kept as given, with no range check. Only the RAT code is mapped.
   */
  public static StackRatKey createStackRatKey(StatsNode stackNode, StatsNode ratNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    return new StackRatKey(stackId, rat);
  }

  /**
   * The stack id is kept as given. The RAT and mode codes map as in toRat and toRlcMode.
   */
  public static StackRatModeKey createStackRatModeKey(
      StatsNode stackNode, StatsNode ratNode, StatsNode modeNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    ModeType mode = toRlcMode((Integer) modeNode.value.get());
    return new StackRatModeKey(stackId, rat, mode);
  }

  /**
   * The switch uses the RAT's ordinal, so reordering RatType2 constants changes this mapping.
   * Ordinal 8 adds 200 and ordinal 10 adds 500, so value 3 looks up 203 or 503. BAND_INVALID is
   * the fallback, and any other ordinal returns it directly. rat must be non-null.
   */
  public static RadioBand toBand(RatType2 rat, int value) {
    switch (rat.ordinal()) {
      case 8:
        return (RadioBand)
            TelephonyStatsWriter.firstNonNull(
                RadioBand.forNumber(value + 200), RadioBand.BAND_INVALID);
      case 10:
        return (RadioBand)
            TelephonyStatsWriter.firstNonNull(
                RadioBand.forNumber(value + 500), RadioBand.BAND_INVALID);
      default:
        return RadioBand.BAND_INVALID;
    }
  }

  /**
   * Code 0 maps to MCG and 1 to SCG. Negative codes and codes above 1 become CELL_GROUP_UNKNOWN.
   */
  public static CellGroupType toCellGroup(int value) {
    switch (value) {
      case 0:
        return CellGroupType.CELL_GROUP_MCG;
      case 1:
        return CellGroupType.CELL_GROUP_SCG;
      default:
        return CellGroupType.CELL_GROUP_UNKNOWN;
    }
  }

  /**
   * Code 0 is LTE and 1 is NR5G. Every other code, including negatives, gives RAT_UNKNOWN and does
   * not throw.
   */
  public static RatType2 toRat(int value) {
    switch (value) {
      case 0:
        return RatType2.RAT_LTE;
      case 1:
        return RatType2.RAT_NR5G;
      default:
        return RatType2.RAT_UNKNOWN;
    }
  }

  /**
   * A Long is narrowed to int through FutureUtils2.toInt, and an Integer passes through. Any other
   * type, and a null value, give an empty Optional.
   */
  public static Optional toOptionalNumber(MintField f) {
    Object v = f.value;
    if (v instanceof Long) {
      return Optional.of(FutureUtils2.toInt((Long) v));
    }
    return v instanceof Integer ? Optional.of((Integer) v) : Optional.empty();
  }

  /**
   * Code 0 is unacknowledged and 1 is acknowledged. Any other code gives INVALID_MODE.
   */
  private static ModeType toRlcMode(int value) {
    switch (value) {
      case 0:
        return ModeType.UNACKNOWLEDGED_MODE;
      case 1:
        return ModeType.ACKNOWLEDGED_MODE;
      default:
        return ModeType.INVALID_MODE;
    }
  }

}
