package unnamed;

/**
 * Static shortcuts to the CMBugreport__ flags under the names the connectivity monitor's bug
 * report and debug event code reads them by; each hands on to the BugReportFlags getter of its
 * key. The facade is also the view those callers read through INSTANCE.get(), getFlags(),
 * flags() and getConfig(). The switches no BugReportFlags key declares are kept here, each under
 * the CMBugreport__ prefix, off by default unless another version declares them.
 */
public final class DebugEventFilter {
    public static final DebugEventFilter INSTANCE = new DebugEventFilter();
    public static final DebugEventFilter instance = INSTANCE;

    private static final BugReportConfig flags = new BugReportFlags();

    private static final ConfigKey delayEsimFailureBugreportMillis;
    private static final ConfigKey ignoreVoWifiCallDrops;
    private static final ConfigKey notifyInsAnomaly;
    private static final ConfigKey notifyImsMediaAnomaly;
    private static final ConfigKey reportWfcIssueTypeTwo;
    private static final ConfigKey reportWfcIssueTypeThree;
    private static final ConfigKey ignoreWifiSignalLevel;
    private static final ConfigKey droppedCallExemptCauses;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        // The other version's bug-report flags declare this key and default.
        delayEsimFailureBugreportMillis = builder.longFlag("CMBugreport__delay_eSIM_failure_bugreport_millis", 10000L);
        ignoreVoWifiCallDrops = builder.booleanFlag("CMBugreport__ignore_vowifi_call_drops", false);
        notifyInsAnomaly = builder.booleanFlag("CMBugreport__notify_ins_anomaly", false);
        notifyImsMediaAnomaly = builder.booleanFlag("CMBugreport__notify_ims_media_anomaly", false);
        reportWfcIssueTypeTwo = builder.booleanFlag("CMBugreport__report_wfc_issue_type_two", false);
        reportWfcIssueTypeThree = builder.booleanFlag("CMBugreport__report_wfc_issue_type_three", false);
        ignoreWifiSignalLevel = builder.booleanFlag("CMBugreport__ignore_wifi_signal_level", false);
        droppedCallExemptCauses = builder.protoFlag("CMBugreport__dropped_call_exempt_causes", new FlagMessageParser(11), "");
    }

    private DebugEventFilter() {}

    /** The radio issues (id to cause codes, none for all) a bug report is taken for. */
    public java.util.Map<Integer, java.util.Set<Integer>> radioIssueThresholds() {
        return FeatureFlags.parseRadioIssueList(flags.getRadioIssueAllowlist());
    }

    /** The radio issues (id to cause codes, none for all) no bug report is taken for. */
    public java.util.Map<Integer, java.util.Set<Integer>> radioIssueExclusions() {
        return FeatureFlags.parseRadioIssueList(flags.getRadioIssueBlocklist());
    }

    public DebugEventFilter get() {
        return this;
    }

    public DebugEventFilter getFlags() {
        return this;
    }

    public DebugEventFilter flags() {
        return this;
    }

    public DebugEventFilter getConfig() {
        return this;
    }

    /** UUIDs of issues that never get a bug report. */
    public static ValueList getUuidFilter() {
        return flags.getBlockedUuidsValues();
    }

    public static long getEsimReportDelayMillis() {
        return (Long) delayEsimFailureBugreportMillis.get();
    }

    /** First-party apps whose debug events get no bug report. */
    public final ValueList getBugReportFilter() {
        return flags.getBlocked1pAppNames();
    }

    public final ValueList getSmsAllowlist() {
        return flags.getSmsFailedCauseAllowlist();
    }

    /** BugReportFlags reads the MMS failure cause allowlist under getCallDropCauseAllowlist. */
    public final ValueList getMmsAllowlist() {
        return flags.getCallDropCauseAllowlist();
    }

    public final boolean isRadioPowerFilterEnabled() {
        return flags.isNotifyRadioPowerFailure();
    }

    /** Issue codes whose bug reports upload on their own. */
    public final IdList getFilters() {
        return flags.getBetterBugAutoUploadIssueAllowlist();
    }

    public final ValueList autoUploadIssueUuids() {
        return flags.getBetterBugAutoUploadUuidAllowlist();
    }

    /** BugReportFlags reads the call drop string cause allowlist under getBlockedUuids. */
    public final ValueList allowlistedCallDropCauses() {
        return flags.getBlockedUuids();
    }

    public final IdList ignoredPreciseDisconnectCauses() {
        return flags.getIgnoredCallDropCause();
    }

    public final IdList ignoredDataSetupFailCauses() {
        return flags.getFilteredDataFailCause();
    }

    public final boolean ignoreVoWifiCallDrops() {
        return (Boolean) ignoreVoWifiCallDrops.get();
    }

    public final long callDropReportDelayMillis() {
        return flags.getDelayCallDropBugreportMillis();
    }

    /** Precise disconnect causes whose drops are not counted. */
    public final IdList getCauses() {
        return (IdList) droppedCallExemptCauses.get();
    }

    public final boolean isIssueTypeTwoReportable() {
        return (Boolean) reportWfcIssueTypeTwo.get();
    }

    public final boolean isIssueTypeThreeReportable() {
        return (Boolean) reportWfcIssueTypeThree.get();
    }

    public final boolean ignoreWifiSignalLevel() {
        return (Boolean) ignoreWifiSignalLevel.get();
    }

    /** Carriers whose stuck IMS registration is reported (notify_ims_registration_stuck_for_carrier_list). */
    public final IdList stuckRetryCarrierIds() {
        return flags.getNotifyImsRegistrationStuckForCarrierList();
    }

    /** A stuck registration is reported in weak signal too (notify_ims_registration_stuck_in_weak_signal). */
    public final boolean ignoreSignalLevelWhenStuck() {
        return flags.isNotifyImsRegistrationStuckInWeakSignal();
    }

    /** Carriers whose missing IMS registration is reported (notify_no_ims_registration_for_carrier_list). */
    public final IdList unregisteredRetryCarrierIds() {
        return flags.getNotifyNoImsRegistrationForCarrierList();
    }

    /** A missing registration is reported in weak signal too (notify_no_ims_registration_in_weak_signal). */
    public final boolean ignoreSignalLevelWhenUnregistered() {
        return flags.isNotifyNoImsRegistrationInWeakSignal();
    }

    public final boolean undetectedSimIssueEnabled() {
        return flags.isNotifyUndetectedSimIssue();
    }

    public final boolean telephonyDebugEventEnabled() {
        return flags.isNotifyTelephonyDebug();
    }

    public final boolean simIssueEnabled() {
        return flags.isNotifySimIssue();
    }

    public final boolean sconePhenotypeErrorEnabled() {
        return flags.isNotifySconePhenotypeError();
    }

    public final boolean satelliteDebugEventEnabled() {
        return flags.isNotifySatelliteDebug();
    }

    public final boolean radioIssueEnabled() {
        return flags.isNotifyRadioIssue();
    }

    public final boolean qnsWfcRegistrationFailureEnabled() {
        return flags.isNotifyQnsWfcRegistrationFailure();
    }

    public final boolean processCrashEnabled() {
        return flags.isNotifyProcessCrash();
    }

    public final boolean noWfcRegistrationEnabled() {
        return flags.isNotifyNoWfcRegistration();
    }

    public final boolean mmsSmsDbLostEnabled() {
        return flags.isNotifyMmssmsDbLost();
    }

    public final boolean longCallSetupDelayEnabled() {
        return flags.isNotifyLongCallSetupDelay();
    }

    public final boolean line1NumberErrorEnabled() {
        return flags.isNotifyLine1NumberError();
    }

    public final boolean insAnomalyEnabled() {
        return (Boolean) notifyInsAnomaly.get();
    }

    public final boolean imsVoiceCapabilityLostEnabled() {
        return flags.isNotifyNoImsVoiceCapability();
    }

    public final boolean imsMediaAnomalyEnabled() {
        return (Boolean) notifyImsMediaAnomaly.get();
    }

    public final boolean imsFailurePlmnBlockedEnabled() {
        return flags.isNotifyImsFailurePlmnBlocked();
    }

    public final boolean extremeCallDropEnabled() {
        return flags.isNotifyExtremeCallDrop();
    }

    public final boolean esimTransferFailureEnabled() {
        return flags.isNotifyEsimTransferFailure();
    }

    public final boolean esimDownloadFailureEnabled() {
        return flags.isNotifyEsimDownloadFailure();
    }

    public final boolean dataStallNoRxEnabled() {
        return flags.isNotifyDataStallNoRx();
    }

    public final boolean callStatsAnomalyEnabled() {
        return flags.isNotifyCallStatsAnomaly();
    }

    public final boolean callSetupFailureEnabled() {
        return flags.isNotifyCallSetupFailure();
    }

    public final boolean callDropEnabled() {
        return flags.isNotifyCallDrop();
    }

    public final boolean badCallQualityEnabled() {
        return flags.isNotifyBadCallQuality();
    }
}
