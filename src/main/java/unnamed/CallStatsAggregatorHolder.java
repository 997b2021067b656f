/*
 * Offers one shared holder, INSTANCE, whose mutable recorder field starts null; the int
 * constructor ignores its argument.
 */
package unnamed;

public final class CallStatsAggregatorHolder {

  public static final String TAG = "eki";

  public static final CallStatsAggregatorHolder INSTANCE = new CallStatsAggregatorHolder(0);

  public CallStatsAggregator recorder;

  private CallStatsAggregatorHolder() {}

  public CallStatsAggregatorHolder(int i) {}
}
