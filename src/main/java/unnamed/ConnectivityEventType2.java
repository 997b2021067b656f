/*
 * Fixed table of connectivity event types, each built from a code, a category number and a data
 * class, with lookups that go from a code or a stored ServiceStateChangeType back to a constant.
 * The constructor copies each argument into several same-valued fields and resolves the stored
 * type once per constant. A static map by code, built after all constants, answers every lookup.
 * Codes not in the table resolve to UNKNOWN_ISSUE, and the many lookup and check names all reduce
 * to fromCode and isKnownCode.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import j$.util.DesugarArrays;

/**
 * The type of a Nimbus connectivity event as the writer, the store and the dumps handle it: its
 * code (the number ServiceStateChangeType stores), its category (1 issue, 2 state change, 3
 * device setting, 4 metric or log) and the message class its data is stored as. A type whose data
 * class is null stores no data of its own.
 */
public enum ConnectivityEventType2 {
  // Issues: their data is the session message.
  UNKNOWN_ISSUE(0, 1, SessionMessage.class),
  /**
   * Issue codes skip 4 to 8, 10, 17, 19, 20 and 24. So fromCode(5) gives UNKNOWN_ISSUE, and
   * isKnownCode(5) is false.
   */
  DATA_SETUP_FAILURE(1, 1, SessionMessage.class),
  NO_IMS_REGISTRATION(2, 1, SessionMessage.class),
  CALL_DROP(3, 1, SessionMessage.class),
  DATA_STALL_NO_RX(9, 1, SessionMessage.class),
  NO_WFC_REGISTRATION(11, 1, SessionMessage.class),
  MMSSMS_DB_LOST(12, 1, SessionMessage.class),
  PROCESS_CRASH(13, 1, SessionMessage.class),
  LINE1_NUMBER_ERROR(14, 1, SessionMessage.class),
  BAD_CALL_QUALITY(15, 1, SessionMessage.class),
  TELEPHONY_DEBUG_EVENT(16, 1, SessionMessage.class),
  RADIO_ISSUE(18, 1, SessionMessage.class),
  CALL_QUALITY_FEEDBACK(21, 1, SessionMessage.class),
  FIRST_PARTY_BUGREPORT(22, 1, SessionMessage.class),
  CALL_WITH_SSR(23, 1, SessionMessage.class),
  QCRIL_ISSUE(25, 1, SessionMessage.class),
  CBRS_DATA_DROP(26, 1, SessionMessage.class),
  PARIS_JOB_LOOP(27, 1, SessionMessage.class),
  PARIS_FAILED_DOWNLOAD(28, 1, SessionMessage.class),
  CARRIER_CONFIG_FAILURE(29, 1, SessionMessage.class),
  OPPORTUNISTIC_DATA_FAILURE(30, 1, SessionMessage.class),
  COVERAGE_FILE_FAILURE(31, 1, SessionMessage.class),
  PARIS_CARRIER_CONFIG_OUT_OF_SYNC(32, 1, SessionMessage.class),
  SMS_FAILURE(33, 1, SessionMessage.class),
  MMS_FAILURE(34, 1, SessionMessage.class),
  PARIS_FAILED_PHENOTYPE_COMMIT(35, 1, SessionMessage.class),
  IMS_DEBUG_EVENT(36, 1, SessionMessage.class),
  WIFI_CONFIG_OTA_FAILURE(37, 1, SessionMessage.class),
  INCORRECT_NETWORK_CAPABILITY(38, 1, SessionMessage.class),
  UI_MODULE_NOTIFICATION_INFO(39, 1, SessionMessage.class),
  NORMAL_CALL_END(40, 1, SessionMessage.class),
  CALL_SETUP_FAILURE(41, 1, SessionMessage.class),
  VOIMS_OPT_IN_INFO(42, 1, SessionMessage.class),
  IMS_REGISTRATION_STUCK(43, 1, SessionMessage.class),
  IMS_VOICE_CAPABILITY_LOST(44, 1, SessionMessage.class),
  REPEATED_FALLBACK_TO_CS_CALL(45, 1, SessionMessage.class),
  EXTREME_CALL_DROP(46, 1, SessionMessage.class),
  CALL_STATS_ANOMALY_EVENT(47, 1, SessionMessage.class),
  QNS_DEBUG_EVENT(48, 1, SessionMessage.class),
  IMS_FAILURE_PLMN_BLOCKED(49, 1, SessionMessage.class),
  SIM_ISSUE(50, 1, SessionMessage.class),
  VOWIFI_POWER_OPTIMISER_PER_DAY_INFO(51, 1, SessionMessage.class),
  SATELLITE_DEBUG_EVENT(52, 1, SessionMessage.class),
  LONG_CALL_SETUP_DELAY(53, 1, SessionMessage.class),
  UNDETECTED_SIM_ISSUE(54, 1, SessionMessage.class),
  ESIM_DOWNLOAD_FAILURE(55, 1, SessionMessage.class),
  ESIM_TRANSFER_FAILURE(56, 1, SessionMessage.class),
  RIL_ISSUE(57, 1, SessionMessage.class),
  AUTO_ON_WIFI_FOR_EMERGENCY_CALL(58, 1, SessionMessage.class),
  QNS_WFC_REGISTRATION_FAILURE(59, 1, SessionMessage.class),
  QNS_WFC_FAILURE_DETECTION_INFO(60, 1, SessionMessage.class),
  SCONE_PHENOTYPE_ERROR(61, 1, SessionMessage.class),
  // State changes: 1000 above the state event's own number.
  SERVICE_STATE_CHANGED(1000, 2, RegistrationSnapshot.class),
  PRECISE_CALL_STATE_CHANGED(1002, 2, CallStateProto.class),
  /**
   * State-change data classes are not one to one with types: PreciseDataConnectionProto serves
   * three of them, and ImsReasonInfoProto and ImsRegistrationAttributesProto serve two each. A
   * type therefore has to be recovered from its code, not its class.
   */
  DEFAULT_CONNECTION_STATE_CHANGED(1003, 2, PreciseDataConnectionProto.class),
  CS_CALL_DISCONNECT_CAUSE_CHANGED(1004, 2, CallDisconnectedProto.class),
  CALL_ATTRIBUTE_CHANGED(1005, 2, CallAttributesProto.class),
  /**
   * CARRIER_CONFIG_UPDATED is the only state change with a null data class.
   */
  CARRIER_CONFIG_UPDATED(1006, 2, null),
  MARGINAL_COVERAGE_INDICATION(1007, 2, MarginalCoverageProto.class),
  RADIO_LINK_DEGRADED_INDICATION(1008, 2, RadioLinkInfoProto.class),
  CONGESTION_STATUS_INDICATION(1010, 2, ImsConnectionStateProto.class),
  IMS_CALL_DISCONNECT_CAUSE_CHANGED(1012, 2, ImsReasonInfoProto.class),
  IMS_REGISTERED(1013, 2, ImsRegistrationAttributesProto.class),
  IMS_UNREGISTERED(1014, 2, ImsReasonInfoProto.class),
  IMS_CONNECTION_STATE_CHANGED(1015, 2, PreciseDataConnectionProto.class),
  IMS_REGISTERING(1017, 2, ImsRegistrationAttributesProto.class),
  RADIO_POWER_CHANGED(1018, 2, ToggleState.class),
  IMS_CAPABILITY_CHANGED(1019, 2, MmTelCapabilitiesProto.class),
  EMERGENCY_CONNECTION_STATE_CHANGED(1020, 2, PreciseDataConnectionProto.class),
  DATA_SUBSCRIPTION_CHANGED(1021, 2, ImsRetryEvent.class),
  SIM_STATE_CHANGED(1022, 2, SimStateProto.class),
  DATA_ENABLED_CHANGED(1023, 2, ImsStateEvent.class),
  THERMAL_STATUS_CHANGED(1024, 2, ThermalStatusProto.class),
  // Device settings: 2000 above the setting event's own number.
  IDLE_STATE_CHANGED(2001, 3, IdleStateProto.class),
  BATTERY_POWER_SAVE_MODE_CHANGED(2002, 3, ConnectEvent.class),
  WIFI_SETTINGS_CHANGED(2003, 3, WifiSettingsProto.class),
  DATA_ROAMING_SETTINGS_CHANGED(2004, 3, DataRoamingProto.class),
  AIRPLANE_MODE_SETTINGS_CHANGED(2005, 3, ScanEvent.class),
  WFC_ENABLED_SETTINGS_CHANGED(2006, 3, WfcSettingsProto.class),
  WFC_MODE_SETTINGS_CHANGED(2007, 3, WfcModeSettingsProto.class),
  WFC_ENABLED_IN_ROAMING_SETTINGS_CHANGED(2008, 3, WfcRoamingProto.class),
  WFC_MODE_IN_ROAMING_SETTINGS_CHANGED(2009, 3, WfcModeRoamingProto.class),
  // Metrics and logs.
  RELAY_METRIC(3000, 4, CollectionMetrics.class),
  /**
   * Category 4 spans codes 3000 to 11002, metric and log types alike, and seven of its types,
   * SATELLITE_METRICS among them, have no data class.
   */
  SATELLITE_METRICS(3001, 4, null),
  SATELLITE_LOG_EVENT(4000, 4, Logs.class),
  SATELLITE_LOG_STARGATE(4001, 4, StatusEvent.class),
  SATELLITE_LOG_SCONE(4002, 4, Label2.class),
  IMSMEDIA_METRICS(4100, 4, null),
  PARIS_EVENT(4200, 4, null),
  PERSONALISED_CALL_METRIC(5000, 4, PersonalisedCallMetric.class),
  TELECOMM_EVENT(6000, 4, TelecomEventProto.class),
  QNS_METRICS(7000, 4, null),
  IWLAN_METRICS(8000, 4, null),
  ESIM_METRICS(8100, 4, null),
  EMERGENCY_CALL(10000, 4, null),
  CALL_HEALTH_LOG(11000, 4, CallHealthLog.class),
  DATA_HEALTH_LOG(11001, 4, DataHealthEvent.class),
  /**
   * Every code in the list is distinct, and BY_CODE keys on code, so a new constant needs an
   * unused one. The constants come first in static initialization, so all of them exist before
   * BY_CODE streams values().
   */
  CONNECTIVITY_HEALTH_INSIGHTS_LOG(11002, 4, InsightReportEvent.class);

