package unnamed;

/**
 * Recovery flags, implemented by RecoveryFlagsImpl and reached through RecoveryModuleFlagsProvider.
 */
public interface RecoveryFlags {
  public IdList getModulesToContinueRecoveryOnActionFailure();

  public boolean isWakeUpAlarmForWfcRecoveryEnabled();
}
