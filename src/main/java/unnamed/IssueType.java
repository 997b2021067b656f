package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

/**
 * Codes are not contiguous, and the gaps are unassigned. Codes are written into
 * SessionMessage.issueType and used as MetricsStore keys, so changing one changes what is sent and
 * stored.
 */
public enum IssueType {
  UNKNOWN_ISSUE(0),
  DATA_SETUP_FAILURE(1),
  NO_IMS_REGISTRATION(2),
  CALL_DROP(3),

  DATA_STALL_NO_RX(9),
  NO_WFC_REGISTRATION(11),
  MMSSMS_DB_LOST(12),
  PROCESS_CRASH(13),
  LINE1_NUMBER_ERROR(14),
  BAD_CALL_QUALITY(15),
  TELEPHONY_DEBUG_EVENT(16),
  RADIO_ISSUE(18),
  CALL_QUALITY_FEEDBACK(21),
  FIRST_PARTY_BUGREPORT(22),

  CALL_WITH_SSR(23),
  QCRIL_ISSUE(25),
  CBRS_DATA_DROP(26),
  PARIS_JOB_LOOP(27),
  PARIS_FAILED_DOWNLOAD(28),

  CARRIER_CONFIG_FAILURE(29),

  OPPORTUNISTIC_DATA_FAILURE(30),
  COVERAGE_FILE_FAILURE(31),
  PARIS_CARRIER_CONFIG_OUT_OF_SYNC(32),
  SMS_FAILURE(33),
  MMS_FAILURE(34),
  PARIS_FAILED_PHENOTYPE_COMMIT(35),
  IMS_DEBUG_EVENT(36),
  WIFI_CONFIG_OTA_FAILURE(37),
  UI_MODULE_NOTIFICATION_INFO(39),
  NORMAL_CALL_END(40),
  CALL_SETUP_FAILURE(41),
  VOIMS_OPT_IN_INFO(42),
  IMS_REGISTRATION_STUCK(43),
  IMS_VOICE_CAPABILITY_LOST(44),
  REPEATED_FALLBACK_TO_CS_CALL(45),
  EXTREME_CALL_DROP(46),
  CALL_STATS_ANOMALY_EVENT(47),
  QNS_DEBUG_EVENT(48),
  IMS_FAILURE_PLMN_BLOCKED(49),
  SIM_ISSUE(50),
  VOWIFI_POWER_OPTIMISER_PER_DAY_INFO(51),
  SATELLITE_DEBUG_EVENT(52),
  LONG_CALL_SETUP_DELAY(53),
  UNDETECTED_SIM_ISSUE(54),
  ESIM_DOWNLOAD_FAILURE(55),
  ESIM_TRANSFER_FAILURE(56),
  RIL_ISSUE(57),
  AUTO_ON_WIFI_FOR_EMERGENCY_CALL(58),
  QNS_WFC_REGISTRATION_FAILURE(59),
  QNS_WFC_FAILURE_DETECTION_INFO(60),
  SCONE_PHENOTYPE_ERROR(61),
  IMS_MEDIA_ANOMALY(62),
  INS_ANOMALY(63),
  /**
   * Code 38, which the other issue types leave out of its place in code order. It comes last so
   * that the other types keep the positions the callers switching on ordinal() read.
   */
  INCORRECT_NETWORK_CAPABILITY(38);

  public final int code;
  /** The code under the names other callers read. */
  public final int number;
  public final int id;

  IssueType(int code) {
    this.code = code;
    this.number = code;
    this.id = code;
  }

  /** Issue types keyed by their code. */
  public static final ImmutableMap CODE_MAP;

  static {
    // CODE_MAP is keyed by code, so every code must be unique. This block runs after all constants
    // exist.
    CODE_MAP =
        (ImmutableMap) DesugarArrays.stream(IssueType.values()).collect(kep.a(v -> v.code, v -> v));
  }

  /** CODE_MAP under the name other callers read. */
  public static final ImmutableMap ISSUES_BY_NUMBER = CODE_MAP;

  /** The issue type of a constant's name; an unknown name throws IllegalArgumentException. */
  public static IssueType fromName(String name) {
    return valueOf(name);
  }

  /**
   * Any code without a constant, such as 4, maps to UNKNOWN_ISSUE.
   */
  public static IssueType fromCode(int code) {
    return (IssueType) CODE_MAP.getOrDefault(code, UNKNOWN_ISSUE);
  }

    public static IssueType fromNumber(int number) {
        return fromCode(number);
    }
}
