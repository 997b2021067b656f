/*
 * Stand-in for the map of each feature (FeatureName) to its result (FeatureErrors, or null when
 * the feature was not run) that DownloadHelpers.collectFailures walks.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FeatureResultMap extends LinkedHashMap {
}
