/*
 * Exposes bug-report feature flags through the BugReportConfig interface. A static initializer
 * builds one SatelliteFlagBuilder and registers flags on it by key and default value, as booleans,
 * a long, plain strings, or encoded messages handed to FlagMessageParser. Most of the returned
 * FlagValue objects are stored in static final fields. Each interface getter reads its field
 * through getValue() and casts the result to the type that matches how the flag was registered:
 * Boolean, Long, String, IdList for parser 11, or ValueList for parser 12. Class initialization
 * runs the static block before any getter can execute, so no getter sees an unassigned field.
 */
package unnamed;

/**
 * Holds no instance state; every getter reads a static field, so any number of instances report
 * identical values.
 */
public final class BugReportFlags implements BugReportConfig {
  /**
   * Unboxes the Boolean returned by getValue(). A null value would throw NullPointerException at
   * unboxing, and a value of any other type throws ClassCastException. The flag is registered
   * below with default false.
   */
  @Override
  public final boolean isNotifyDataSetupFailure() {
    return (Boolean) notifyDataSetupFailure.getValue();
  }

  /**
   * Uses the same Boolean unboxing as the getter above; notifyDataStallNoRx is registered with
   * default false.
   */
  @Override
  public final boolean isNotifyDataStallNoRx() {
    return (Boolean) notifyDataStallNoRx.getValue();
  }

  /**
   * Reads notifyEsimDownloadFailure, which has default false. The cast holds only while the flag
   * stays a booleanFlag registration.
   */
  @Override
  public final boolean isNotifyEsimDownloadFailure() {
    return (Boolean) notifyEsimDownloadFailure.getValue();
  }

  /**
   * Has default false and is backed by its own key, separate from the download-failure flag, so
   * the two switch independently.
   */
  @Override
  public final boolean isNotifyEsimTransferFailure() {
    return (Boolean) notifyEsimTransferFailure.getValue();
  }

  /**
   * Reads its own key, separate from notifyCallDrop, so enabling one flag does not enable the
   * other within this class.
   */
  @Override
  public final boolean isNotifyExtremeCallDrop() {
    return (Boolean) notifyExtremeCallDrop.getValue();
  }

  @Override
  public final boolean isNotifyImsDebug() {
    return (Boolean) notifyImsDebug.getValue();
  }

  @Override
  public final boolean isNotifyImsFailurePlmnBlocked() {
    return (Boolean) notifyImsFailurePlmnBlocked.getValue();
  }

  /**
   * Reads only the boolean. The related carrier list is a separate IdList flag returned by
   * getNotifyImsRegistrationStuckForCarrierList, and nothing in this class combines the two.
   */
  @Override
  public final boolean isNotifyImsRegistrationStuck() {
    return (Boolean) notifyImsRegistrationStuck.getValue();
  }

  @Override
  public final boolean isNotifyImsRegistrationStuckInWeakSignal() {
    return (Boolean) notifyImsRegistrationStuckInWeakSignal.getValue();
  }

  /**
   * One of four booleans registered with default true; the others are notify1stPartyBugreport,
   * notifyMmssmsDbLost and notifyTelephonyDebug. All remaining boolean flags default to false.
   */
  @Override
  public final boolean isNotifyIncorrectNetworkCapability() {
    return (Boolean) notifyIncorrectNetworkCapability.getValue();
  }

  @Override
  public final boolean isNotifyLine1NumberError() {
    return (Boolean) notifyLine1NumberError.getValue();
  }

  @Override
  public final boolean isNotifyLongCallSetupDelay() {
    return (Boolean) notifyLongCallSetupDelay.getValue();
  }

  @Override
  public final boolean isNotifyMmsFailure() {
    return (Boolean) notifyMmsFailure.getValue();
  }

  /**
   * Registered with default true, unlike most notify flags in this class.
   */
  @Override
  public final boolean isNotifyMmssmsDbLost() {
    return (Boolean) notifyMmssmsDbLost.getValue();
  }

  /**
   * Returns the boolean alone. The carrier list flag with a similar name has an empty default and
   * is read separately by getNotifyNoImsRegistrationForCarrierList.
   */
  @Override
  public final boolean isNotifyNoImsRegistration() {
    return (Boolean) notifyNoImsRegistration.getValue();
  }

  @Override
  public final boolean isNotifyNoImsRegistrationInWeakSignal() {
    return (Boolean) notifyNoImsRegistrationInWeakSignal.getValue();
  }

