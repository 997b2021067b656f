/*
 * Maps each bugreport setting to a static ConfigKey built once in the static initializer and
 * exposes it through a typed getter that calls get() and casts the result. The creator used for a
 * key decides the cast: createBooleanFlag keys are read as Boolean, createLongFlag as Long,
 * createStringFlag as String, and createProtoFlag as ValueList or IdList according to the
 * FlagProtoParser number passed in. All keys come from one ConfigBuilder, so they share its
 * options and the CMBugreport__ name prefix. No getter caches or checks a value; every call goes
 * back to get().
 */
package unnamed;

public final class CmBugreportConfig implements BugreportConfig {
    /**
     * Each key is static final and assigned only in the static block, so the JVM sets all of them
     * before any instance exists, and every instance reads the same keys.
     */
    private static final ConfigKey callDropStringCauseAllowlist;
    private static final ConfigKey imsCallDropCauseAllowlist;
    private static final ConfigKey mmsFailedCauseAllowlist;
    private static final ConfigKey smsFailedCauseAllowlist;
    private static final ConfigKey betterBugAutoUploadIssueAllowlist;
    private static final ConfigKey betterBugAutoUploadUuidAllowlist;
    private static final ConfigKey blocked1pAppNames;
    private static final ConfigKey blockedUuids;
    /**
     * Both delay keys come from createLongFlag, with defaults of 60000L for call drops and 10000L
     * for eSIM failures, a ratio of 6 to 1. Read as milliseconds, as their names say, that is 60 s
     * and 10 s.
     */
    private static final ConfigKey delayCallDropBugreportMillis;
    private static final ConfigKey delayEsimFailureBugreportMillis;
    private static final ConfigKey filteredDataFailCause;
    /**
     * Most Boolean keys default to false; the ones created with true are noted at their getters,
     * so a reader can tell which getters return true by default.
     */
    private static final ConfigKey ignoreCallDropReportForVowifi;
    private static final ConfigKey ignoredCallDropCauseForBugreport;
    private static final ConfigKey isNotifyImsMediaAnomalyEnabled;
    private static final ConfigKey notify1stPartyBugreport;
    private static final ConfigKey notifyBadCallQuality;
    private static final ConfigKey notifyBadFeedback;
    private static final ConfigKey notifyCallDrop;
    private static final ConfigKey notifyCallSetupFailure;
    private static final ConfigKey notifyCallStatsAnomaly;
    private static final ConfigKey notifyCallWithSsr;
    private static final ConfigKey notifyCarrierConfigFailure;
    private static final ConfigKey notifyCarrierConfigOutOfSync;
    private static final ConfigKey notifyCbrsDataDrop;
    private static final ConfigKey notifyCoverageFileFailure;
    private static final ConfigKey notifyDataSetupFailure;
    private static final ConfigKey notifyDataStallNoRx;
    private static final ConfigKey notifyEsimDownloadFailure;
    private static final ConfigKey notifyEsimTransferFailure;
    private static final ConfigKey notifyExtremeCallDrop;
    private static final ConfigKey notifyImsDebug;
private static final ConfigKey notifyImsFailurePlmnBlocked;
private static final ConfigKey notifyImsRegistrationStuck;
private static final ConfigKey notifyImsRegistrationStuckForCarrierList;
private static final ConfigKey notifyImsRegistrationStuckInWeakSignal;
private static final ConfigKey notifyInsAnomalyReport;
private static final ConfigKey notifyLine1NumberError;
private static final ConfigKey notifyLongCallSetupDelay;
private static final ConfigKey notifyMmsFailure;
private static final ConfigKey notifyMmssmsDbLost;
private static final ConfigKey notifyNoImsRegistration;
private static final ConfigKey notifyNoImsRegistrationForCarrierList;
private static final ConfigKey notifyNoImsRegistrationInWeakSignal;
private static final ConfigKey notifyNoImsVoiceCapability;
private static final ConfigKey notifyNoWfcRegistration;
private static final ConfigKey notifyOpportunisticDataFailure;
private static final ConfigKey notifyParisFailedDownload;
private static final ConfigKey notifyParisLoop;
private static final ConfigKey notifyParisPhenotypeCommitFailure;
private static final ConfigKey notifyProcessCrash;
private static final ConfigKey notifyQcrilIssue;
private static final ConfigKey notifyQnsWfcRegistrationFailure;
private static final ConfigKey notifyRadioIssue;
private static final ConfigKey notifyRadioPowerFailure;
private static final ConfigKey notifyRepeatedFallbackToCsCall;
private static final ConfigKey notifyRilIssue;
private static final ConfigKey notifySatelliteDebug;
private static final ConfigKey notifySconePhenotypeError;
private static final ConfigKey notifySimIssue;
private static final ConfigKey notifySmsFailure;
private static final ConfigKey notifyTelephonyDebug;
private static final ConfigKey notifyUndetectedSimIssue;
private static final ConfigKey notifyWfcFailure;
private static final ConfigKey notifyWfcPermanentFailure;
private static final ConfigKey notifyWfcRegistrationFailureInWeakSignal;
private static final ConfigKey notifyWifiConfigOtaFailure;
/**
 * The radio-issue keys are plain strings with no parser, so whatever structure their values have
 * is left for callers to split and check.
 */
private static final ConfigKey radioIssueAllowlist;
private static final ConfigKey radioIssueBlocklist;

@Override
public final long getDelayCallDropBugreportMillis() {
    // Unboxes the Long from get(), so with the default this returns 60000. A null from get() would
    // throw NullPointerException during unboxing instead of yielding 0.
    return (Long)delayCallDropBugreportMillis.get();
}

@Override
public final long getDelayEsimFailureBugreportMillis() {
    // Unboxes the same way as the call-drop delay. With its default the result is 10000, one sixth
    // of that delay.
    return (Long) delayEsimFailureBugreportMillis.get();
}

/**
 * The IdList getters all read keys built with ProtoParser(15). The cast only holds while the
 * key and the getter keep that pairing.
 */
@Override
public final IdList getImsCallDropCauseAllowlist() {
    return (IdList)imsCallDropCauseAllowlist.get();
}

@Override
public final IdList getBetterBugAutoUploadIssueAllowlist() {
    // Unlike getBetterBugAutoUploadUuidAllowlist, which returns a ValueList, this issue allowlist
    // uses parser 15 and returns an IdList, so the two similarly named lists can't stand in for
    // each other.
    return (IdList)betterBugAutoUploadIssueAllowlist.get();
}

@Override
public final IdList getFilteredDataFailCause() {
    // The default passed for this key is a non-empty encoded string. This getter neither copies
    // nor filters the parsed list, so callers get exactly what get() returns.
    return (IdList) filteredDataFailCause.get();
}

@Override
public final IdList getIgnoredCallDropCauseForBugreport() {
    // Backed by the ignored_call_drop_cause_for_bugreport key, which is read through parser 15
    // like the other lists returned as IdList.
    return (IdList) ignoredCallDropCauseForBugreport.get();
}

@Override
public final IdList getNotifyImsRegistrationStuckCarrierList() {
    // The getter name drops the For found in the field and key name. The key read is
    // notify_ims_registration_stuck_for_carrier_list, not a key named after the getter.
    return (IdList) notifyImsRegistrationStuckForCarrierList.get();
}

@Override
public final IdList getNotifyNoImsRegistrationCarrierList() {
    // Reads notify_no_ims_registration_for_carrier_list, whose default is the empty string, while
    // the stuck-registration carrier list has a non-empty default.
    return (IdList) notifyNoImsRegistrationForCarrierList.get();
}

/**
 * The ValueList getters all read keys built with ProtoParser(14). Changing the parser number in
 * the static block without changing the return type here breaks the cast.
 */
@Override
public final ValueList getCallDropStringCauseAllowlist() {
    // Backed by the allowlist_call_drop_string_cause_for_bugreport key, the first key the static
    // block creates; search by that name when changing this getter.
    return (ValueList) callDropStringCauseAllowlist.get();
}

@Override
public final ValueList getMmsFailedCauseAllowlist() {
    // The MMS and SMS cause allowlists share parser 14, an empty default and the ValueList type.
    // Binding this getter to the SMS field would therefore still compile, and only the field name
    // ties it to the MMS key.
    return (ValueList) mmsFailedCauseAllowlist.get();
}

@Override
public final ValueList getSmsFailedCauseAllowlist() {
    // Mirrors the MMS allowlist getter but reads the sms_failed_cause key.
    return (ValueList) smsFailedCauseAllowlist.get();
}

@Override
public final ValueList getBetterBugAutoUploadUuidAllowlist() {
    // Uses parser 14 with an empty default. Its issue-list sibling is an IdList, so check the
    // return type when moving code between the two.
    return (ValueList) betterBugAutoUploadUuidAllowlist.get();
}

@Override
public final ValueList getBlocked1pAppNames() {
    // Reads blocked_1p_app_names, which is created with parser 14 and an empty default.
    return (ValueList)blocked1pAppNames.get();
}

@Override
public final ValueList getBlockedUuids() {
    // Reads blocked_uuids, whose default is a single long encoded literal in the static block; the
    // parsed ValueList comes back as is.
    return (ValueList)blockedUuids.get();
}

@Override
public final String getRadioIssueAllowlist() {
    // Returns the string from get() unparsed. The key is created with an empty default.
    return (String) radioIssueAllowlist.get();
}

@Override
public final String getRadioIssueBlocklist() {
    // Returns the blocklist string unchanged, by default "1:1,7,8,9,12,14,15,16,17,18,19,20,21".
    // This method does no splitting or validation, so a malformed value reaches the caller as is.
    return (String) radioIssueBlocklist.get();
}

@Override
public final boolean shouldIgnoreCallDropReportForVowifi() {
    // One of the Boolean keys created with true. As in every Boolean getter, the cast unboxes, so
    // a null from get() throws NullPointerException rather than returning false.
    return (Boolean) ignoreCallDropReportForVowifi.get();
}

@Override
public final boolean isImsMediaAnomalyNotifyEnabled() {
    // The getter name reorders the words of the field name. It reads
    // is_notify_ims_media_anomaly_enabled, which defaults to false.
    return (Boolean) isNotifyImsMediaAnomalyEnabled.get();
}

@Override
public final boolean shouldNotify1stPartyBugreport() {
    // Created with true, so this returns true unless get() yields another value.
    return (Boolean) notify1stPartyBugreport.get();
}

@Override
public final boolean shouldNotifyBadCallQuality() {
    // All Boolean getters have the same shape and type, so pointing one at the wrong field still
    // compiles; the field name is the only check. This one defaults to false.
    return (Boolean) notifyBadCallQuality.get();
}

@Override
public final boolean shouldNotifyBadFeedback() {
    return (Boolean) notifyBadFeedback.get();
}

@Override
public final boolean shouldNotifyCallDrop() {
    // Reads notify_call_drop, default false. It is a separate key from notify_extreme_call_drop,
    // so setting one leaves the other's getter unchanged.
    return (Boolean) notifyCallDrop.get();
}

@Override
public final boolean shouldNotifyCallSetupFailure() {
    return (Boolean) notifyCallSetupFailure.get();
}

@Override
public final boolean shouldNotifyCallStatsAnomaly() {
    return (Boolean) notifyCallStatsAnomaly.get();
}

@Override
public final boolean shouldNotifyCallWithSsr() {
    return (Boolean) notifyCallWithSsr.get();
}

@Override
public final boolean shouldNotifyCarrierConfigFailure() {
    return (Boolean) notifyCarrierConfigFailure.get();
}

@Override
    public final boolean shouldNotifyCarrierConfigOutOfSync() {
        return (Boolean)notifyCarrierConfigOutOfSync.get();
    }