  /**
   * code, id, value, number and eventTypeId all hold the same argument. So do category and
   * eventCategory, and so do the three class fields. The constructor keeps each group equal, and
   * lookups compare only code.
   */
  public final int code;
  /** The code under the name other callers read. */
  public final int id;
  public final int value;
  public final int number;
  public final int eventTypeId;
  public final int eventCategory;
  public final int category;
  public final Class protoClass;
  /** The data class under the name other callers read. */
  public final Class dataClass;
  public final Class messageClass;
  /** The stored type of the same code; UNKNOWN for the setting events it has no number for. */
  public final ServiceStateChangeType stateType;
  /** The constant's name, as the dumps print it. */
  public final String displayName;

  ConnectivityEventType2(int code, int category, Class protoClass) {
    this.code = code;
    this.id = code;
    this.value = code;
    this.number = code;
    this.eventTypeId = code;
    this.eventCategory = category;
    this.category = category;
    this.protoClass = protoClass;
    this.dataClass = protoClass;
    this.messageClass = protoClass;
    // forNumber runs once per constant while the enum initializes. A null result is replaced with
    // UNKNOWN, so a code the stored type lacks does not leave stateType null.
    ServiceStateChangeType stored = ServiceStateChangeType.forNumber(code);
    this.stateType = stored == null ? ServiceStateChangeType.UNKNOWN : stored;
    // name() is fixed here, so renaming a constant changes what the dumps print for it.
    this.displayName = name();
  }

