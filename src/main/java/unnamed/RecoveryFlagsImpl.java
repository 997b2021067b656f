package unnamed;

public final class RecoveryFlagsImpl implements RecoveryFlags {
  /**
   * Declared before the static block and assigned inside it.
   */
  private static final ConfigKey wakeUpAlarmForWfcRecovery;

  static {
    ConfigBuilder builder = new ConfigBuilder().configure().applyDefaults();
    // The string passed in names the flag. It defaults to true.
    wakeUpAlarmForWfcRecovery = builder.createBooleanFlag("Pixelcare__enable_wake_up_alarm_for_wfc_recovery", true);
    // The encoded default goes to FlagMessageParser(17). The getter casts the result to IdList,
    // so the parser argument and that cast must change together.
    modulesToContinueRecoveryOnActionFailure = builder.createProtoFlag("Pixelcare__modules_to_continue_recovery_on_action_failure", new FlagMessageParser(17), "CgEG");
  }
  private static final ConfigKey modulesToContinueRecoveryOnActionFailure;

  @Override
  public final IdList getModulesToContinueRecoveryOnActionFailure() {
    return (IdList) modulesToContinueRecoveryOnActionFailure.get();
  }

  @Override
  public final boolean isWakeUpAlarmForWfcRecoveryEnabled() {
    return (Boolean) wakeUpAlarmForWfcRecovery.get();
  }
}
