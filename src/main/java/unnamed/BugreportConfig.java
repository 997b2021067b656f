/*
 * Read-only set of bug report settings under should-prefixed names: two long delays, IdList and
 * ValueList getters, two plain String lists and a long run of boolean notify switches. Values come
 * from an implementation; there are no defaults and no state here. It covers the same ground as
 * BugReportConfig plus a few getters that interface lacks.
 */
package unnamed;

/**
 * The CMBugreport__ flags as CmBugreportConfig gives them.
 */
public interface BugreportConfig {
    long getDelayCallDropBugreportMillis();

    /**
     * A second delay with no counterpart in BugReportConfig, kept apart from the call drop delay
     * above.
     */
    long getDelayEsimFailureBugreportMillis();

    /**
     * The IdList getters run from here through the two carrier lists; the ValueList getters
     * follow.
     */
    IdList getImsCallDropCauseAllowlist();

    IdList getBetterBugAutoUploadIssueAllowlist();

    IdList getFilteredDataFailCause();

    IdList getIgnoredCallDropCauseForBugreport();

    IdList getNotifyImsRegistrationStuckCarrierList();

    IdList getNotifyNoImsRegistrationCarrierList();

    ValueList getCallDropStringCauseAllowlist();

    /**
     * MMS cause allowlist, which has no counterpart in BugReportConfig; the SMS one follows.
     */
    ValueList getMmsFailedCauseAllowlist();

    ValueList getSmsFailedCauseAllowlist();

    ValueList getBetterBugAutoUploadUuidAllowlist();

    ValueList getBlocked1pAppNames();

    ValueList getBlockedUuids();

    /**
     * The allowlist and the blocklist are single Strings, unlike the list-typed getters above, so
     * any parsing is up to the caller.
     */
    String getRadioIssueAllowlist();

    String getRadioIssueBlocklist();

    boolean shouldIgnoreCallDropReportForVowifi();

    /**
     * An is-prefixed getter among should-prefixed ones; BugReportConfig has no matching member.
     */
    boolean isImsMediaAnomalyNotifyEnabled();

    boolean shouldNotify1stPartyBugreport();

    boolean shouldNotifyBadCallQuality();

    boolean shouldNotifyBadFeedback();

    boolean shouldNotifyCallDrop();

    boolean shouldNotifyCallSetupFailure();

    boolean shouldNotifyCallStatsAnomaly();

    boolean shouldNotifyCallWithSsr();

    boolean shouldNotifyCarrierConfigFailure();

    boolean shouldNotifyCarrierConfigOutOfSync();

    boolean shouldNotifyCbrsDataDrop();

    boolean shouldNotifyCoverageFileFailure();

    boolean shouldNotifyDataSetupFailure();

    boolean shouldNotifyDataStallNoRx();

    boolean shouldNotifyEsimDownloadFailure();

    boolean shouldNotifyEsimTransferFailure();

    boolean shouldNotifyExtremeCallDrop();

    boolean shouldNotifyImsDebug();

    boolean shouldNotifyImsFailurePlmnBlocked();

    boolean shouldNotifyImsRegistrationStuck();

    boolean shouldNotifyImsRegistrationStuckInWeakSignal();

    /**
     * No matching member in BugReportConfig.
     */
    boolean shouldNotifyInsAnomalyReport();

    boolean shouldNotifyLine1NumberError();

    boolean shouldNotifyLongCallSetupDelay();

    boolean shouldNotifyMmsFailure();

    boolean shouldNotifyMmssmsDbLost();

    boolean shouldNotifyNoImsRegistration();

    boolean shouldNotifyNoImsRegistrationInWeakSignal();

    boolean shouldNotifyNoImsVoiceCapability();

    boolean shouldNotifyNoWfcRegistration();

    boolean shouldNotifyOpportunisticDataFailure();

    boolean shouldNotifyParisFailedDownload();

    boolean shouldNotifyParisLoop();

    boolean shouldNotifyParisPhenotypeCommitFailure();

    boolean shouldNotifyProcessCrash();

    boolean shouldNotifyQcrilIssue();

    boolean shouldNotifyQnsWfcRegistrationFailure();

    boolean shouldNotifyRadioIssue();

    boolean shouldNotifyRadioPowerFailure();

    boolean shouldNotifyRepeatedFallbackToCsCall();

    boolean shouldNotifyRilIssue();

    boolean shouldNotifySatelliteDebug();

    boolean shouldNotifySconePhenotypeError();

    boolean shouldNotifySimIssue();

    boolean shouldNotifySmsFailure();

    boolean shouldNotifyTelephonyDebug();

    boolean shouldNotifyUndetectedSimIssue();

    /**
     * No matching member in BugReportConfig, which has only the permanent-failure and weak-signal
     * variants of this switch.
     */
    boolean shouldNotifyWfcFailure();

    boolean shouldNotifyWfcPermanentFailure();

    boolean shouldNotifyWfcRegistrationFailureInWeakSignal();

    boolean shouldNotifyWifiConfigOtaFailure();
}