  /** The types by code; built once every constant exists. */
  private static final ImmutableMap BY_CODE =
      (ImmutableMap) DesugarArrays.stream(values())
          .collect(ImmutableListCollector.toActionMap(x -> x.code, x -> x));

  /** The type of a code; UNKNOWN_ISSUE for a code no type has. */
  public static ConnectivityEventType2 fromCode(int code) {
    // The int key is boxed to Integer, matching the boxed codes the map was built with.
    // fromCode(1000) gives SERVICE_STATE_CHANGED, while fromCode(1001) finds no entry and gives
    // UNKNOWN_ISSUE, the same result as code 0.
    return (ConnectivityEventType2) BY_CODE.getOrDefault(code, UNKNOWN_ISSUE);
  }

  /**
   * fromId, forNumber and fromIndex only pass the code to fromCode. fromIndex takes a code, not an
   * ordinal: fromIndex(4) gives UNKNOWN_ISSUE, though ordinal 4 is DATA_STALL_NO_RX.
   */
  public static ConnectivityEventType2 fromId(int code) {
    return fromCode(code);
  }

  public static ConnectivityEventType2 forNumber(int code) {
    return fromCode(code);
  }

  public static ConnectivityEventType2 fromIndex(int code) {
    return fromCode(code);
  }

  /** Whether a type has the code. */
  public static boolean isKnownCode(int code) {
    // Tells a listed code from an unlisted one, which fromCode cannot: isKnownCode(0) is true
    // because UNKNOWN_ISSUE has code 0, and isKnownCode(1001) is false.
    return BY_CODE.containsKey(code);
  }

  /**
   * isSupportedCode, isSupported and isValid each mean only that the code is listed; none of them
   * looks at category or data class.
   */
  public static boolean isSupportedCode(int code) {
    return isKnownCode(code);
  }

  public static boolean isSupported(int code) {
    return isKnownCode(code);
  }

  public static boolean isValid(int code) {
    return isKnownCode(code);
  }

  /** The type of a stored event type, by its number. */
  public static ConnectivityEventType2 fromChangeType(ServiceStateChangeType type) {
    // A null type throws NullPointerException on this field read. The stored type's number is used
    // as a code, so it resolves as fromCode does, and unlisted numbers give UNKNOWN_ISSUE.
    return fromCode(type.number);
  }

  /**
   * These four pass the type to fromChangeType unchanged.
   */
  public static ConnectivityEventType2 fromStateChangeType(ServiceStateChangeType type) {
    return fromChangeType(type);
  }

  public static ConnectivityEventType2 fromServiceState(ServiceStateChangeType type) {
    return fromChangeType(type);
  }

  public static ConnectivityEventType2 fromType(ServiceStateChangeType type) {
    return fromChangeType(type);
  }

  public static ConnectivityEventType2 fromTelephonyEvent(ServiceStateChangeType type) {
    return fromChangeType(type);
  }
}
