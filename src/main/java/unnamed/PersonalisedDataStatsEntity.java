/*
 * Holds one personalised data-stats event: network identity, connection and validation state,
 * signal readings, APN settings, device toggles and how long each toggle or outage lasted.
 * Entities come from the public constructor, or from create, which starts from newBuilder's
 * defaults and overrides every one of them. equals and hashCode cover the same 36 final fields in
 * the same order, so equal entities hash alike, and the three mutable signal-info flags take part
 * in neither. Two int-coded fields, loggingEventType and internetConnectionFailCause, treat 0 as
 * unset: equals throws when this side is 0, and toString prints it as null.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Personalised data stats entry. */
public final class PersonalisedDataStatsEntity {

  /**
   * Printed under the label id in toString; newBuilder defaults it to 0.
   */
  public final int entityId;

  /**
   * Defaults to Instant.EPOCH in newBuilder.
   */
  public final Instant eventTime;

  public final String radioVersion;

  public final String buildVersion;

  /**
   * An int code where 0 means unset: equals throws when this entity's value is 0, and toString
   * shows the value minus 2, so newBuilder's default of 2 prints as 0.
   */
  public final int loggingEventType;

  /**
   * Defaults to ACCESS_NETWORK_UNKNOWN in newBuilder.
   */
  public final AccessNetworkType accessNetwork;

  public final int subId;

  public final int carrierId;

  public final boolean isInRoaming;

  /**
   * Defaults to CONNECTION_STATE_UNKNOWN, as does lastConnectionState.
   */
  public final ConnectionState connectionState;

  public final boolean isDefaultNetwork;

  public final boolean isConnectionValidated;

  /**
   * Uses the same int coding as loggingEventType; newBuilder's default of 3 prints as 1 in
   * toString.
   */
  public final int internetConnectionFailCause;

  public final DataFailCause dataFailCause;

  /**
   * The three signal readings default to 0 and are compared and hashed as plain ints.
   */
  public final int ssrsrpRsrpRscpRssi;

  public final int ssrsrqRsrqEcno;

  public final int sssinrRssnr;

  /**
   * Defaults to SIGNAL_LEVEL_UNKNOWN in newBuilder.
   */
  public final SignalLevel signalLevel;

  public final ConnectionState lastConnectionState;

  public final Duration lastConnectionStateDuration;

  /**
   * create fills this from its apnSettingMatch parameter.
   */
  public final ApnSettingType apnSettingType;

  /**
   * Defaults to ApnSetting2.DEFAULT_INSTANCE and is compared through its own equals.
   */
  public final ApnSetting2 apnSetting;

  public final boolean isAirplaneModeEnabled;

  public final boolean isSimUnavailable;

  public final boolean isMobileDataDisabled;

  public final boolean isDataRoamingDisabled;

  public final boolean isWifiEnabled;

  public final boolean isDataSaverEnabled;

  public final boolean isBatterySaverEnabled;

  /**
   * This and the three durations below default to Duration.ZERO, as does networkOosDuration.
   */
  public final Duration airplaneModeEnabledDuration;

  public final Duration simNotAvailableDuration;

  public final Duration dataDisabledDuration;

  public final Duration dataRoamingDisabledDuration;

  /**
   * create fills this from its isOos parameter.
   */
  public final boolean isNetworkOos;

  public final Duration networkOosDuration;

  /**
   * Defaults to EVENT_LEVEL_UNSPECIFIED in newBuilder.
   */
  public final EventLevel eventLevel;

  /**
   * Whether the stored signal info is unavailable, expired or invalid, as
   * CurrentInternetConnectionStatusGenerator reads them before copying the signal values. This
   * table keeps no column for them, so no stored row sets them and they stay false.
   */
  public boolean signalInfoUnavailable;

  /**
   * Like the other two signal-info flags, it is mutable and left out of equals, hashCode and
   * toString, so two entities that differ only in these flags are equal.
   */
  public boolean signalInfoExpired;

