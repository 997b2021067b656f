package unnamed;

/**
 * Recovery flags, implemented by RecoveryFlagsImpl and reached through RecoveryFlagsProvider2.
 */
public interface RecoveryFlags {
  public CallState2 getModulesToContinueRecoveryOnActionFailure();

  public boolean isWakeUpAlarmForWfcRecoveryEnabled();
}