  @Override
  public final boolean isNotifyNoImsVoiceCapability() {
    return (Boolean) notifyNoImsVoiceCapability.getValue();
  }

  @Override
  public final boolean isNotifyNoWfcRegistration() {
    return (Boolean) notifyNoWfcRegistration.getValue();
  }

  @Override
  public final boolean isNotifyOpportunisticDataFailure() {
    return (Boolean) notifyOpportunisticDataFailure.getValue();
  }

  @Override
  public final boolean isNotifyParisFailedDownload() {
    return (Boolean) notifyParisFailedDownload.getValue();
  }

  @Override
  public final boolean isNotifyParisLoop() {
    return (Boolean) notifyParisLoop.getValue();
  }

  @Override
  public final boolean isNotifyParisPhenotypeCommitFailure() {
    return (Boolean) notifyParisPhenotypeCommitFailure.getValue();
  }

  @Override
  public final boolean isNotifyProcessCrash() {
    return (Boolean) notifyProcessCrash.getValue();
  }

  @Override
  public final boolean isNotifyQcrilIssue() {
    return (Boolean) notifyQcrilIssue.getValue();
  }

  @Override
  public final boolean isNotifyQnsWfcRegistrationFailure() {
    return (Boolean) notifyQnsWfcRegistrationFailure.getValue();
  }

  @Override
  public final boolean isNotifyRadioIssue() {
    return (Boolean) notifyRadioIssue.getValue();
  }

  @Override
  public final boolean isNotifyRadioPowerFailure() {
    return (Boolean) notifyRadioPowerFailure.getValue();
  }

  @Override
  public final boolean isNotifyRepeatedFallbackToCsCall() {
    return (Boolean) notifyRepeatedFallbackToCsCall.getValue();
  }

  @Override
  public final boolean isNotifyRilIssue() {
    return (Boolean) notifyRilIssue.getValue();
  }

  @Override
  public final boolean isNotifySatelliteDebug() {
    return (Boolean) notifySatelliteDebug.getValue();
  }

  @Override
  public final boolean isNotifySconePhenotypeError() {
    return (Boolean) notifySconePhenotypeError.getValue();
  }

  @Override
  public final boolean isNotifySimIssue() {
    return (Boolean) notifySimIssue.getValue();
  }

  @Override
  public final boolean isNotifySmsFailure() {
    return (Boolean) notifySmsFailure.getValue();
  }

  /**
   * Registered with default true, so this getter yields true unless the stored flag value differs.
   */
  @Override
  public final boolean isNotifyTelephonyDebug() {
    return (Boolean) notifyTelephonyDebug.getValue();
  }

  @Override
  public final boolean isNotifyUndetectedSimIssue() {
    return (Boolean) notifyUndetectedSimIssue.getValue();
  }

  @Override
  public final boolean isNotifyWfcPermanentFailure() {
    return (Boolean) notifyWfcPermanentFailure.getValue();
  }

  @Override
  public final boolean isNotifyWfcRegistrationFailureInWeakSignal() {
    return (Boolean) notifyWfcRegistrationFailureInWeakSignal.getValue();
  }

  @Override
  public final boolean isNotifyWifiConfigOtaFailure() {
    return (Boolean) notifyWifiConfigOtaFailure.getValue();
  }

  /**
   * Has default false; it reads its own key only and does not affect the other notify getters
   * here.
   */
  @Override
  public final boolean isUseBetterBugReporting() {
    return (Boolean) useBetterBugReporting.getValue();
  }

  /**
   * Unboxes a Long rather than a Boolean, because this flag was registered through longFlag with
   * default 60000L. Read as milliseconds, as the name says, that is 60 seconds.
   */
  @Override
  public final long getDelayCallDropBugreportMillis() {
    return (Long) delayCallDropBugreportMillis.getValue();
  }

  @Override
  public final IdList getDelayedImsCallDropCauseAllowlist() {
    // This flag was registered with FlagMessageParser(11), like every flag read back as IdList.
    // Registering it with a parser that produces another type makes this cast throw
    // ClassCastException.
    return (IdList) delayedImsCallDropCauseAllowlist.getValue();
  }

  /**
   * A parser-11 flag with a short encoded default. FlagMessageParser produces the IdList, and this
   * getter only casts it.
   */
  @Override
  public final IdList getBetterBugAutoUploadIssueAllowlist() {
    return (IdList) betterBugAutoUploadIssueAllowlist.getValue();
  }

