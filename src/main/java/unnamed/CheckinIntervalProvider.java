/*
 * Exposes the statsd check-in interval through one shared instance: the constructor wraps a new
 * StatsdCheckinFlags in a FlagsHolder2, and the static getter reads that holder's flags field back
 * as CheckinFlags.
 */
package unnamed;

/** Static access to the statsd check-in interval flag. */
public final class CheckinIntervalProvider implements ConfigProvider {
  private static final CheckinIntervalProvider instance = new CheckinIntervalProvider();
  private final ConfigProvider delegate;

  public CheckinIntervalProvider() {
    StatsdCheckinFlags statsdCheckinFlags = new StatsdCheckinFlags();
    delegate = new FlagsHolder2(statsdCheckinFlags);
  }

  public static long getCheckinIntervalHours() {
    return instance.getFlags().getCheckinIntervalHours();
  }

  @Override
  public final CheckinFlags getFlags() {
    return (CheckinFlags) ((FlagsHolder2) delegate).flags;
  }
}
