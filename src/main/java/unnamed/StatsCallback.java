package unnamed;

/**
 * Entry point of the application component for the perf stats startup receiver, which has no
 * fields to fill.
 */
public interface StatsCallback {
  void inject();

}