  /**
   * Another IdList from a parser-11 flag with an encoded default; the cast throws
   * ClassCastException if the registration's parser changes type.
   */
  @Override
  public final IdList getFilteredDataFailCause() {
    return (IdList) filteredDataFailCause.getValue();
  }

  /**
   * Reads ignoredCallDropCause, registered with parser 11 and an encoded default, so its value is
   * an IdList.
   */
  @Override
  public final IdList getIgnoredCallDropCause() {
    return (IdList) ignoredCallDropCause.getValue();
  }

  /**
   * Returns the parser-11 list registered with the longest encoded IdList default in the static
   * block.
   */
  @Override
  public final IdList getNotifyImsRegistrationStuckForCarrierList() {
    return (IdList) notifyImsRegistrationStuckForCarrierList.getValue();
  }

  /**
   * A parser-11 flag whose default is the empty string; what that yields is decided inside
   * FlagMessageParser, not here.
   */
  @Override
  public final IdList getNotifyNoImsRegistrationForCarrierList() {
    return (IdList) notifyNoImsRegistrationForCarrierList.getValue();
  }

  @Override
  public final ValueList getBlockedUuids() {
    return (ValueList) callDropCauseAllowlist.getValue();
  }

  @Override
  public final ValueList getCallDropCauseAllowlist() {
    return (ValueList) mmsFailedCauseAllowlist.getValue();
  }

  @Override
  public final ValueList getSmsFailedCauseAllowlist() {
    // This flag was registered with FlagMessageParser(12), like every flag read back as ValueList. The
    // cast fails at call time if the parser type changes.
    return (ValueList) smsFailedCauseAllowlist.getValue();
  }

  /**
   * Has an empty default and is cast to ValueList, like the other parser-12 flags.
   */
  @Override
  public final ValueList getBetterBugAutoUploadUuidAllowlist() {
    return (ValueList) betterBugAutoUploadUuidAllowlist.getValue();
  }

  /**
   * Reads blocked1pAppNames, a parser-12 flag with an empty default.
   */
  @Override
  public final ValueList getBlocked1pAppNames() {
    return (ValueList) blocked1pAppNames.getValue();
  }

  /**
   * Reads blockedUuids, the flag whose encoded default is the long concatenated literal in the
   * static block.
   */
  @Override
  public final ValueList getBlockedUuidsValues() {
    return (ValueList) blockedUuids.getValue();
  }

  /**
   * Registered through stringFlag with no parser, so the stored text is returned as-is.
   */
  @Override
  public final String getRadioIssueAllowlist() {
    return (String) radioIssueAllowlist.getValue();
  }

  /**
   * Returns the stored text unparsed. This getter does no splitting of its colon- and
   * comma-separated default.
   */
  @Override
  public final String getRadioIssueBlocklist() {
    return (String) radioIssueBlocklist.getValue();
  }

  /**
   * One of the four booleans with default true.
   */
  @Override
  public final boolean isNotify1stPartyBugreport() {
    return (Boolean) notify1stPartyBugreport.getValue();
  }

  @Override
  public final boolean isNotifyBadCallQuality() {
    return (Boolean) notifyBadCallQuality.getValue();
  }

  @Override
  public final boolean isNotifyBadFeedback() {
    return (Boolean) notifyBadFeedback.getValue();
  }

  /**
   * Has default false and is read independently of notifyExtremeCallDrop.
   */
  @Override
  public final boolean isNotifyCallDrop() {
    return (Boolean) notifyCallDrop.getValue();
  }

  @Override
  public final boolean isNotifyCallSetupFailure() {
    return (Boolean) notifyCallSetupFailure.getValue();
  }

  @Override
  public final boolean isNotifyCallStatsAnomaly() {
    return (Boolean) notifyCallStatsAnomaly.getValue();
  }

  @Override
  public final boolean isNotifyCallWithSsr() {
    return (Boolean) notifyCallWithSsr.getValue();
  }

  @Override
  public final boolean isNotifyCarrierConfigFailure() {
    return (Boolean) notifyCarrierConfigFailure.getValue();
  }

  @Override
  public final boolean isNotifyCarrierConfigOutOfSync() {
    return (Boolean) notifyCarrierConfigOutOfSync.getValue();
  }

  @Override
  public final boolean isNotifyCbrsDataDrop() {
    return (Boolean) notifyCbrsDataDrop.getValue();
  }

  /**
   * The last getter; it reads notifyCoverageFileFailure, which has default false.
   */
  @Override
  public final boolean isNotifyCoverageFileFailure() {
    return (Boolean) notifyCoverageFileFailure.getValue();
  }

