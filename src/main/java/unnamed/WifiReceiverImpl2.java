package unnamed;

/**
 * The shared timer instances of the perf stats service, one per kind (PerfStatsTimerConstants
 * holds kind 12, PerfStatsTimerConstantsAlt kind 13). Nothing in the tree reads a member of
 * them, so the kind is taken and not kept.
 */
public final class WifiReceiverImpl2 {
    public WifiReceiverImpl2(int kind) {
    }
}
