/*
 * Gives static access to connectivity diagnostic and recovery values through one shared instance,
 * reachable as both INSTANCE and instance. The constructor wraps a new ConnectivityDiagnosticFlags
 * in a FlagsHolder2, and getFlags reads it back as DiagnosticFlags. flags, getRecoveryFlags and
 * every static method route through getFlags. Each static method returns whichever DiagnosticFlags
 * getter it calls, so read the delegated call, not the method name, to know which value comes
 * back.
 */
package unnamed;

/** Static access to the connectivity diagnostic and recovery flags. */
public final class RecoveryFlagsProvider implements ConfigProvider {
  public static final RecoveryFlagsProvider INSTANCE = new RecoveryFlagsProvider();
  /**
   * This is the same object as INSTANCE, assigned right after it during class initialization, so
   * both names always refer to one provider.
   */
  public static final RecoveryFlagsProvider instance = INSTANCE;
  public final DiagnosticFlags flags() { return getFlags(); }
  public final DiagnosticFlags getRecoveryFlags() { return getFlags(); }
  private final ConfigProvider delegate;

  public RecoveryFlagsProvider() {
    ConnectivityDiagnosticFlags connectivityDiagnosticFlags = new ConnectivityDiagnosticFlags();
    delegate = new FlagsHolder2(connectivityDiagnosticFlags);
  }

  /**
   * Yields the flags' call-diagnostic notification limit, passed through unchanged with no unit
   * conversion.
   */
  public static long getRecoveryTimeoutMs() {
    return INSTANCE.getFlags().getCallDiagnosticNotificationLimit();
  }

  public static long getRecoveryDelayMs() {
    return INSTANCE.getFlags().getInitialCheckExpectedTimeMs();
  }

  public static long getRecoveryWindowMs() {
    return INSTANCE.getFlags().getInsightWaitTimeoutMs();
  }

  public static long getRetryIntervalMs() {
    return INSTANCE.getFlags().getRecoveryActionTriggerExpectedTimeMs();
  }

  public static long getBackoffMs() {
    return INSTANCE.getFlags().getRecoveryImsWaitTimeoutMs();
  }

  /**
   * Yields the flags' recovery OTA completion polling interval, unchanged.
   */
  public static long getMaxRetryCount() {
    return INSTANCE.getFlags().getRecoveryOtaCompletionPollingIntervalMs();
  }

  public static long getMinWaitMs() {
    return INSTANCE.getFlags().getRecoveryOtaCompletionTimeoutMs();
  }

  public static long getPollIntervalMs() {
    return INSTANCE.getFlags().getRecoveryPhoneNumberWaitTimeoutMs();
  }

  public static long getSampleWindowMs() {
    return INSTANCE.getFlags().getRecoveryServiceLostTimeoutMs();
  }

  public static long getHoldTimeMs() {
    return INSTANCE.getFlags().getRecoveryWaitTimeoutMs();
  }

  /**
   * This returns the IdList list as the flags give it, with no filtering here.
   */
  public static IdList getExcludedCarrierList() {
    return INSTANCE.getFlags().getCallTestAnswerElsewhereDisconnectCauses();
  }

  /**
   * Yields isCallTestIgnoreRemoteDetectedNotHangupTimeout from the flags, unchanged.
   */
  public static boolean isRetryEnabled() {
    return INSTANCE.getFlags().isCallTestIgnoreRemoteDetectedNotHangupTimeout();
  }

  public static boolean isRecoveryEnabled() {
    return INSTANCE.getFlags().isEnableContextBasedRecovery();
  }

  public static boolean isFallbackEnabled() {
    return INSTANCE.getFlags().isEnableDiagnosticInInternationalRoaming();
  }

  public static boolean isReportingEnabled() {
    return INSTANCE.getFlags().isEnableRecoveryApnDiagnostic();
  }

  public static boolean isCheckEnabled() {
    return INSTANCE.getFlags().isEnableRecoveryOtaCheck();
  }

  public static boolean isSkipEnabled() {
    return INSTANCE.getFlags().isEnableRecoveryPhoneNumberWait();
  }

  public static boolean isBlockEnabled() {
    return INSTANCE.getFlags().isEnableRecoveryRebootModem();
  }

  public static boolean isNotifyEnabled() {
    return INSTANCE.getFlags().isEnableTestMode();
  }

  @Override
  public final DiagnosticFlags getFlags() {
    // The cast holds because delegate, a final field, is set only once, to a FlagsHolder2, in the
    // constructor.
    return (DiagnosticFlags) ((FlagsHolder2) delegate).flags;
  }
}