  public boolean signalInfoInvalid;

  /**
   * Returns a builder in which all 36 fields already hold a default, so callers set only what
   * differs. Every reference field gets a non-null default: empty strings, Instant.EPOCH,
   * Duration.ZERO, the UNKNOWN or UNSPECIFIED enum constants and ApnSetting2.DEFAULT_INSTANCE. The
   * two int codes get 2 and 3 rather than 0, which equals treats as unset.
   */
  public static PersonalisedDataStatsEntityBuilder newBuilder() {
    PersonalisedDataStatsEntityBuilder builder =
        new PersonalisedDataStatsEntityBuilder();
    builder.setEntryId(0);
    builder.setEventTime(Instant.EPOCH);
    builder.setRadioVersion("");
    builder.setBuildVersion("");
    // Default logging event type number.
    builder.loggingEventType = 2;
    builder.setAccessNetwork(AccessNetworkType.ACCESS_NETWORK_UNKNOWN);
    builder.setSubId(0);
    builder.setCarrierId(0);
    builder.setIsInRoaming(false);
    builder.setConnectionState(ConnectionState.CONNECTION_STATE_UNKNOWN);
    builder.setIsDefaultNetwork(false);
    builder.setIsConnectionValidated(false);
    // Default internet connection fail cause number.
    builder.internetConnectionFailCause = 3;
    builder.setDataFailCause(DataFailCause.DATA_FAIL_CAUSE_UNKNOWN);
    builder.setSsrsrpRsrpRscpRssi(0);
    builder.setSsrsrqRsrqEcno(0);
    builder.setSssinrRssnr(0);
    builder.setSignalLevel(SignalLevel.SIGNAL_LEVEL_UNKNOWN);
    builder.setLastConnectionState(ConnectionState.CONNECTION_STATE_UNKNOWN);
    builder.setLastConnectionStateDuration(Duration.ZERO);
    builder.setApnSettingType(ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED);
    builder.setApnSetting(ApnSetting2.DEFAULT_INSTANCE);
    builder.setIsAirplaneModeEnabled(false);
    builder.setIsSimUnavailable(false);
    builder.setIsMobileDataDisabled(false);
    builder.setIsDataRoamingDisabled(false);
    builder.setIsWifiEnabled(false);
    builder.setIsDataSaverEnabled(false);
    builder.setIsBatterySaverEnabled(false);
    builder.setAirplaneModeEnabledDuration(Duration.ZERO);
    builder.setSimNotAvailableDuration(Duration.ZERO);
    builder.setDataDisabledDuration(Duration.ZERO);
    builder.setDataRoamingDisabledDuration(Duration.ZERO);
    builder.setIsNetworkOos(false);
    builder.setNetworkOosDuration(Duration.ZERO);
    builder.setEventLevel(EventLevel.EVENT_LEVEL_UNSPECIFIED);
    return builder;
  }