    @Override
    public final boolean shouldNotifyCbrsDataDrop() {
        return (Boolean)notifyCbrsDataDrop.get();
    }

    @Override
    public final boolean shouldNotifyCoverageFileFailure() {
        return (Boolean)notifyCoverageFileFailure.get();
    }

    @Override
    public final boolean shouldNotifyDataSetupFailure() {
        return (Boolean)notifyDataSetupFailure.get();
    }

    @Override
    public final boolean shouldNotifyDataStallNoRx() {
        return (Boolean)notifyDataStallNoRx.get();
    }

    @Override
    public final boolean shouldNotifyEsimDownloadFailure() {
        // Created with true, as is the eSIM transfer key read by the next getter.
        return (Boolean)notifyEsimDownloadFailure.get();
    }

    @Override
    public final boolean shouldNotifyEsimTransferFailure() {
        // Created with true, matching the eSIM download key.
        return (Boolean)notifyEsimTransferFailure.get();
    }

    @Override
    public final boolean shouldNotifyExtremeCallDrop() {
        // Reads notify_extreme_call_drop, default false, independent of shouldNotifyCallDrop.
        return (Boolean)notifyExtremeCallDrop.get();
    }

    @Override
    public final boolean shouldNotifyImsDebug() {
        return (Boolean)notifyImsDebug.get();
    }