  /**
   * Every field is assigned exactly once in the static initializer. Java's definite-assignment
   * rule for static finals makes a missed or repeated assignment a compile error.
   */
  public static final FlagValue notifyDataSetupFailure;
  public static final FlagValue notifyDataStallNoRx;
  public static final FlagValue notifyEsimDownloadFailure;
  public static final FlagValue notifyEsimTransferFailure;
  public static final FlagValue notifyExtremeCallDrop;
  public static final FlagValue notifyImsDebug;
  public static final FlagValue notifyImsFailurePlmnBlocked;
  public static final FlagValue notifyImsRegistrationStuck;
  public static final FlagValue notifyImsRegistrationStuckInWeakSignal;
  public static final FlagValue notifyIncorrectNetworkCapability;
  public static final FlagValue notifyLine1NumberError;
  public static final FlagValue notifyLongCallSetupDelay;
  public static final FlagValue notifyMmsFailure;
  public static final FlagValue notifyMmssmsDbLost;
  public static final FlagValue notifyNoImsRegistration;
  public static final FlagValue notifyNoImsRegistrationInWeakSignal;
  public static final FlagValue notifyNoImsVoiceCapability;
  public static final FlagValue notifyNoWfcRegistration;
  public static final FlagValue notifyOpportunisticDataFailure;
  public static final FlagValue notifyParisFailedDownload;
  public static final FlagValue notifyParisLoop;
  public static final FlagValue notifyParisPhenotypeCommitFailure;
  public static final FlagValue notifyProcessCrash;
  public static final FlagValue notifyQcrilIssue;
  public static final FlagValue notifyQnsWfcRegistrationFailure;
  public static final FlagValue notifyRadioIssue;
  public static final FlagValue notifyRadioPowerFailure;
  public static final FlagValue notifyRepeatedFallbackToCsCall;
  public static final FlagValue notifyRilIssue;
  public static final FlagValue notifySatelliteDebug;
  public static final FlagValue notifySconePhenotypeError;
  public static final FlagValue notifySimIssue;
  public static final FlagValue notifySmsFailure;
  public static final FlagValue notifyTelephonyDebug;
  public static final FlagValue notifyUndetectedSimIssue;
  public static final FlagValue notifyWfcPermanentFailure;
  public static final FlagValue notifyWfcRegistrationFailureInWeakSignal;
  public static final FlagValue notifyWifiConfigOtaFailure;
  public static final FlagValue useBetterBugReporting;
  /**
   * The only flag registered through longFlag, so it is the only field whose getter unboxes a
   * Long.
   */
  public static final FlagValue delayCallDropBugreportMillis;
  /**
   * The fields from here through notifyNoImsRegistrationForCarrierList are all registered with
   * FlagMessageParser(11) and read back as IdList.
   */
  public static final FlagValue delayedImsCallDropCauseAllowlist;
  public static final FlagValue betterBugAutoUploadIssueAllowlist;
  public static final FlagValue filteredDataFailCause;
  public static final FlagValue ignoredCallDropCause;
  public static final FlagValue notifyImsRegistrationStuckForCarrierList;
  public static final FlagValue notifyNoImsRegistrationForCarrierList;
  /**
   * Registered with FlagMessageParser(12). Getters cast its value to ValueList.
   */
  public static final FlagValue callDropCauseAllowlist;
  /**
   * Parser-12 fields continue from here through blockedUuids; their getters all cast to ValueList.
   */
  public static final FlagValue mmsFailedCauseAllowlist;
  public static final FlagValue smsFailedCauseAllowlist;
  public static final FlagValue betterBugAutoUploadUuidAllowlist;
  public static final FlagValue blocked1pAppNames;
  public static final FlagValue blockedUuids;
  /**
   * These two fields come from stringFlag, so their getters cast straight to String.
   */
  public static final FlagValue radioIssueAllowlist;
  public static final FlagValue radioIssueBlocklist;
  /**
   * Boolean flags continue from here to the end of the field list.
   */
  public static final FlagValue notify1stPartyBugreport;
  public static final FlagValue notifyBadCallQuality;
  public static final FlagValue notifyBadFeedback;
  public static final FlagValue notifyCallDrop;
  public static final FlagValue notifyCallSetupFailure;
  public static final FlagValue notifyCallStatsAnomaly;
  public static final FlagValue notifyCallWithSsr;
  public static final FlagValue notifyCarrierConfigFailure;
  public static final FlagValue notifyCarrierConfigOutOfSync;
  public static final FlagValue notifyCbrsDataDrop;
  public static final FlagValue notifyCoverageFileFailure;

