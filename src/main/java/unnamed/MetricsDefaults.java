package unnamed;

/**
 * The class SubIdPredicate mode 1 (ImsIssueLogger's tracked-issue match) loads by reading
 * defaultValue before it compares; nothing else of it is shown, so it holds only that value.
 */
final class MetricsDefaults {
    static final int defaultValue = 0;

    private MetricsDefaults() {
    }
}
