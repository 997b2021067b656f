/*
 * Read-only set of bug report settings: mostly boolean notify switches, one long delay, several
 * IdList and ValueList getters and two plain String lists. All values come from an implementation;
 * the interface has no default methods and keeps no state.
 */
package unnamed;

/** The CMBugreport__ flags as BugReportFlags gives them. */
public interface BugReportConfig {
    boolean isNotifyDataSetupFailure();

    boolean isNotifyDataStallNoRx();

    boolean isNotifyEsimDownloadFailure();

    boolean isNotifyEsimTransferFailure();

    boolean isNotifyExtremeCallDrop();

    boolean isNotifyImsDebug();

    boolean isNotifyImsFailurePlmnBlocked();

    boolean isNotifyImsRegistrationStuck();

    boolean isNotifyImsRegistrationStuckInWeakSignal();

    boolean isNotifyIncorrectNetworkCapability();

    boolean isNotifyLine1NumberError();

    boolean isNotifyLongCallSetupDelay();

    boolean isNotifyMmsFailure();

    boolean isNotifyMmssmsDbLost();

    boolean isNotifyNoImsRegistration();

    boolean isNotifyNoImsRegistrationInWeakSignal();

    boolean isNotifyNoImsVoiceCapability();

    boolean isNotifyNoWfcRegistration();

    boolean isNotifyOpportunisticDataFailure();

    boolean isNotifyParisFailedDownload();

    boolean isNotifyParisLoop();

    boolean isNotifyParisPhenotypeCommitFailure();

    boolean isNotifyProcessCrash();

    boolean isNotifyQcrilIssue();

    boolean isNotifyQnsWfcRegistrationFailure();

    boolean isNotifyRadioIssue();

    boolean isNotifyRadioPowerFailure();

    boolean isNotifyRepeatedFallbackToCsCall();

    boolean isNotifyRilIssue();

    boolean isNotifySatelliteDebug();

    boolean isNotifySconePhenotypeError();

    boolean isNotifySimIssue();

    boolean isNotifySmsFailure();

    boolean isNotifyTelephonyDebug();

    boolean isNotifyUndetectedSimIssue();

    boolean isNotifyWfcPermanentFailure();

    boolean isNotifyWfcRegistrationFailureInWeakSignal();

    boolean isNotifyWifiConfigOtaFailure();

    boolean isUseBetterBugReporting();

    /**
     * The only long getter here. BugreportConfig has a second delay for eSIM failures, which this
     * interface lacks.
     */
    long getDelayCallDropBugreportMillis();

    /**
     * The IdList getters start here and run through the two carrier lists; the ValueList getters
     * follow them.
     */
    IdList getDelayedImsCallDropCauseAllowlist();

    IdList getBetterBugAutoUploadIssueAllowlist();

    IdList getFilteredDataFailCause();

    IdList getIgnoredCallDropCause();

    IdList getNotifyImsRegistrationStuckForCarrierList();

    IdList getNotifyNoImsRegistrationForCarrierList();

    /**
     * A separate getter from getBlockedUuidsValues further down, with the same return type, so the
     * two can be backed by different values.
     */
    ValueList getBlockedUuids();

    ValueList getCallDropCauseAllowlist();

    ValueList getSmsFailedCauseAllowlist();

    ValueList getBetterBugAutoUploadUuidAllowlist();

    ValueList getBlocked1pAppNames();

    ValueList getBlockedUuidsValues();

    /**
     * The allowlist and the blocklist come back as single Strings rather than as IdList or
     * ValueList, so any splitting or matching is left to the caller.
     */
    String getRadioIssueAllowlist();

    String getRadioIssueBlocklist();

    /**
     * The boolean switches resume after the lists. isUseBetterBugReporting, above, is the only
     * boolean getter whose name is not a notify switch.
     */
    boolean isNotify1stPartyBugreport();

    boolean isNotifyBadCallQuality();

    boolean isNotifyBadFeedback();

    boolean isNotifyCallDrop();

    boolean isNotifyCallSetupFailure();

    boolean isNotifyCallStatsAnomaly();

    boolean isNotifyCallWithSsr();

    boolean isNotifyCarrierConfigFailure();

    boolean isNotifyCarrierConfigOutOfSync();

    boolean isNotifyCbrsDataDrop();

    boolean isNotifyCoverageFileFailure();
}
