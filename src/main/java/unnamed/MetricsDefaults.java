package unnamed;

/**
 * The class whose defaultValue SubIdPredicate mode 1 (ImsIssueLogger's tracked-issue match) reads
 * before it compares; nothing else of it is shown, so it holds only that value. It is a constant,
 * so the read does not load the class.
 */
final class MetricsDefaults {
    static final int defaultValue = 0;

    private MetricsDefaults() {
    }
}
