/*
 * Creates one boolean flag at class initialization and unboxes its get() result on every
 * isSconeLoggingEnabled call.
 */
package unnamed;

public final class LoggingFlagsDefaults implements LoggingFlags {
  public static final Flag2 sconeLoggingEnabled = new FlagBuilder().withDefaults().configured().createBooleanFlag("Logging__scone_logging_enabled", true);

  @Override
  public final boolean isSconeLoggingEnabled() {
    return ((Boolean) sconeLoggingEnabled.get()).booleanValue();
  }
}
