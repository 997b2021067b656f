/*
 * Serves the recovery flags from a RecoveryFlagsImpl that the constructor wraps; the static check
 * reads them through the shared instance.
 */
package unnamed;

public final class RecoveryModuleFlagsProvider implements ConfigProvider {
  public static final RecoveryModuleFlagsProvider instance = new RecoveryModuleFlagsProvider();
  private final ConfigProvider flagsProvider;

  @Override
  public final RecoveryFlags getFlags() {
    // The cast always holds: the constructor is the only place that assigns flagsProvider, and it
    // stores a FlagsHolder2.
    return (RecoveryFlags) ((FlagsHolder2) flagsProvider).value;
  }

  public RecoveryModuleFlagsProvider() {
    RecoveryFlagsImpl impl = new RecoveryFlagsImpl();
    flagsProvider = new FlagsHolder2(impl);
  }

  public static boolean isWakeUpAlarmForWfcRecoveryEnabled() {
    return instance.getFlags().isWakeUpAlarmForWfcRecoveryEnabled();
  }
}
