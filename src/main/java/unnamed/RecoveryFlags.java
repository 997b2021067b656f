package unnamed;

/**
 * Recovery flags, implemented by RecoveryFlagsImpl and reached through RecoveryFlagsProvider2.
 */
public interface RecoveryFlags {
  public IdList getModulesToContinueRecoveryOnActionFailure();

  public boolean isWakeUpAlarmForWfcRecoveryEnabled();
}
