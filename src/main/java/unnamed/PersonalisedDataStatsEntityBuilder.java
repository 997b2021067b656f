/*
 * Collects the properties of a PersonalisedDataStatsEntity one setter at a time and assembles the
 * entity in build(). Each object setter rejects null with a NullPointerException naming the
 * property, so an object counts as set once it is non-null. Each primitive setter also turns on
 * its own bit in setFlags, because a default of 0 or false can't show whether it was set.
 * loggingEventType and internetConnectionFailCause are public ints written directly that count as
 * set when non-zero, and build() throws IllegalStateException naming every property still missing.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * Setters return void, so calls can't be chained, and the class has no synchronisation around its
 * fields.
 */
public final class PersonalisedDataStatsEntityBuilder {
    private boolean isWifiEnabled;
    private boolean isDataSaverEnabled;
    private boolean isBatterySaverEnabled;
    private Duration airplaneModeEnabledDuration;
    private Duration simNotAvailableDuration;
    private Duration dataDisabledDuration;
    private Duration dataRoamingDisabledDuration;
    private boolean isNetworkOos;
    private Duration networkOosDuration;
    private EventLevel eventLevel;
    /** Bit mask of the primitive properties that have been set. */
    private int setFlags;
    /**
     * Written directly by callers rather than through a setter; 0 means not set, and build()
     * rejects it.
     */
    public int loggingEventType;
    /**
     * Same rule as loggingEventType: any non-zero value is accepted, and 0 is reported as missing.
     */
    public int internetConnectionFailCause;
    /**
     * Set only through setEntryId, which also marks bit 1, so an id of 0 is valid once that bit is
     * on.
     */
    private int id;
    private Instant eventTime;
    private String radioVersion;
    private String buildVersion;
    private AccessNetworkType accessNetwork;
    private int subId;
    private int carrierId;
    private boolean isInRoaming;
    private ConnectionState connectionState;
    private boolean isDefaultNetwork;
    private boolean isConnectionValidated;
    private DataFailCause dataFailCause;
    /**
     * These three ints use bits 0x40, 0x80 and 0x100 in setFlags, because 0 is also a possible
     * reading.
     */
    private int ssrsrpRsrpRscpRssi;
    private int ssrsrqRsrqEcno;
    private int sssinrRssnr;
    private SignalLevel signalLevel;
    private ConnectionState lastConnectionState;
    private Duration lastConnectionStateDuration;
    private ApnSettingType apnSettingType;
    private ApnSetting2 apnSetting;
    private boolean isAirplaneModeEnabled;
    private boolean isSimUnavailable;
    private boolean isMobileDataDisabled;
    private boolean isDataRoamingDisabled;

    /**
     * Rejects null up front with a message naming the property; since the field is private and
     * written only here, a null in build() always means the setter never ran.
     */
    public final void setLastConnectionStateDuration(Duration lastConnectionStateDuration) {
        if (lastConnectionStateDuration == null) {
            throw new NullPointerException("Null lastConnectionStateDuration");
        }
        this.lastConnectionStateDuration = lastConnectionStateDuration;
    }

    public final void setNetworkOosDuration(Duration networkOosDuration) {
        if (networkOosDuration == null) {
            throw new NullPointerException("Null networkOosDuration");
        }
        this.networkOosDuration = networkOosDuration;
    }

    public final void setRadioVersion(String radioVersion) {
        if (radioVersion == null) {
            throw new NullPointerException("Null radioVersion");
        }
        this.radioVersion = radioVersion;
    }

    public final void setSignalLevel(SignalLevel signalLevel) {
        if (signalLevel == null) {
            throw new NullPointerException("Null signalLevel");
        }
        this.signalLevel = signalLevel;
    }

    public final void setSimNotAvailableDuration(Duration simNotAvailableDuration) {
        if (simNotAvailableDuration == null) {
            throw new NullPointerException("Null simNotAvailableDuration");
        }
        this.simNotAvailableDuration = simNotAvailableDuration;
    }

