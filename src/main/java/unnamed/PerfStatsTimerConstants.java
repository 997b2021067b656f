/*
 * Shares one WifiReceiverImpl2 built with argument 12 as a constant.
 */
package unnamed;

public final class PerfStatsTimerConstants {
    public static final WifiReceiverImpl2 TIMER_12 = new WifiReceiverImpl2(12);
}
