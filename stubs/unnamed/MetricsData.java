/*
 * Stand-in for the metrics a logging library of the maker (no registry serves it) uploads through
 * its MetricsUploader; the first commit only passes it on, so it has no members here.
 */
package unnamed;

public final class MetricsData {
}
