/*
 * Stand-in for one feature's result in the map DownloadHelpers.collectFailures walks: the
 * failures it met (empty: the feature succeeded).
 */
package unnamed;

public final class FeatureErrors {
    public final ErrorList items;

    public FeatureErrors(ErrorList items) {
        this.items = items;
    }
}