    /**
     * Bit 0x40 records that this int was supplied, which matters because 0 alone can't be told
     * apart from the unset default.
     */
    public final void setSsrsrpRsrpRscpRssi(int ssrsrpRsrpRscpRssi) {
        this.ssrsrpRsrpRscpRssi = ssrsrpRsrpRscpRssi;
        setFlags |= 0x40;
    }

    public final void setSsrsrqRsrqEcno(int ssrsrqRsrqEcno) {
        this.ssrsrqRsrqEcno = ssrsrqRsrqEcno;
        setFlags |= 0x80;
    }

    public final void setSssinrRssnr(int sssinrRssnr) {
        this.sssinrRssnr = sssinrRssnr;
        setFlags |= 0x100;
    }

    /**
     * Bit 2 marks subId as set, so an explicit 0 passes build().
     */
    public final void setSubId(int subId) {
        this.subId = subId;
        setFlags |= 2;
    }

    /**
     * Fast path: 131071 is 0x1FFFF, meaning all 17 bits from 1 to 0x10000 are on and every
     * primitive setter has run. The remaining checks cover the object fields and the two public
     * ints.
     */
    public final PersonalisedDataStatsEntity build() {
        if (setFlags == 131071
                && eventTime != null
                && radioVersion != null
                && buildVersion != null
                && loggingEventType != 0
                && accessNetwork != null
                && connectionState != null
                && internetConnectionFailCause != 0
                && dataFailCause != null
                && signalLevel != null
                && lastConnectionState != null
                && lastConnectionStateDuration != null
                && apnSettingType != null
                && apnSetting != null
                && airplaneModeEnabledDuration != null
                && simNotAvailableDuration != null
                && dataDisabledDuration != null
                && dataRoamingDisabledDuration != null
                && networkOosDuration != null
                && eventLevel != null) {
            // Arguments follow the entity constructor's order, which differs from this class's
            // field order; swapping two same-typed arguments, such as two ints or two Durations,
            // would still compile but mix values.
            return new PersonalisedDataStatsEntity(id, eventTime, radioVersion, buildVersion,
                    loggingEventType, accessNetwork, subId, carrierId, isInRoaming, connectionState,
                    isDefaultNetwork, isConnectionValidated, internetConnectionFailCause, dataFailCause,
                    ssrsrpRsrpRscpRssi, ssrsrqRsrqEcno, sssinrRssnr, signalLevel, lastConnectionState,
                    lastConnectionStateDuration, apnSettingType, apnSetting, isAirplaneModeEnabled,
                    isSimUnavailable, isMobileDataDisabled, isDataRoamingDisabled, isWifiEnabled,
                    isDataSaverEnabled, isBatterySaverEnabled, airplaneModeEnabledDuration,
                    simNotAvailableDuration, dataDisabledDuration, dataRoamingDisabledDuration,
                    isNetworkOos, networkOosDuration, eventLevel);
        }
        // Reached when anything is missing, and each check appends one name with a leading space;
        // for example, an unset subId and eventLevel give "Missing required properties: subId
        // eventLevel".
        StringBuilder builder = new StringBuilder();
        // Bit checks mirror the setters: 1 id, 2 subId, 4 carrierId, 8 isInRoaming, 0x10
        // isDefaultNetwork and 0x20 isConnectionValidated.
        if ((setFlags & 1) == 0) {
            builder.append(" id");
        }
        if (this.eventTime == null) {
            builder.append(" eventTime");
        }
        if (this.radioVersion == null) {
            builder.append(" radioVersion");
        }
        if (this.buildVersion == null) {
            builder.append(" buildVersion");
        }
        // A 0 counts as missing for the public int fields, the same rule as the fast path above.
        if (this.loggingEventType == 0) {
            builder.append(" loggingEventType");
        }
        if (this.accessNetwork == null) {
            builder.append(" accessNetwork");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" subId");
        }
        if ((setFlags & 4) == 0) {
            builder.append(" carrierId");
        }
        if ((setFlags & 8) == 0) {
            builder.append(" isInRoaming");
        }
        if (this.connectionState == null) {
            builder.append(" connectionState");
        }
        if ((setFlags & 0x10) == 0) {
            builder.append(" isDefaultNetwork");
        }
        if ((setFlags & 0x20) == 0) {
            builder.append(" isConnectionValidated");
        }
        if (this.internetConnectionFailCause == 0) {
            builder.append(" internetConnectionFailCause");
        }
        if (this.dataFailCause == null) {
            builder.append(" dataFailCause");
        }
        // The signal ints are checked by bit rather than by value, because 0 is a legal reading.
        if ((setFlags & 0x40) == 0) {
            builder.append(" ssrsrpRsrpRscpRssi");
        }
        if ((setFlags & 0x80) == 0) {
            builder.append(" ssrsrqRsrqEcno");
        }
        if ((setFlags & 0x100) == 0) {
            builder.append(" sssinrRssnr");
        }
        if (this.signalLevel == null) {
            builder.append(" signalLevel");
        }
        if (this.lastConnectionState == null) {
            builder.append(" lastConnectionState");
        }
        if (this.lastConnectionStateDuration == null) {
            builder.append(" lastConnectionStateDuration");
        }
        if (this.apnSettingType == null) {
            builder.append(" apnSettingType");
        }
        if (this.apnSetting == null) {
            builder.append(" apnSetting");
        }
        // Bits 0x200 through 0x8000 cover the seven phone-state booleans in setter order.
        if ((setFlags & 0x200) == 0) {
            builder.append(" isAirplaneModeEnabled");
        }
        if ((setFlags & 0x400) == 0) {
            builder.append(" isSimUnavailable");
        }
        if ((setFlags & 0x800) == 0) {
            builder.append(" isMobileDataDisabled");
        }
        if ((setFlags & 0x1000) == 0) {
            builder.append(" isDataRoamingDisabled");
        }
        if ((setFlags & 0x2000) == 0) {
            builder.append(" isWifiEnabled");
        }
        if ((setFlags & 0x4000) == 0) {
            builder.append(" isDataSaverEnabled");
        }
        if ((setFlags & 0x8000) == 0) {
            builder.append(" isBatterySaverEnabled");
        }
        if (airplaneModeEnabledDuration == null) {
            builder.append(" airplaneModeEnabledDuration");
        }
        if (simNotAvailableDuration == null) {
            builder.append(" simNotAvailableDuration");
        }
        if (dataDisabledDuration == null) {
            builder.append(" dataDisabledDuration");
        }
        if (dataRoamingDisabledDuration == null) {
            builder.append(" dataRoamingDisabledDuration");
        }
        // 0x10000, the highest bit, belongs to isNetworkOos and is the last piece of the 131071
        // mask.
        if ((setFlags & 0x10000) == 0) {
            builder.append(" isNetworkOos");
        }
        if (networkOosDuration == null) {
            builder.append(" networkOosDuration");
        }
        if (eventLevel == null) {
            builder.append(" eventLevel");
        }
        // build() does not modify the builder, so after this exception the caller can set the
        // listed properties and call build() again.
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    public final void setAccessNetwork(AccessNetworkType accessNetwork) {
        if (accessNetwork == null) {
            throw new NullPointerException("Null accessNetwork");
        }
        this.accessNetwork = accessNetwork;
    }

