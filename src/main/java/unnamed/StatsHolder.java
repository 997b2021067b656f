/*
 * A process-wide single instance holding one mutable SlidingWindowCounter slot.
 */
package unnamed;

public final class StatsHolder {
  public static final StatsHolder INSTANCE = new StatsHolder();
  public SlidingWindowCounter counter;
}
