/*
 * Backs CheckinFlags with one ConfigKey created once in the static block; the getter casts the
 * key's b() result to Long and unboxes it on every call.
 */
package unnamed;

/** Flag holding the statsd check-in interval, in hours. */
public final class StatsdCheckinFlags implements CheckinFlags {
  private static final ConfigKey statsdCheckinIntervalHours;

  static {
    ConfigBuilder instance = new ConfigBuilder().c().a();
    statsdCheckinIntervalHours = instance.f("Checkin__statsd_checkin_interval_hours", 0L);
  }

  @Override
  public final long getCheckinIntervalHours() {
    return ((Long) statsdCheckinIntervalHours.b()).longValue();
  }
}