  /**
   * Overrides every default from newBuilder with the arguments in declaration order, so the
   * defaults serve only as a starting point. The parameter apnSettingMatch feeds
   * setApnSettingType, and isOos feeds setIsNetworkOos.
   */
  public static PersonalisedDataStatsEntity create(
      int entityId,
      Instant eventTime,
      String radioVersion,
      String buildVersion,
      int loggingEventType,
      AccessNetworkType accessNetwork,
      int subId,
      int carrierId,
      boolean isInRoaming,
      ConnectionState connectionState,
      boolean isDefaultNetwork,
      boolean isConnectionValidated,
      int internetConnectionFailCause,
      DataFailCause dataFailCause,
      int ssrsrpRsrpRscpRssi,
      int ssrsrqRsrqEcno,
      int sssinrRssnr,
      SignalLevel signalLevel,
      ConnectionState lastConnectionState,
      Duration lastConnectionStateDuration,
      ApnSettingType apnSettingMatch,
      ApnSetting2 apnSetting,
      boolean isAirplaneModeEnabled,
      boolean isSimUnavailable,
      boolean isMobileDataDisabled,
      boolean isDataRoamingDisabled,
      boolean isWifiEnabled,
      boolean isDataSaverEnabled,
      boolean isBatterySaverEnabled,
      Duration airplaneModeEnabledDuration,
      Duration simNotAvailableDuration,
      Duration dataDisabledDuration,
      Duration dataRoamingDisabledDuration,
      boolean isOos,
      Duration networkOosDuration,
      EventLevel eventLevel) {
    PersonalisedDataStatsEntityBuilder builder =
        newBuilder();
    builder.setEntryId(entityId);
    builder.setEventTime(eventTime);
    builder.setRadioVersion(radioVersion);
    builder.setBuildVersion(buildVersion);
    // As in newBuilder, both int-coded fields skip setters and are written as given, 0 included.
    builder.loggingEventType = loggingEventType;
    builder.setAccessNetwork(accessNetwork);
    builder.setSubId(subId);
    builder.setCarrierId(carrierId);
    builder.setIsInRoaming(isInRoaming);
    builder.setConnectionState(connectionState);
    builder.setIsDefaultNetwork(isDefaultNetwork);
    builder.setIsConnectionValidated(isConnectionValidated);
    builder.internetConnectionFailCause = internetConnectionFailCause;
    builder.setDataFailCause(dataFailCause);
    builder.setSsrsrpRsrpRscpRssi(ssrsrpRsrpRscpRssi);
    builder.setSsrsrqRsrqEcno(ssrsrqRsrqEcno);
    builder.setSssinrRssnr(sssinrRssnr);
    builder.setSignalLevel(signalLevel);
    builder.setLastConnectionState(lastConnectionState);
    builder.setLastConnectionStateDuration(lastConnectionStateDuration);
    builder.setApnSettingType(apnSettingMatch);
    builder.setApnSetting(apnSetting);
    builder.setIsAirplaneModeEnabled(isAirplaneModeEnabled);
    builder.setIsSimUnavailable(isSimUnavailable);
    builder.setIsMobileDataDisabled(isMobileDataDisabled);
    builder.setIsDataRoamingDisabled(isDataRoamingDisabled);
    builder.setIsWifiEnabled(isWifiEnabled);
    builder.setIsDataSaverEnabled(isDataSaverEnabled);
    builder.setIsBatterySaverEnabled(isBatterySaverEnabled);
    builder.setAirplaneModeEnabledDuration(airplaneModeEnabledDuration);
    builder.setSimNotAvailableDuration(simNotAvailableDuration);
    builder.setDataDisabledDuration(dataDisabledDuration);
    builder.setDataRoamingDisabledDuration(dataRoamingDisabledDuration);
    builder.setIsNetworkOos(isOos);
    builder.setNetworkOosDuration(networkOosDuration);
    builder.setEventLevel(eventLevel);
    return builder.build();
  }