    @Override
    public final boolean shouldNotifyImsFailurePlmnBlocked() {
        return (Boolean) notifyImsFailurePlmnBlocked.get();
    }

    @Override
    public final boolean shouldNotifyImsRegistrationStuck() {
        // Defaults to false. The carrier-list form of this setting is not a Boolean but the IdList
        // returned by getNotifyImsRegistrationStuckCarrierList.
        return (Boolean) notifyImsRegistrationStuck.get();
    }

    @Override
    public final boolean shouldNotifyImsRegistrationStuckInWeakSignal() {
        // The weak-signal variant has its own key, default false, and doesn't consult the plain
        // stuck-registration key.
        return (Boolean) notifyImsRegistrationStuckInWeakSignal.get();
    }

    @Override
    public final boolean shouldNotifyInsAnomalyReport() {
        return (Boolean) notifyInsAnomalyReport.get();
    }

    @Override
    public final boolean shouldNotifyLine1NumberError() {
        return (Boolean) notifyLine1NumberError.get();
    }

    @Override
    public final boolean shouldNotifyLongCallSetupDelay() {
        return (Boolean) notifyLongCallSetupDelay.get();
    }

    @Override
    public final boolean shouldNotifyMmsFailure() {
        return (Boolean) notifyMmsFailure.get();
    }

