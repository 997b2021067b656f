/*
 * Stand-in for the observer wrapper of the bundled Room copy's invalidation tracker (see
 * InvalidationTracker). RequestParsingFunction's branch 1 only casts to it; no member is called.
 */
package unnamed;

public final class ObserverWrapper {
}
