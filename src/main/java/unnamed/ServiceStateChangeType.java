/*
 * Gives each event type one fixed int and maps ints back to types. The constructor copies the
 * number into five fields, getNumber and toString give it out, and forNumber with its three
 * aliases turns a number back into a constant. Lookup goes through an explicit switch rather than
 * by ordinal, so the numbers may leave gaps and the constants may be reordered without changing
 * what is stored. A number that no constant carries gives null.
 */
package unnamed;

/**
 * The type of a Nimbus event as its messages store it: issues below 1000, state changes from
 * 1000, device settings from 2000, then the metrics and logs. ConnectivityEventType2 holds what
 * the writer and the store know of each type.
 */
public enum ServiceStateChangeType implements CodedEnum {
  /**
   * A stored 0 maps to UNKNOWN, not to null.
   */
  UNKNOWN(0),
  DATA_SETUP_FAILURE(1),
  NO_IMS_REGISTRATION(2),
  CALL_DROP(3),
  /**
   * The numbers leave gaps: 4 to 8, 10, 17, 19, 20 and 24 belong to no constant, so forNumber(5)
   * returns null.
   */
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
  INCORRECT_NETWORK_CAPABILITY(38),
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
  /**
   * State changes start at 1000; 1001, 1009, 1011 and 1016 have no constant.
   */
  SERVICE_STATE_CHANGED(1000),
  PRECISE_CALL_STATE_CHANGED(1002),
  DEFAULT_CONNECTION_STATE_CHANGED(1003),
  CS_CALL_DISCONNECT_CAUSE_CHANGED(1004),
  CALL_ATTRIBUTE_CHANGED(1005),
  CARRIER_CONFIG_UPDATED(1006),
  MARGINAL_COVERAGE_INDICATION(1007),
  RADIO_LINK_DEGRADED_INDICATION(1008),
  CONGESTION_STATUS_INDICATION(1010),
  IMS_CALL_DISCONNECT_CAUSE_CHANGED(1012),
  IMS_REGISTERED(1013),
  IMS_UNREGISTERED(1014),
  IMS_CONNECTION_STATE_CHANGED(1015),
  IMS_REGISTERING(1017),
  RADIO_POWER_CHANGED(1018),
  IMS_CAPABILITY_CHANGED(1019),
  EMERGENCY_CONNECTION_STATE_CHANGED(1020),
  DATA_SUBSCRIPTION_CHANGED(1021),
  SIM_STATE_CHANGED(1022),
  DATA_ENABLED_CHANGED(1023),
  THERMAL_STATUS_CHANGED(1024),
  /**
   * Device settings begin at 2001, so forNumber(2000) returns null.
   */
  IDLE_STATE_CHANGED(2001),
  BATTERY_POWER_SAVE_MODE_CHANGED(2002),
  WIFI_SETTINGS_CHANGED(2003),
  DATA_ROAMING_SETTINGS_CHANGED(2004),
  AIRPLANE_MODE_SETTINGS_CHANGED(2005),
  WFC_ENABLED_SETTINGS_CHANGED(2006),
  /**
   * Past 3000 each family takes its own round-numbered block, such as the satellite logs at 4000
   * to 4002, up to ESIM_METRICS at 8100.
   */
  RELAY_METRIC(3000),
  SATELLITE_METRICS(3001),
  SATELLITE_LOG_EVENT(4000),
  SATELLITE_LOG_STARGATE(4001),
  SATELLITE_LOG_SCONE(4002),
  IMSMEDIA_METRICS(4100),
  PARIS_EVENT(4200),
  PERSONALISED_CALL_METRIC(5000),
  TELECOMM_EVENT(6000),
  QNS_METRICS(7000),
  IWLAN_METRICS(8000),
  ESIM_METRICS(8100),
  /**
   * The emergency call type sits at 10000, and the log types follow from there on.
   */
  EMERGENCY_CALL(10000),
  // A line of the emergency call diagnostic log (EmergencyCallLogProcessor): no code of the first
  // commit fixes its number, so it takes the one after EMERGENCY_CALL.
  DROPBOX_LOG_ENTRY(10001),
  // The health services' logs: no code of the first commit fixes their numbers, so they take the
  // next free block, in the order the services come (call, data, insights).
  CALL_HEALTH_LOG(11000),
  DATA_HEALTH_LOG(11001),
  /**
   * The semicolon ends the constant list. A new type goes before it and needs a matching case in
   * forNumber, or forNumber returns null for it.
   */
  CONNECTIVITY_HEALTH_INSIGHTS_LOG(11002);