    @Override
    public final boolean shouldNotifyMmssmsDbLost() {
        // One of the Boolean keys created with true, so it returns true by default.
        return (Boolean) notifyMmssmsDbLost.get();
    }

    @Override
    public final boolean shouldNotifyNoImsRegistration() {
        // Defaults to false. Its carrier list is the IdList from
        // getNotifyNoImsRegistrationCarrierList, read through a different key.
        return (Boolean) notifyNoImsRegistration.get();
    }

    @Override
    public final boolean shouldNotifyNoImsRegistrationInWeakSignal() {
        return (Boolean) notifyNoImsRegistrationInWeakSignal.get();
    }

    @Override
    public final boolean shouldNotifyNoImsVoiceCapability() {
        return (Boolean) notifyNoImsVoiceCapability.get();
    }

    @Override
    public final boolean shouldNotifyNoWfcRegistration() {
        return (Boolean) notifyNoWfcRegistration.get();
    }

    @Override
    public final boolean shouldNotifyOpportunisticDataFailure() {
        return (Boolean) notifyOpportunisticDataFailure.get();
    }

    @Override
    public final boolean shouldNotifyParisFailedDownload() {
        // Each of the three Paris getters reads its own key, and all three default to false.
        return (Boolean) notifyParisFailedDownload.get();
    }

    @Override
    public final boolean shouldNotifyParisLoop() {
        return (Boolean) notifyParisLoop.get();
    }

    @Override
    public final boolean shouldNotifyParisPhenotypeCommitFailure() {
        return (Boolean) notifyParisPhenotypeCommitFailure.get();
    }

    @Override
    public final boolean shouldNotifyProcessCrash() {
        return (Boolean) notifyProcessCrash.get();
    }

@Override
public final boolean shouldNotifyQcrilIssue() {
    // Defaults to false and reads a separate key from notify_ril_issue.
    return (Boolean) notifyQcrilIssue.get();
}

@Override
public final boolean shouldNotifyQnsWfcRegistrationFailure() {
    return (Boolean) notifyQnsWfcRegistrationFailure.get();
}

@Override
public final boolean shouldNotifyRadioIssue() {
    // A Boolean switch, default false. It is distinct from the radio-issue allowlist and blocklist
    // strings, which this getter doesn't read.
    return (Boolean) notifyRadioIssue.get();
}

@Override
public final boolean shouldNotifyRadioPowerFailure() {
    return (Boolean) notifyRadioPowerFailure.get();
}

@Override
public final boolean shouldNotifyRepeatedFallbackToCsCall() {
    return (Boolean) notifyRepeatedFallbackToCsCall.get();
}

@Override
public final boolean shouldNotifyRilIssue() {
    return (Boolean) notifyRilIssue.get();
}

@Override
public final boolean shouldNotifySatelliteDebug() {
    return (Boolean) notifySatelliteDebug.get();
}

@Override
public final boolean shouldNotifySconePhenotypeError() {
    // Created with true, one of the few Boolean keys that are.
    return (Boolean) notifySconePhenotypeError.get();
}

@Override
public final boolean shouldNotifySimIssue() {
    return (Boolean) notifySimIssue.get();
}

@Override
public final boolean shouldNotifySmsFailure() {
    return (Boolean) notifySmsFailure.get();
}

@Override
public final boolean shouldNotifyTelephonyDebug() {
    // Created with true, while the IMS and satellite debug keys default to false.
    return (Boolean) notifyTelephonyDebug.get();
}

@Override
public final boolean shouldNotifyUndetectedSimIssue() {
    // Created with true, while the plain SIM-issue key defaults to false.
    return (Boolean) notifyUndetectedSimIssue.get();
}

@Override
public final boolean shouldNotifyWfcFailure() {
    return (Boolean) notifyWfcFailure.get();
}

@Override
public final boolean shouldNotifyWfcPermanentFailure() {
    // Created with true, while the general WFC-failure key defaults to false.
    return (Boolean) notifyWfcPermanentFailure.get();
}

@Override
public final boolean shouldNotifyWfcRegistrationFailureInWeakSignal() {
    return (Boolean) notifyWfcRegistrationFailureInWeakSignal.get();
}

@Override
public final boolean shouldNotifyWifiConfigOtaFailure() {
    // The last Boolean getter. It reads notify_wifi_config_ota_failure, which defaults to false.
    return (Boolean) notifyWifiConfigOtaFailure.get();
}

