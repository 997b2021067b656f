/*
 * Stand-in for the list of failures that one feature's result holds (FeatureErrors.items), as
 * DownloadHelpers.collectFailures reads it.
 */
package unnamed;

public interface ErrorList {
    boolean isEmpty();

    Object get(int index);
}