  /**
   * The stored number: getNumber and toString return it, and forNumber matches on it. It is never
   * an ordinal; for example, DATA_STALL_NO_RX is the fifth constant but holds 9.
   */
  public final int number;
  /** The number under the names other callers read. */
  public final int value;
  /**
   * code, typeId and aY hold the same number too; the constructor is the one place that fills all
   * five, so they stay equal.
   */
  public final int code;
  public final int typeId;
  public final int aY;

  /**
   * Each constant passes one number and every field gets it, so SIM_ISSUE holds 50 in all five.
   */
  private ServiceStateChangeType(int number) {
    this.number = number;
    this.value = number;
    this.code = number;
    this.typeId = number;
    this.aY = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Each constant has exactly one case with its own number, so forNumber(c.getNumber()) returns c
   * for every constant, and a lookup costs one switch with no table built.
   */
  public static ServiceStateChangeType forNumber(int number) {
    switch (number) {
      case 0: return UNKNOWN;
      case 1: return DATA_SETUP_FAILURE;
      case 2: return NO_IMS_REGISTRATION;
      case 3: return CALL_DROP;
      case 9: return DATA_STALL_NO_RX;
      case 11: return NO_WFC_REGISTRATION;
      case 12: return MMSSMS_DB_LOST;
      case 13: return PROCESS_CRASH;
      case 14: return LINE1_NUMBER_ERROR;
      case 15: return BAD_CALL_QUALITY;
      case 16: return TELEPHONY_DEBUG_EVENT;
      case 18: return RADIO_ISSUE;
      case 21: return CALL_QUALITY_FEEDBACK;
      case 22: return FIRST_PARTY_BUGREPORT;
      case 23: return CALL_WITH_SSR;
      case 25: return QCRIL_ISSUE;
      case 26: return CBRS_DATA_DROP;
      case 27: return PARIS_JOB_LOOP;
      case 28: return PARIS_FAILED_DOWNLOAD;
      case 29: return CARRIER_CONFIG_FAILURE;
      case 30: return OPPORTUNISTIC_DATA_FAILURE;
      case 31: return COVERAGE_FILE_FAILURE;
      case 32: return PARIS_CARRIER_CONFIG_OUT_OF_SYNC;
      case 33: return SMS_FAILURE;
      case 34: return MMS_FAILURE;
      case 35: return PARIS_FAILED_PHENOTYPE_COMMIT;
      case 36: return IMS_DEBUG_EVENT;
      case 37: return WIFI_CONFIG_OTA_FAILURE;
      case 38: return INCORRECT_NETWORK_CAPABILITY;
      case 39: return UI_MODULE_NOTIFICATION_INFO;
      case 40: return NORMAL_CALL_END;
      case 41: return CALL_SETUP_FAILURE;
      case 42: return VOIMS_OPT_IN_INFO;
      case 43: return IMS_REGISTRATION_STUCK;
      case 44: return IMS_VOICE_CAPABILITY_LOST;
      case 45: return REPEATED_FALLBACK_TO_CS_CALL;
      case 46: return EXTREME_CALL_DROP;
      case 47: return CALL_STATS_ANOMALY_EVENT;
      case 48: return QNS_DEBUG_EVENT;
      case 49: return IMS_FAILURE_PLMN_BLOCKED;
      case 50: return SIM_ISSUE;
      case 51: return VOWIFI_POWER_OPTIMISER_PER_DAY_INFO;
      case 52: return SATELLITE_DEBUG_EVENT;
      case 53: return LONG_CALL_SETUP_DELAY;
      case 54: return UNDETECTED_SIM_ISSUE;
      case 55: return ESIM_DOWNLOAD_FAILURE;
      case 56: return ESIM_TRANSFER_FAILURE;
      case 57: return RIL_ISSUE;
      case 58: return AUTO_ON_WIFI_FOR_EMERGENCY_CALL;
      case 59: return QNS_WFC_REGISTRATION_FAILURE;
      case 60: return QNS_WFC_FAILURE_DETECTION_INFO;
      case 61: return SCONE_PHENOTYPE_ERROR;
      case 1000: return SERVICE_STATE_CHANGED;
      case 1002: return PRECISE_CALL_STATE_CHANGED;
      case 1003: return DEFAULT_CONNECTION_STATE_CHANGED;
      case 1004: return CS_CALL_DISCONNECT_CAUSE_CHANGED;
      case 1005: return CALL_ATTRIBUTE_CHANGED;
      case 1006: return CARRIER_CONFIG_UPDATED;
      case 1007: return MARGINAL_COVERAGE_INDICATION;
      case 1008: return RADIO_LINK_DEGRADED_INDICATION;
      case 1010: return CONGESTION_STATUS_INDICATION;
      case 1012: return IMS_CALL_DISCONNECT_CAUSE_CHANGED;
      case 1013: return IMS_REGISTERED;
      case 1014: return IMS_UNREGISTERED;
      case 1015: return IMS_CONNECTION_STATE_CHANGED;
      case 1017: return IMS_REGISTERING;
      case 1018: return RADIO_POWER_CHANGED;
      case 1019: return IMS_CAPABILITY_CHANGED;
      case 1020: return EMERGENCY_CONNECTION_STATE_CHANGED;
      case 1021: return DATA_SUBSCRIPTION_CHANGED;
      case 1022: return SIM_STATE_CHANGED;
      case 1023: return DATA_ENABLED_CHANGED;
      case 1024: return THERMAL_STATUS_CHANGED;
      case 2001: return IDLE_STATE_CHANGED;
      case 2002: return BATTERY_POWER_SAVE_MODE_CHANGED;
      case 2003: return WIFI_SETTINGS_CHANGED;
      case 2004: return DATA_ROAMING_SETTINGS_CHANGED;
      case 2005: return AIRPLANE_MODE_SETTINGS_CHANGED;
      case 2006: return WFC_ENABLED_SETTINGS_CHANGED;
      case 3000: return RELAY_METRIC;
      case 3001: return SATELLITE_METRICS;
      case 4000: return SATELLITE_LOG_EVENT;
      case 4001: return SATELLITE_LOG_STARGATE;
      case 4002: return SATELLITE_LOG_SCONE;
      case 4100: return IMSMEDIA_METRICS;
      case 4200: return PARIS_EVENT;
      case 5000: return PERSONALISED_CALL_METRIC;
      case 6000: return TELECOMM_EVENT;
      case 7000: return QNS_METRICS;
      case 8000: return IWLAN_METRICS;
      case 8100: return ESIM_METRICS;
      case 10000: return EMERGENCY_CALL;
      case 10001: return DROPBOX_LOG_ENTRY;
      case 11000: return CALL_HEALTH_LOG;
      case 11001: return DATA_HEALTH_LOG;
      case 11002: return CONNECTIVITY_HEALTH_INSIGHTS_LOG;
      // Any other number, including negatives and gap numbers such as 4 or 2000, gives null, so
      // callers must check before use.
      default: return null;
    }
  }

  /**
   * fromNumber, fromCode and MapSdkValueToEnum all delegate to forNumber, so for a given number
   * they return the same constant or null.
   */
  public static ServiceStateChangeType fromNumber(int number) {
    return forNumber(number);
  }

  /**
   * fromCode takes the same stored number as forNumber; no separate code scheme is involved.
   */
  public static ServiceStateChangeType fromCode(int number) {
    return forNumber(number);
  }

  /** The type of a number the platform side stores; null for a number no type has. */
  public static ServiceStateChangeType MapSdkValueToEnum(int number) {
    return forNumber(number);
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
