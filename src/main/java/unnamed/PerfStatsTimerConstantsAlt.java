/*
 * Shares one WifiReceiverImpl2 built with argument 13 as a constant.
 */
package unnamed;

public final class PerfStatsTimerConstantsAlt {
    public static final WifiReceiverImpl2 TIMER_13 = new WifiReceiverImpl2(13);
}