    static {
        // A single builder with both the default and the common options applied serves every key
        // below, so a change to this chain alters how all keys are built.
        ConfigBuilder configBuilder = new ConfigBuilder().withDefaultOptions().withCommonOptions();
        // The third argument is the default, given as an encoded string together with the parser.
        // The field's getter casts the parsed result to ValueList.
        callDropStringCauseAllowlist = configBuilder.createProtoFlag("CMBugreport__allowlist_call_drop_string_cause_for_bugreport", new FlagProtoParser(14), "ChBDT0RFX1VOU1BFQ0lGSUVECglJUCBDaGFuZ2U");
        // This pairs ProtoParser(15) with a IdList getter. Keep the parser number and the
        // getter's cast in step.
        imsCallDropCauseAllowlist = configBuilder.createProtoFlag("CMBugreport__allowlist_ims_call_drop_cause_for_delayed_bugreport", new FlagProtoParser(15), "CgLcCw");
        // This pairs ProtoParser(14) with an ValueList getter, like the other 14-parsed keys.
        mmsFailedCauseAllowlist = configBuilder.createProtoFlag("CMBugreport__allowlist_mms_failed_cause", new FlagProtoParser(14), "");
        // Uses the same parser and empty default as the MMS key above.
        smsFailedCauseAllowlist = configBuilder.createProtoFlag("CMBugreport__allowlist_sms_failed_cause", new FlagProtoParser(14), "");
        // Uses parser 15, so getBetterBugAutoUploadIssueAllowlist casts to IdList, whereas the
        // UUID allowlist created next uses parser 14.
        betterBugAutoUploadIssueAllowlist = configBuilder.createProtoFlag("CMBugreport__better_bug_auto_upload_issue_allowlist", new FlagProtoParser(15), "CgUuMjQ2Pg");
        betterBugAutoUploadUuidAllowlist = configBuilder.createProtoFlag("CMBugreport__better_bug_auto_upload_uuid_allowlist", new FlagProtoParser(14), "");
        blocked1pAppNames = configBuilder.createProtoFlag("CMBugreport__blocked_1p_app_names", new FlagProtoParser(14), "");
        // The default is one long encoded literal for parser 14, and getBlockedUuids returns the
        // resulting ValueList unchanged.
        blockedUuids = configBuilder.createProtoFlag("CMBugreport__blocked_uuids", new FlagProtoParser(14), "CiRlNDMzMDk3NS0xN2JlLTQzYjctODdkNi1kOWYyODFkMzMyN2EKJGU0MzMwOTc1LTE3YmUtNDNiNy04N2Q2LWQ5ZjI4MWQzMzI3YgokZTQzMzA5NzUtMTdiZS00M2I3LTg3ZDYtZDlmMjgxZDMzMjdjCiRlNDMzMDk3NS0xN2JlLTQzYjctODdkNi1kYjg1ODFkMzMyN2MKJDQzMDQzNjAwLWVhN2EtNDRkMi05YWU2LWE1OWE2N2FjNzhmNgokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTU4NDY3YWM3OGViCiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4OTYKJDQzMDQzNjAwLWVhN2EtNDRkMi05YWU2LWE1ODQ2N2FjNzhlZQokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTVhMTY3YWM3OGY1CiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4OTcKJDQzMDQzNjAwLWVhN2EtNDRkMi05YWU2LWE1ODQ2N2FjNzhmNQokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTVlNjY3YWM3OGViCiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4ODcKJGYxNmU1NzAzLTYxMDUtNDM0MS05ZWIzLWU2ODE4OTE1NmViNAokZTkzYjA1ZTQtNmQwYS00NzU1LWE2ZGEtYTJkMmRiZmIxMGQ2CiRmYzE5NTZkZS1jMDgwLTQ1ZGUtODQzMS1hMWZhYWI2ODcxMTAKJGMyZDFhNjM5LTAwZTItNDU2MS05NjE5LTZhY2YzN2Q5MDU5MAokMzE2ZjM4MDEtZmEyMS00OTU0LWE0MmYtMDA0MWVhZGEzYjMxCiQ5MTUxZjBmYy0wMWRmLTRhZmItYjc0NC05YzQ1MjkwNTUyNDgKJDkxNTFmMGZjLTAxZGYtNGFmYi1iNzQ0LTljNDUyOTA1NTI0OQokM2Y1NzhiNWMtNjRlOS0xMWViLWFlOTMtMDI0MmFjMTMwMDAyCiQ5ZjNiYzU1Yi1iZmE2LTRlMjYtYWZhYS01MDMxNDI2YTY2ZDEKJGQwZTRmYTFjLWM1N2ItNGJhNS1iNGI2LTg5NTU0ODcwMTJjYwokM2FhOTJhMmMtOTRlZC00NmEwLWE3NDQtZDZiMWRmZWMyYTU0CiQzYWE5MmEyYy05NGVkLTQ2YTAtYTc0NC1kNmIxZGZlYzJhNTUKJDNhYTkyYTJjLTk0ZWQtNDZhMC1hNzQ0LWQ2YjFkZmVjMmE1NgokOTE4ZjA5NzAtOWFhOS00YmNkLWEyOGUtZTQ5YTgzZmU3N2Q1CiQ5Zjc3NWJlYi1jNjM4LTQ0ZDItODMzYS04YzM4NzVmZWUyZDEKJDFmMjczZTlkLWIwOWMtNDZlYi1hZDFjLTQyMWQwMWY2MTE2NAokNjJlZDI3MGYtZTEzOS00MThhLWE0MjctOGJjYzFiY2E4ZjIwCiQ2MmVkMjcwZi1lMTM5LTQxOGEtYTQyNy04YmNjMWJjYThmMjEKJGNlN2QxNDY1LWQ4ZTQtNDA0YS1iNzZmLWRlMmM2MGJlZTg0MwokYTE2ZmMxNWMtODE1Yi00OTA4LWI4ZTYtNWYzYmM3Y2JjMjBiCiQ3Njc4MGI1YS02MjNlLTQ4YTQtYmUzZi05MjVlMDUxNzdjOWMKJDRiMDkzOTg1LWM3OGYtNDVlMy1hOWZlLTUzMTlmMzk3YjAyNQokZDU3ZDhhYWItZDcyMy00ODVlLWEwZGQtZDFhYmIwZjM0NmM4CiQ2NGI2ZDZiMC0zYzdjLTExZWUtYmU1Ni0wMjQyYWMxMjAwMDIKJDNmYmVjZDEyLTA1OWQtNGZkMy04N2I3LTZjMzA3OTg5MWMyMwokOWNjY2U1MmUtNjY5NC00MzU3LTllNWUtNTE2YTk1MzFiMDYyCiQ3NzQ0ZjkyMC1mYjY0LTRkYjAtYmE0Ny1kZTBlYWU0ODVhODEKJGY1ZDVjYmU2LTliZDYtNDAwOS1iNzY0LTQyYjFiNjQ5YjFkZQokMWM0YzE1ZjMtYWI0Zi00NTljLWI5ZWYtNDNkMjk4OGJhZTgyCiQwZTQ5ZjgyZS02YWNjLTQ4YTktYjA4OC02NmM4Mjk2YzFlYjUKJGJmYWU2YzJlLWNhMmYtNDEyMS1iMTY3LTljYWQyNmEzYjM1MwokZWRkNzMzNGEtZWY4Ny00MzJiLWExZDAtYTJmMjM5NTljNzNlCiRkOWIzODc3MS1mZjM2LTQxN2ItODcyMy0yMzYzYTg3MGM3MDIKJDc3NDRmOTIwLWZiNjQtNGRiMC1iYTQ3LWRlMGVhZTQ4NWE4MgokMmJkZGE3NGQtM2NmNC00NGFkLWE4N2YtMjRjOTYxMjEyYTZmCiQzZTg5YTNkZi0zNTI0LTQ1ZmEtYjVmMi0wZmIwZTRjNzdlYzUKJGY1ZjkwZTRkLTNkNzMtNGY2My1hMGY5LWNiZTE5NDFjYTU3YwokMGRiMjA1MTQtNWZhMS00ZTYyLWE3YjctMmFjZjVmOTJjOTU3CiQwYTg2MTU3Yy01MGNhLTExZWUtYmU1Ni0wMjQyYWMxMjAwMDI");
        // A Long key whose 60000L default is what getDelayCallDropBugreportMillis returns unless
        // get() yields another value.
        delayCallDropBugreportMillis = configBuilder.createLongFlag("CMBugreport__delay_call_drop_bugreport_millis", 60000L);
        // The key name spells eSIM in mixed case. The name is a plain string, so changing its case
        // gives a different key name.
        delayEsimFailureBugreportMillis = configBuilder.createLongFlag("CMBugreport__delay_eSIM_failure_bugreport_millis", 10000L);
        // Uses parser 15 with a non-empty default, and getFilteredDataFailCause reads it back as
        // IdList.
        filteredDataFailCause = configBuilder.createProtoFlag("CMBugreport__filtered_data_fail_cause", new FlagProtoParser(15), "CgKPIA");
        ignoreCallDropReportForVowifi = configBuilder.createBooleanFlag("CMBugreport__ignore_call_drop_report_for_vowifi", true);
        // Uses parser 15 and is read as IdList by getIgnoredCallDropCauseForBugreport.
        ignoredCallDropCauseForBugreport = configBuilder.createProtoFlag("CMBugreport__ignored_call_drop_cause_for_bugreport", new FlagProtoParser(15), "CgOB4AM");
        isNotifyImsMediaAnomalyEnabled = configBuilder.createBooleanFlag("CMBugreport__is_notify_ims_media_anomaly_enabled", false);
        notify1stPartyBugreport = configBuilder.createBooleanFlag("CMBugreport__notify_1st_party_bugreport", true);
        notifyBadCallQuality = configBuilder.createBooleanFlag("CMBugreport__notify_bad_call_quality", false);
        notifyBadFeedback = configBuilder.createBooleanFlag("CMBugreport__notify_bad_feedback", false);
        notifyCallDrop = configBuilder.createBooleanFlag("CMBugreport__notify_call_drop", false);
        notifyCallSetupFailure = configBuilder.createBooleanFlag("CMBugreport__notify_call_setup_failure", false);
        notifyCallStatsAnomaly = configBuilder.createBooleanFlag("CMBugreport__notify_call_stats_anomaly", false);
        notifyCallWithSsr = configBuilder.createBooleanFlag("CMBugreport__notify_call_with_ssr", false);
        notifyCarrierConfigFailure = configBuilder.createBooleanFlag("CMBugreport__notify_carrier_config_failure", false);
        notifyCarrierConfigOutOfSync = configBuilder.createBooleanFlag("CMBugreport__notify_carrier_config_out_of_sync", false);
        notifyCbrsDataDrop = configBuilder.createBooleanFlag("CMBugreport__notify_cbrs_data_drop", false);
        notifyCoverageFileFailure = configBuilder.createBooleanFlag("CMBugreport__notify_coverage_file_failure", false);
        notifyDataSetupFailure = configBuilder.createBooleanFlag("CMBugreport__notify_data_setup_failure", false);
        notifyDataStallNoRx = configBuilder.createBooleanFlag("CMBugreport__notify_data_stall_no_rx", false);
        notifyEsimDownloadFailure = configBuilder.createBooleanFlag("CMBugreport__notify_esim_download_failure", true);
        notifyEsimTransferFailure = configBuilder.createBooleanFlag("CMBugreport__notify_esim_transfer_failure", true);
        notifyExtremeCallDrop = configBuilder.createBooleanFlag("CMBugreport__notify_extreme_call_drop", false);
        notifyImsDebug = configBuilder.createBooleanFlag("CMBugreport__notify_ims_debug", false);
        notifyImsFailurePlmnBlocked = configBuilder.createBooleanFlag("CMBugreport__notify_ims_failure_plmn_blocked", false);
        notifyImsRegistrationStuck = configBuilder.createBooleanFlag("CMBugreport__notify_ims_registration_stuck", false);
        // This carrier-list key is a 15-parsed proto read as IdList. Its sibling for no-IMS
        // registration uses the same parser.
        notifyImsRegistrationStuckForCarrierList = configBuilder.createProtoFlag("CMBugreport__notify_ims_registration_stuck_for_carrier_list", new FlagProtoParser(15), "ChUBrw78CsEKown8DeIQ4g/hC6kPqw8");
        notifyImsRegistrationStuckInWeakSignal = configBuilder.createBooleanFlag("CMBugreport__notify_ims_registration_stuck_in_weak_signal", false);
        configBuilder.createBooleanFlag("CMBugreport__notify_incorrect_network_capability", true);
        notifyInsAnomalyReport = configBuilder.createBooleanFlag("CMBugreport__notify_ins_anomaly_report", false);
        notifyLine1NumberError = configBuilder.createBooleanFlag("CMBugreport__notify_line1_number_error", false);
        notifyLongCallSetupDelay = configBuilder.createBooleanFlag("CMBugreport__notify_long_call_setup_delay", false);
        notifyMmsFailure = configBuilder.createBooleanFlag("CMBugreport__notify_mms_failure", false);
        notifyMmssmsDbLost = configBuilder.createBooleanFlag("CMBugreport__notify_mmssms_db_lost", true);
        notifyNoImsRegistration = configBuilder.createBooleanFlag("CMBugreport__notify_no_ims_registration", false);
        // Uses parser 15 with an empty default, and getNotifyNoImsRegistrationCarrierList casts
        // the result to IdList.
        notifyNoImsRegistrationForCarrierList = configBuilder.createProtoFlag("CMBugreport__notify_no_ims_registration_for_carrier_list", new FlagProtoParser(15), "");
        notifyNoImsRegistrationInWeakSignal = configBuilder.createBooleanFlag("CMBugreport__notify_no_ims_registration_in_weak_signal", false);
        notifyNoImsVoiceCapability = configBuilder.createBooleanFlag("CMBugreport__notify_no_ims_voice_capability", false);
        notifyNoWfcRegistration = configBuilder.createBooleanFlag("CMBugreport__notify_no_wfc_registration", false);
        notifyOpportunisticDataFailure = configBuilder.createBooleanFlag("CMBugreport__notify_opportunistic_data_failure", false);
        notifyParisFailedDownload = configBuilder.createBooleanFlag("CMBugreport__notify_paris_failed_download", false);
        notifyParisLoop = configBuilder.createBooleanFlag("CMBugreport__notify_paris_loop", false);
        notifyParisPhenotypeCommitFailure = configBuilder.createBooleanFlag("CMBugreport__notify_paris_phenotype_commit_failure", false);
        notifyProcessCrash = configBuilder.createBooleanFlag("CMBugreport__notify_process_crash", false);
        notifyQcrilIssue = configBuilder.createBooleanFlag("CMBugreport__notify_qcril_issue", false);
        configBuilder.createBooleanFlag("CMBugreport__notify_qns_debug", false);
        notifyQnsWfcRegistrationFailure = configBuilder.createBooleanFlag("CMBugreport__notify_qns_wfc_registration_failure", false);
        notifyRadioIssue = configBuilder.createBooleanFlag("CMBugreport__notify_radio_issue", false);
        notifyRadioPowerFailure = configBuilder.createBooleanFlag("CMBugreport__notify_radio_power_failure", false);
        notifyRepeatedFallbackToCsCall = configBuilder.createBooleanFlag("CMBugreport__notify_repeated_fallback_to_cs_call", false);
        notifyRilIssue = configBuilder.createBooleanFlag("CMBugreport__notify_ril_issue", false);
        notifySatelliteDebug = configBuilder.createBooleanFlag("CMBugreport__notify_satellite_debug", false);
        notifySconePhenotypeError = configBuilder.createBooleanFlag("CMBugreport__notify_scone_phenotype_error", true);
        notifySimIssue = configBuilder.createBooleanFlag("CMBugreport__notify_sim_issue", false);
        notifySmsFailure = configBuilder.createBooleanFlag("CMBugreport__notify_sms_failure", false);
        notifyTelephonyDebug = configBuilder.createBooleanFlag("CMBugreport__notify_telephony_debug", true);
        notifyUndetectedSimIssue = configBuilder.createBooleanFlag("CMBugreport__notify_undetected_sim_issue", true);
        notifyWfcFailure = configBuilder.createBooleanFlag("CMBugreport__notify_wfc_failure", false);
        notifyWfcPermanentFailure = configBuilder.createBooleanFlag("CMBugreport__notify_wfc_permanent_failure", true);
        notifyWfcRegistrationFailureInWeakSignal = configBuilder.createBooleanFlag("CMBugreport__notify_wfc_registration_failure_in_weak_signal", false);
        notifyWifiConfigOtaFailure = configBuilder.createBooleanFlag("CMBugreport__notify_wifi_config_ota_failure", false);
        // A string key with no parser, so getRadioIssueAllowlist returns its value unparsed.
        radioIssueAllowlist = configBuilder.createStringFlag("CMBugreport__radio_issue_allowlist", "");
        configBuilder.createStringFlag("CMBugreport__radio_issue_blacklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
        // The blocklist default is a literal string that getRadioIssueBlocklist returns without
        // change.
        radioIssueBlocklist = configBuilder.createStringFlag("CMBugreport__radio_issue_blocklist", "1:1,7,8,9,12,14,15,16,17,18,19,20,21");
        configBuilder.createProtoFlag("CMBugreport__whitelist_call_drop_string_cause_for_bugreport", new FlagProtoParser(14), "ChBDT0RFX1VOU1BFQ0lGSUVECglJUCBDaGFuZ2U");
    }
}