  /**
   * Stores each argument as given, with no checks. A null reference field passes here and fails
   * only when equals or hashCode calls a method on it; toString just prints null. The three
   * signal-info flags start false.
   */
  public PersonalisedDataStatsEntity(
      int entityId,
      Instant eventTime,
      String radioVersion,
      String buildVersion,
      int loggingEventType,
      AccessNetworkType accessNetwork,
      int subId,
      int carrierId,
      boolean isInRoaming,
      ConnectionState connectionState,
      boolean isDefaultNetwork,
      boolean isConnectionValidated,
      int internetConnectionFailCause,
      DataFailCause dataFailCause,
      int ssrsrpRsrpRscpRssi,
      int ssrsrqRsrqEcno,
      int sssinrRssnr,
      SignalLevel signalLevel,
      ConnectionState lastConnectionState,
      Duration lastConnectionStateDuration,
      ApnSettingType apnSettingType,
      ApnSetting2 apnSetting,
      boolean isAirplaneModeEnabled,
      boolean isSimUnavailable,
      boolean isMobileDataDisabled,
      boolean isDataRoamingDisabled,
      boolean isWifiEnabled,
      boolean isDataSaverEnabled,
      boolean isBatterySaverEnabled,
      Duration airplaneModeEnabledDuration,
      Duration simNotAvailableDuration,
      Duration dataDisabledDuration,
      Duration dataRoamingDisabledDuration,
      boolean isNetworkOos,
      Duration networkOosDuration,
      EventLevel eventLevel) {

    this.entityId = entityId;
    this.eventTime = eventTime;
    this.radioVersion = radioVersion;
    this.buildVersion = buildVersion;
    this.loggingEventType = loggingEventType;
    this.accessNetwork = accessNetwork;
    this.subId = subId;
    this.carrierId = carrierId;
    this.isInRoaming = isInRoaming;
    this.connectionState = connectionState;
    this.isDefaultNetwork = isDefaultNetwork;
    this.isConnectionValidated = isConnectionValidated;
    this.internetConnectionFailCause = internetConnectionFailCause;
    this.dataFailCause = dataFailCause;
    this.ssrsrpRsrpRscpRssi = ssrsrpRsrpRscpRssi;
    this.ssrsrqRsrqEcno = ssrsrqRsrqEcno;
    this.sssinrRssnr = sssinrRssnr;
    this.signalLevel = signalLevel;
    this.lastConnectionState = lastConnectionState;
    this.lastConnectionStateDuration = lastConnectionStateDuration;
    this.apnSettingType = apnSettingType;
    this.apnSetting = apnSetting;
    this.isAirplaneModeEnabled = isAirplaneModeEnabled;
    this.isSimUnavailable = isSimUnavailable;
    this.isMobileDataDisabled = isMobileDataDisabled;
    this.isDataRoamingDisabled = isDataRoamingDisabled;
    this.isWifiEnabled = isWifiEnabled;
    this.isDataSaverEnabled = isDataSaverEnabled;
    this.isBatterySaverEnabled = isBatterySaverEnabled;
    this.airplaneModeEnabledDuration = airplaneModeEnabledDuration;
    this.simNotAvailableDuration = simNotAvailableDuration;
    this.dataDisabledDuration = dataDisabledDuration;
    this.dataRoamingDisabledDuration = dataRoamingDisabledDuration;
    this.isNetworkOos = isNetworkOos;
    this.networkOosDuration = networkOosDuration;
    this.eventLevel = eventLevel;
  }

