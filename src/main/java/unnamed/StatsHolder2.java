package unnamed;

/**
 * Holds a shared CallStatsAggregator in a public field.
 */
public final class StatsHolder2 {

  public static final String TAG = "eki";

  public static final StatsHolder2 INSTANCE = new StatsHolder2(0);

  /**
   * This stays null until some caller assigns it.
   */
  public CallStatsAggregator recorder;

  private StatsHolder2() {}

  public StatsHolder2(int i) {}
}