    public final void setAirplaneModeEnabledDuration(Duration airplaneModeEnabledDuration) {
        if (airplaneModeEnabledDuration == null) {
            throw new NullPointerException("Null airplaneModeEnabledDuration");
        }
        this.airplaneModeEnabledDuration = airplaneModeEnabledDuration;
    }

    public final void setApnSetting(ApnSetting2 apnSetting) {
        if (apnSetting == null) {
            throw new NullPointerException("Null apnSetting");
        }
        this.apnSetting = apnSetting;
    }

    public final void setApnSettingType(ApnSettingType apnSettingType) {
        if (apnSettingType == null) {
            throw new NullPointerException("Null apnSettingType");
        }
        this.apnSettingType = apnSettingType;
    }

    public final void setBuildVersion(String buildVersion) {
        if (buildVersion == null) {
            throw new NullPointerException("Null buildVersion");
        }
        this.buildVersion = buildVersion;
    }

    /**
     * Bit 4 marks carrierId as set, independent of the value stored.
     */
    public final void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
        setFlags |= 4;
    }

    public final void setConnectionState(ConnectionState connectionState) {
        if (connectionState == null) {
            throw new NullPointerException("Null connectionState");
        }
        this.connectionState = connectionState;
    }

    public final void setDataDisabledDuration(Duration dataDisabledDuration) {
        if (dataDisabledDuration == null) {
            throw new NullPointerException("Null dataDisabledDuration");
        }
        this.dataDisabledDuration = dataDisabledDuration;
    }

    public final void setDataFailCause(DataFailCause dataFailCause) {
        if (dataFailCause == null) {
            throw new NullPointerException("Null dataFailCause");
        }
        this.dataFailCause = dataFailCause;
    }

    public final void setDataRoamingDisabledDuration(Duration dataRoamingDisabledDuration) {
        if (dataRoamingDisabledDuration == null) {
            throw new NullPointerException("Null dataRoamingDisabledDuration");
        }
        this.dataRoamingDisabledDuration = dataRoamingDisabledDuration;
    }

    public final void setEventLevel(EventLevel eventLevel) {
        if (eventLevel == null) {
            throw new NullPointerException("Null eventLevel");
        }
        this.eventLevel = eventLevel;
    }

    public final void setEventTime(Instant eventTime) {
        if (eventTime == null) {
            throw new NullPointerException("Null eventTime");
        }
        this.eventTime = eventTime;
    }

    /**
     * The only setter whose name differs from its field; marking bit 1 lets an id of 0 satisfy
     * build().
     */
    public final void setEntryId(int id) {
        this.id = id;
        setFlags |= 1;
    }

    /**
     * Marks 0x200 so that an explicit false counts as set, which the default false alone could not
     * show.
     */
    public final void setIsAirplaneModeEnabled(boolean isAirplaneModeEnabled) {
        this.isAirplaneModeEnabled = isAirplaneModeEnabled;
        setFlags |= 0x200;
    }

    public final void setIsBatterySaverEnabled(boolean isBatterySaverEnabled) {
        this.isBatterySaverEnabled = isBatterySaverEnabled;
        setFlags |= 0x8000;
    }

    public final void setIsConnectionValidated(boolean isConnectionValidated) {
        this.isConnectionValidated = isConnectionValidated;
        setFlags |= 0x20;
    }

    public final void setIsDataRoamingDisabled(boolean isDataRoamingDisabled) {
        this.isDataRoamingDisabled = isDataRoamingDisabled;
        setFlags |= 0x1000;
    }

    public final void setIsDataSaverEnabled(boolean isDataSaverEnabled) {
        this.isDataSaverEnabled = isDataSaverEnabled;
        setFlags |= 0x4000;
    }

    /**
     * Bit 0x10 is checked in build() under the name isDefaultNetwork.
     */
    public final void setIsDefaultNetwork(boolean isDefaultNetwork) {
        this.isDefaultNetwork = isDefaultNetwork;
        setFlags |= 0x10;
    }

    public final void setIsInRoaming(boolean isInRoaming) {
        this.isInRoaming = isInRoaming;
        setFlags |= 8;
    }

    public final void setIsMobileDataDisabled(boolean isMobileDataDisabled) {
        this.isMobileDataDisabled = isMobileDataDisabled;
        setFlags |= 0x800;
    }

    /**
     * Marks 0x10000; together with the other sixteen bits this brings setFlags to 131071.
     */
    public final void setIsNetworkOos(boolean isNetworkOos) {
        this.isNetworkOos = isNetworkOos;
        setFlags |= 0x10000;
    }

    public final void setIsSimUnavailable(boolean isSimUnavailable) {
        this.isSimUnavailable = isSimUnavailable;
        setFlags |= 0x400;
    }

    public final void setIsWifiEnabled(boolean isWifiEnabled) {
        this.isWifiEnabled = isWifiEnabled;
        setFlags |= 0x2000;
    }

    /**
     * Null is rejected here, matching build()'s rule that a null lastConnectionState means it was
     * never set.
     */
    public final void setLastConnectionState(ConnectionState lastConnectionState) {
        if (lastConnectionState == null) {
            throw new NullPointerException("Null lastConnectionState");
        }
        this.lastConnectionState = lastConnectionState;
    }
}