  /**
   * Compares in three stages so that each int-coded field is checked for zero just before it is
   * compared: the four identity and version fields first, then the block up to
   * isConnectionValidated, then the rest.
   */
  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // null fails the instanceof test, so equals(null) returns false instead of throwing.
    if (!(object instanceof PersonalisedDataStatsEntity)) {
      return false;
    }
    PersonalisedDataStatsEntity that = (PersonalisedDataStatsEntity) object;
    // Entities that differ here return false without reaching the zero check below.
    if (!(this.entityId == that.entityId
        && this.eventTime.equals(that.eventTime)
        && this.radioVersion.equals(that.radioVersion)
        && this.buildVersion.equals(that.buildVersion))) {
      return false;
    }
    // An unset logging event type is not allowed.
    if (this.loggingEventType == 0) {
      throw null;
    }
    if (!(this.loggingEventType == that.loggingEventType
        && this.accessNetwork.equals(that.accessNetwork)
        && this.subId == that.subId
        && this.carrierId == that.carrierId
        && this.isInRoaming == that.isInRoaming
        && this.connectionState.equals(that.connectionState)
        && this.isDefaultNetwork == that.isDefaultNetwork
        && this.isConnectionValidated == that.isConnectionValidated)) {
      return false;
    }
    // An unset internet connection fail cause is not allowed.
    if (this.internetConnectionFailCause == 0) {
      throw null;
    }
    // The remaining fields compare in declaration order; reference fields use their own equals.
    return this.internetConnectionFailCause == that.internetConnectionFailCause
        && this.dataFailCause.equals(that.dataFailCause)
        && this.ssrsrpRsrpRscpRssi == that.ssrsrpRsrpRscpRssi
        && this.ssrsrqRsrqEcno == that.ssrsrqRsrqEcno
        && this.sssinrRssnr == that.sssinrRssnr
        && this.signalLevel.equals(that.signalLevel)
        && this.lastConnectionState.equals(that.lastConnectionState)
        && this.lastConnectionStateDuration.equals(that.lastConnectionStateDuration)
        && this.apnSettingType.equals(that.apnSettingType)
        && this.apnSetting.equals(that.apnSetting)
        && this.isAirplaneModeEnabled == that.isAirplaneModeEnabled
        && this.isSimUnavailable == that.isSimUnavailable
        && this.isMobileDataDisabled == that.isMobileDataDisabled
        && this.isDataRoamingDisabled == that.isDataRoamingDisabled
        && this.isWifiEnabled == that.isWifiEnabled
        && this.isDataSaverEnabled == that.isDataSaverEnabled
        && this.isBatterySaverEnabled == that.isBatterySaverEnabled
        && this.airplaneModeEnabledDuration.equals(that.airplaneModeEnabledDuration)
        && this.simNotAvailableDuration.equals(that.simNotAvailableDuration)
        && this.dataDisabledDuration.equals(that.dataDisabledDuration)
        && this.dataRoamingDisabledDuration.equals(that.dataRoamingDisabledDuration)
        && this.isNetworkOos == that.isNetworkOos
        && this.networkOosDuration.equals(that.networkOosDuration)
        && this.eventLevel.equals(that.eventLevel);
  }

  /**
   * Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash,
   * letting int overflow wrap. For example, the first step gives 1 × 1000003 = 1000003, and an
   * entityId of 0 leaves it at 1000003. Fields are mixed in the order equals compares them.
   */
  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= entityId;
    h$ *= 1000003;
    h$ ^= eventTime.hashCode();
    h$ *= 1000003;
    h$ ^= radioVersion.hashCode();
    h$ *= 1000003;
    h$ ^= buildVersion.hashCode();
    h$ *= 1000003;
    ErrorLogger.requireKnownValue(loggingEventType);
    h$ ^= loggingEventType;
    h$ *= 1000003;
    h$ ^= accessNetwork.hashCode();
    h$ *= 1000003;
    h$ ^= subId;
    h$ *= 1000003;
    h$ ^= carrierId;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= this.isInRoaming ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= connectionState.hashCode();
    h$ *= 1000003;
    h$ ^= this.isDefaultNetwork ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isConnectionValidated ? 1231 : 1237;
    h$ *= 1000003;
    ErrorLogger.requireKnownValue(internetConnectionFailCause);
    h$ ^= internetConnectionFailCause;
    h$ *= 1000003;
    h$ ^= dataFailCause.hashCode();
    h$ *= 1000003;
    h$ ^= ssrsrpRsrpRscpRssi;
    h$ *= 1000003;
    h$ ^= ssrsrqRsrqEcno;
    h$ *= 1000003;
    h$ ^= sssinrRssnr;
    h$ *= 1000003;
    h$ ^= signalLevel.hashCode();
    h$ *= 1000003;
    h$ ^= lastConnectionState.hashCode();
    h$ *= 1000003;
    h$ ^= lastConnectionStateDuration.hashCode();
    h$ *= 1000003;
    h$ ^= apnSettingType.hashCode();
    h$ *= 1000003;
    h$ ^= apnSetting.hashCode();
    h$ *= 1000003;
    h$ ^= this.isAirplaneModeEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isSimUnavailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isMobileDataDisabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isDataRoamingDisabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isWifiEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isDataSaverEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isBatterySaverEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= airplaneModeEnabledDuration.hashCode();
    h$ *= 1000003;
    h$ ^= simNotAvailableDuration.hashCode();
    h$ *= 1000003;
    h$ ^= dataDisabledDuration.hashCode();
    h$ *= 1000003;
    h$ ^= dataRoamingDisabledDuration.hashCode();
    h$ *= 1000003;
    h$ ^= this.isNetworkOos ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= networkOosDuration.hashCode();
    h$ *= 1000003;
    h$ ^= eventLevel.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Lists the 36 final fields in declaration order; the three signal-info flags are not shown.
    StringBuilder sb = new StringBuilder();
    sb.append("PersonalisedDataStatsEntity{");
    sb.append("id=").append(entityId);
    sb.append(", eventTime=").append(eventTime);
    sb.append(", radioVersion=").append(radioVersion);
    sb.append(", buildVersion=").append(buildVersion);
    // Printed minus 2, so the default of 2 shows as 0, and 0 shows as null here rather than
    // throwing as equals does.
    sb.append(", loggingEventType=")
        .append(
            loggingEventType != 0
                ? Integer.toString(loggingEventType - 2)
                : "null");
    sb.append(", accessNetwork=").append(accessNetwork);
    sb.append(", subId=").append(subId);
    sb.append(", carrierId=").append(carrierId);
    sb.append(", isInRoaming=").append(isInRoaming);
    sb.append(", connectionState=").append(connectionState);
    sb.append(", isDefaultNetwork=").append(isDefaultNetwork);
    sb.append(", isConnectionValidated=").append(isConnectionValidated);
    // Uses the same offset, so newBuilder's 3 shows as 1.
    sb.append(", internetConnectionFailCause=")
        .append(
            internetConnectionFailCause != 0
                ? Integer.toString(internetConnectionFailCause - 2)
                : "null");
    sb.append(", dataFailCause=").append(dataFailCause);
    sb.append(", ssrsrpRsrpRscpRssi=").append(ssrsrpRsrpRscpRssi);
    sb.append(", ssrsrqRsrqEcno=").append(ssrsrqRsrqEcno);
    sb.append(", sssinrRssnr=").append(sssinrRssnr);
    sb.append(", signalLevel=").append(signalLevel);
    sb.append(", lastConnectionState=").append(lastConnectionState);
    sb.append(", lastConnectionStateDuration=").append(lastConnectionStateDuration);
    sb.append(", apnSettingType=").append(apnSettingType);
    sb.append(", apnSetting=").append(apnSetting);
    sb.append(", isAirplaneModeEnabled=").append(isAirplaneModeEnabled);
    sb.append(", isSimUnavailable=").append(isSimUnavailable);
    sb.append(", isMobileDataDisabled=").append(isMobileDataDisabled);
    sb.append(", isDataRoamingDisabled=").append(isDataRoamingDisabled);
    sb.append(", isWifiEnabled=").append(isWifiEnabled);
    sb.append(", isDataSaverEnabled=").append(isDataSaverEnabled);
    sb.append(", isBatterySaverEnabled=").append(isBatterySaverEnabled);
    sb.append(", airplaneModeEnabledDuration=").append(airplaneModeEnabledDuration);
    sb.append(", simNotAvailableDuration=").append(simNotAvailableDuration);
    sb.append(", dataDisabledDuration=").append(dataDisabledDuration);
    sb.append(", dataRoamingDisabledDuration=").append(dataRoamingDisabledDuration);
    sb.append(", isNetworkOos=").append(isNetworkOos);
    sb.append(", networkOosDuration=").append(networkOosDuration);
    sb.append(", eventLevel=").append(eventLevel);
    sb.append("}");
    return sb.toString();
  }

  // Not meant to be used; always fails.
  public PersonalisedDataStatsEntity() {
    throw null;
  }
}
