package unnamed;

/**
 * Wraps one RecoveryFlagsImpl in a FlagsHolder2. getFlags downcasts and reads value on each call.
 */
public final class RecoveryFlagsProvider2 implements ConfigProvider {
  /**
   * A public eager singleton, created at class load and used by the static helper.
   */
  public static final RecoveryFlagsProvider2 instance = new RecoveryFlagsProvider2();
  private final ConfigProvider flagsProvider;

  @Override
  public final RecoveryFlags getFlags() {
    return (RecoveryFlags) ((FlagsHolder2) flagsProvider).value;
  }

  public RecoveryFlagsProvider2() {
    RecoveryFlagsImpl impl = new RecoveryFlagsImpl();
    flagsProvider = new FlagsHolder2(impl);
  }

  /**
   * A static shortcut that reads the WFC recovery flag on every call.
   */
  public static boolean isWakeUpAlarmForWfcRecoveryEnabled() {
    return instance.getFlags().isWakeUpAlarmForWfcRecoveryEnabled();
  }
}
