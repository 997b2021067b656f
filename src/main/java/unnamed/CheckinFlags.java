package unnamed;

/** Flags for the statsd check-in. */
public interface CheckinFlags {
  /**
   * The value is in hours, and StatsdCheckinFlags backs it with a static key.
   */
  long getCheckinIntervalHours();
}
