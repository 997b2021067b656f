/*
 * Holds a LoggingFlagsDefaults inside a ConfigHolderImpl. get() casts the holder's value field
 * back to LoggingFlags, so the constructor and that cast must stay in step.
 */
package unnamed;

public final class LoggingFlagsProvider implements ConfigHolder2 {
  public static final LoggingFlagsProvider instance = new LoggingFlagsProvider();
  private final ConfigHolder2 delegate;

  public LoggingFlagsProvider() {
    LoggingFlagsDefaults loggingFlagsDefaults = new LoggingFlagsDefaults();
    this.delegate = new ConfigHolderImpl(loggingFlagsDefaults);
  }

  @Override
  public final LoggingFlags get() {
    return (LoggingFlags) ((ConfigHolderImpl) this.delegate).value;
  }
}
