package unnamed;

/**
 * Holds the graph's binding of the feature config marker the pointing and event helpers take (DownloadHelpers), made with no dependencies: cqm kind 11.
 */
public final class DownloadHelpersBindingHolder {
    public static final cqm a = new cqm(11);

    private DownloadHelpersBindingHolder() {}
}