  static {
    // One builder instance serves every registration below. withDefaults().build() returns the
    // object whose parsedFlag, booleanFlag, longFlag and stringFlag calls create the FlagValue
    // objects.
    SatelliteFlagBuilder builder = new SatelliteFlagBuilder().withDefaults().build();

    // The default is an encoded string, not readable text. Only FlagMessageParser(12) turns it
    // into a value.
    callDropCauseAllowlist = builder.parsedFlag(
            "CMBugreport__allowlist_call_drop_string_cause_for_bugreport",
            new FlagMessageParser(12),
            "ChBDT0RFX1VOU1BFQ0lGSUVECglJUCBDaGFuZ2U");

    // The short encoded default is decoded by parser 11 into the IdList that
    // getDelayedImsCallDropCauseAllowlist casts.
    delayedImsCallDropCauseAllowlist = builder.parsedFlag(
            "CMBugreport__allowlist_ims_call_drop_cause_for_delayed_bugreport",
            new FlagMessageParser(11),
            "CgLcCw");

    // A parser-12 flag registered with the empty string as its default.
    mmsFailedCauseAllowlist = builder.parsedFlag(
            "CMBugreport__allowlist_mms_failed_cause",
            new FlagMessageParser(12),
            "");

    // Read back by getSmsFailedCauseAllowlist, which is backed by this same field.
    smsFailedCauseAllowlist = builder.parsedFlag(
            "CMBugreport__allowlist_sms_failed_cause",
            new FlagMessageParser(12),
            "");

    // A parser-11 flag with an encoded default, exposed through
    // getBetterBugAutoUploadIssueAllowlist.
    betterBugAutoUploadIssueAllowlist = builder.parsedFlag(
            "CMBugreport__better_bug_auto_upload_issue_allowlist",
            new FlagMessageParser(11),
            "CgQuMjQ2");

    // A parser-12 flag with an empty default, exposed through getBetterBugAutoUploadUuidAllowlist.
    betterBugAutoUploadUuidAllowlist = builder.parsedFlag(
            "CMBugreport__better_bug_auto_upload_uuid_allowlist",
            new FlagMessageParser(12),
            "");

    blocked1pAppNames = builder.parsedFlag(
            "CMBugreport__blocked_1p_app_names",
            new FlagMessageParser(12),
            "");

    // The default is one encoded payload split across concatenated literals. Java folds constant
    // concatenation into a single string, so every piece must stay in order and unaltered, or the
    // parser receives a different payload.
    blockedUuids = builder.parsedFlag(
            "CMBugreport__blocked_uuids",
            new FlagMessageParser(12),
            "CiRlNDMzMDk3NS0xN2JlLTQzYjctODdkNi1kOWYyODFkMzMyN2EKJGU0MzMwOTc1LTE3YmUtNDNi"
                    + "Ny04N2Q2LWQ5ZjI4MWQzMzI3YgokZTQzMzA5NzUtMTdiZS00M2I3LTg3ZDYtZDlmMjgxZDMzMjdj"
                    + "CiRlNDMzMDk3NS0xN2JlLTQzYjctODdkNi1kYjg1ODFkMzMyN2MKJDQzMDQzNjAwLWVhN2EtNDRk"
                    + "Mi05YWU2LWE1OWE2N2FjNzhmNgokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTU4NDY3YWM3OGVi"
                    + "CiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4OTYKJDQzMDQzNjAwLWVhN2EtNDRk"
                    + "Mi05YWU2LWE1ODQ2N2FjNzhlZQokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTVhMTY3YWM3OGY1"
                    + "CiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4OTcKJDQzMDQzNjAwLWVhN2EtNDRk"
                    + "Mi05YWU2LWE1ODQ2N2FjNzhmNQokNDMwNDM2MDAtZWE3YS00NGQyLTlhZTYtYTVlNjY3YWM3OGVi"
                    + "CiQ0MzA0MzYwMC1lYTdhLTQ0ZDItOWFlNi1hNTg0NjdhYzc4ODcKJGYxNmU1NzAzLTYxMDUtNDM0"
                    + "MS05ZWIzLWU2ODE4OTE1NmViNAokZTkzYjA1ZTQtNmQwYS00NzU1LWE2ZGEtYTJkMmRiZmIxMGQ2"
                    + "CiRmYzE5NTZkZS1jMDgwLTQ1ZGUtODQzMS1hMWZhYWI2ODcxMTAKJGMyZDFhNjM5LTAwZTItNDU2"
                    + "MS05NjE5LTZhY2YzN2Q5MDU5MAokMzE2ZjM4MDEtZmEyMS00OTU0LWE0MmYtMDA0MWVhZGEzYjMx"
                    + "CiQ5MTUxZjBmYy0wMWRmLTRhZmItYjc0NC05YzQ1MjkwNTUyNDgKJDkxNTFmMGZjLTAxZGYtNGFm"
                    + "Yi1iNzQ0LTljNDUyOTA1NTI0OQokM2Y1NzhiNWMtNjRlOS0xMWViLWFlOTMtMDI0MmFjMTMwMDAy"
                    + "CiQ5ZjNiYzU1Yi1iZmE2LTRlMjYtYWZhYS01MDMxNDI2YTY2ZDEKJGQwZTRmYTFjLWM1N2ItNGJh"
                    + "NS1iNGI2LTg5NTU0ODcwMTJjYwokM2FhOTJhMmMtOTRlZC00NmEwLWE3NDQtZDZiMWRmZWMyYTU0"
                    + "CiQzYWE5MmEyYy05NGVkLTQ2YTAtYTc0NC1kNmIxZGZlYzJhNTUKJDNhYTkyYTJjLTk0ZWQtNDZh"
                    + "MC1hNzQ0LWQ2YjFkZmVjMmE1NgokOTE4ZjA5NzAtOWFhOS00YmNkLWEyOGUtZTQ5YTgzZmU3N2Q1"
                    + "CiQ5Zjc3NWJlYi1jNjM4LTQ0ZDItODMzYS04YzM4NzVmZWUyZDEKJDFmMjczZTlkLWIwOWMtNDZl"
                    + "Yi1hZDFjLTQyMWQwMWY2MTE2NAokNjJlZDI3MGYtZTEzOS00MThhLWE0MjctOGJjYzFiY2E4ZjIw"
                    + "CiQ2MmVkMjcwZi1lMTM5LTQxOGEtYTQyNy04YmNjMWJjYThmMjEKJGNlN2QxNDY1LWQ4ZTQtNDA0"
                    + "YS1iNzZmLWRlMmM2MGJlZTg0MwokYTE2ZmMxNWMtODE1Yi00OTA4LWI4ZTYtNWYzYmM3Y2JjMjBi"
                    + "CiQ3Njc4MGI1YS02MjNlLTQ4YTQtYmUzZi05MjVlMDUxNzdjOWMKJDRiMDkzOTg1LWM3OGYtNDVl"
                    + "My1hOWZlLTUzMTlmMzk3YjAyNQokZDU3ZDhhYWItZDcyMy00ODVlLWEwZGQtZDFhYmIwZjM0NmM4"
                    + "CiQ2NGI2ZDZiMC0zYzdjLTExZWUtYmU1Ni0wMjQyYWMxMjAwMDIKJDNmYmVjZDEyLTA1OWQtNGZk"
                    + "My04N2I3LTZjMzA3OTg5MWMyMwokNzc0NGY5MjAtZmI2NC00ZGIwLWJhNDctZGUwZWFlNDg1YTgx"
                    + "CiRmNWQ1Y2JlNi05YmQ2LTQwMDktYjc2NC00MmIxYjY0OWIxZGUKJDFjNGMxNWYzLWFiNGYtNDU5"
                    + "Yy1iOWVmLTQzZDI5ODhiYWU4MgokMGU0OWY4MmUtNmFjYy00OGE5LWIwODgtNjZjODI5NmMxZWI1"
                    + "CiRiZmFlNmMyZS1jYTJmLTQxMjEtYjE2Ny05Y2FkMjZhM2IzNTMKJGQ5YjM4NzcxLWZmMzYtNDE3"
                    + "Yi04NzIzLTIzNjNhODcwYzcwMgokNzc0NGY5MjAtZmI2NC00ZGIwLWJhNDctZGUwZWFlNDg1YTgy"
                    + "CiQyYmRkYTc0ZC0zY2Y0LTQ0YWQtYTg3Zi0yNGM5NjEyMTJhNmYKJDNlODlhM2RmLTM1MjQtNDVm"
                    + "YS1iNWYyLTBmYjBlNGM3N2VjNQokZjVmOTBlNGQtM2Q3My00ZjYzLWEwZjktY2JlMTk0MWNhNTdj");

    // The default 60000L is 60 seconds if read as milliseconds.
    delayCallDropBugreportMillis = builder.longFlag(
            "CMBugreport__delay_call_drop_bugreport_millis",
            60000L);

    // Encoded IdList default, parsed by FlagMessageParser(11) like the other IdList flags.
    filteredDataFailCause = builder.parsedFlag(
            "CMBugreport__filtered_data_fail_cause",
            new FlagMessageParser(11),
            "CgKPIA");

    // A parser-11 flag with an encoded default, read back as an IdList.
    ignoredCallDropCause = builder.parsedFlag(
            "CMBugreport__ignored_call_drop_cause_for_bugreport",
            new FlagMessageParser(11),
            "CgOB4AM");

    // The first boolean registration with default true.
    notify1stPartyBugreport = builder.booleanFlag(
            "CMBugreport__notify_1st_party_bugreport",
            true);

    notifyBadCallQuality = builder.booleanFlag(
            "CMBugreport__notify_bad_call_quality",
            false);

    notifyBadFeedback = builder.booleanFlag(
            "CMBugreport__notify_bad_feedback",
            false);

    notifyCallDrop = builder.booleanFlag(
            "CMBugreport__notify_call_drop",
            false);

    notifyCallSetupFailure = builder.booleanFlag(
            "CMBugreport__notify_call_setup_failure",
            false);

    notifyCallStatsAnomaly = builder.booleanFlag(
            "CMBugreport__notify_call_stats_anomaly",
            false);

    notifyCallWithSsr = builder.booleanFlag(
            "CMBugreport__notify_call_with_ssr",
            false);

    notifyCarrierConfigFailure = builder.booleanFlag(
            "CMBugreport__notify_carrier_config_failure",
            false);

    notifyCarrierConfigOutOfSync = builder.booleanFlag(
            "CMBugreport__notify_carrier_config_out_of_sync",
            false);

    notifyCbrsDataDrop = builder.booleanFlag(
            "CMBugreport__notify_cbrs_data_drop",
            false);

    notifyCoverageFileFailure = builder.booleanFlag(
            "CMBugreport__notify_coverage_file_failure",
            false);

    notifyDataSetupFailure = builder.booleanFlag(
            "CMBugreport__notify_data_setup_failure",
            false);

    notifyDataStallNoRx = builder.booleanFlag(
            "CMBugreport__notify_data_stall_no_rx",
            false);

    notifyEsimDownloadFailure = builder.booleanFlag(
            "CMBugreport__notify_esim_download_failure",
            false);

    notifyEsimTransferFailure = builder.booleanFlag(
            "CMBugreport__notify_esim_transfer_failure",
            false);

    notifyExtremeCallDrop = builder.booleanFlag(
            "CMBugreport__notify_extreme_call_drop",
            false);

    notifyImsDebug = builder.booleanFlag(
            "CMBugreport__notify_ims_debug",
            false);

    notifyImsFailurePlmnBlocked = builder.booleanFlag(
            "CMBugreport__notify_ims_failure_plmn_blocked",
            false);

    notifyImsRegistrationStuck = builder.booleanFlag(
            "CMBugreport__notify_ims_registration_stuck",
            false);

    // Its encoded default is decoded by parser 11 and returned as an IdList by
    // getNotifyImsRegistrationStuckForCarrierList.
    notifyImsRegistrationStuckForCarrierList = builder.parsedFlag(
            "CMBugreport__notify_ims_registration_stuck_for_carrier_list",
            new FlagMessageParser(11),
            "ChUBrw78CsEKown8DeIQ4g/hC6kPqw8");

    notifyImsRegistrationStuckInWeakSignal = builder.booleanFlag(
            "CMBugreport__notify_ims_registration_stuck_in_weak_signal",
            false);

    // Has default true, which matches the note on its getter.
    notifyIncorrectNetworkCapability = builder.booleanFlag(
            "CMBugreport__notify_incorrect_network_capability",
            true);

    notifyLine1NumberError = builder.booleanFlag(
            "CMBugreport__notify_line1_number_error",
            false);

    notifyLongCallSetupDelay = builder.booleanFlag(
            "CMBugreport__notify_long_call_setup_delay",
            false);

    notifyMmsFailure = builder.booleanFlag(
            "CMBugreport__notify_mms_failure",
            false);

    notifyMmssmsDbLost = builder.booleanFlag(
            "CMBugreport__notify_mmssms_db_lost",
            true);

    notifyNoImsRegistration = builder.booleanFlag(
            "CMBugreport__notify_no_ims_registration",
            false);

    // Empty default, parsed by FlagMessageParser(11).
    notifyNoImsRegistrationForCarrierList = builder.parsedFlag(
            "CMBugreport__notify_no_ims_registration_for_carrier_list",
            new FlagMessageParser(11),
            "");

    notifyNoImsRegistrationInWeakSignal = builder.booleanFlag(
            "CMBugreport__notify_no_ims_registration_in_weak_signal",
            false);

    notifyNoImsVoiceCapability = builder.booleanFlag(
            "CMBugreport__notify_no_ims_voice_capability",
            false);

    notifyNoWfcRegistration = builder.booleanFlag(
            "CMBugreport__notify_no_wfc_registration",
            false);

    notifyOpportunisticDataFailure = builder.booleanFlag(
            "CMBugreport__notify_opportunistic_data_failure",
            false);

    notifyParisFailedDownload = builder.booleanFlag(
            "CMBugreport__notify_paris_failed_download",
            false);

    notifyParisLoop = builder.booleanFlag(
            "CMBugreport__notify_paris_loop",
            false);

    notifyParisPhenotypeCommitFailure = builder.booleanFlag(
            "CMBugreport__notify_paris_phenotype_commit_failure",
            false);

    notifyProcessCrash = builder.booleanFlag(
            "CMBugreport__notify_process_crash",
            false);

    notifyQcrilIssue = builder.booleanFlag(
            "CMBugreport__notify_qcril_issue",
            false);

    builder.booleanFlag(
            "CMBugreport__notify_qns_debug",
            false);

    notifyQnsWfcRegistrationFailure = builder.booleanFlag(
            "CMBugreport__notify_qns_wfc_registration_failure",
            false);

    notifyRadioIssue = builder.booleanFlag(
            "CMBugreport__notify_radio_issue",
            false);

    notifyRadioPowerFailure = builder.booleanFlag(
            "CMBugreport__notify_radio_power_failure",
            false);

    notifyRepeatedFallbackToCsCall = builder.booleanFlag(
            "CMBugreport__notify_repeated_fallback_to_cs_call",
            false);

    notifyRilIssue = builder.booleanFlag(
            "CMBugreport__notify_ril_issue",
            false);

    notifySatelliteDebug = builder.booleanFlag(
            "CMBugreport__notify_satellite_debug",
            false);

    notifySconePhenotypeError = builder.booleanFlag(
            "CMBugreport__notify_scone_phenotype_error",
            false);

    notifySimIssue = builder.booleanFlag(
            "CMBugreport__notify_sim_issue",
            false);

    notifySmsFailure = builder.booleanFlag(
            "CMBugreport__notify_sms_failure",
            false);

    notifyTelephonyDebug = builder.booleanFlag(
            "CMBugreport__notify_telephony_debug",
            true);

    notifyUndetectedSimIssue = builder.booleanFlag(
            "CMBugreport__notify_undetected_sim_issue",
            false);

    notifyWfcPermanentFailure = builder.booleanFlag(
            "CMBugreport__notify_wfc_permanent_failure",
            false);

    notifyWfcRegistrationFailureInWeakSignal = builder.booleanFlag(
            "CMBugreport__notify_wfc_registration_failure_in_weak_signal",
            false);

    notifyWifiConfigOtaFailure = builder.booleanFlag(
            "CMBugreport__notify_wifi_config_ota_failure",
            false);

    // A stringFlag with the empty string as its default; no parser is involved.
    radioIssueAllowlist = builder.stringFlag(
            "CMBugreport__radio_issue_allowlist",
            "");

    builder.stringFlag(
            "CMBugreport__radio_issue_blacklist",
            "1:1,7,8,9,12,14,15,16,17,18,19,20,21");

    // The default is plain text with a colon and comma-separated numbers, and it is handed back
    // unchanged by getRadioIssueBlocklist.
    radioIssueBlocklist = builder.stringFlag(
            "CMBugreport__radio_issue_blocklist",
            "1:1,7,8,9,12,14,15,16,17,18,19,20,21");

    // Has default false and is read by isUseBetterBugReporting.
    useBetterBugReporting = builder.booleanFlag(
            "CMBugreport__use_better_bug_reporting",
            false);

    builder.parsedFlag(
            "CMBugreport__whitelist_call_drop_string_cause_for_bugreport",
            new FlagMessageParser(12),
            "ChBDT0RFX1VOU1BFQ0lGSUVECglJUCBDaGFuZ2U");
  }
}
