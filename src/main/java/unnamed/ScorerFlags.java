package unnamed;

/** The Wi-Fi scorer service's WifiUsabilityScorer__ flags under the names it reads them by. */
public final class ScorerFlags {
    private ScorerFlags() {}

    /** The scoring model the service loads. */
    public static long modelId() {
        return ((Number) WifiScorerFlags.modelId.get()).longValue();
    }

    /** Whether the scorer and its metrics write their debug log lines. */
    public static boolean isLogDebugEnabled() {
        return (Boolean) WifiScorerFlags.enableLogDebug.get();
    }
}
