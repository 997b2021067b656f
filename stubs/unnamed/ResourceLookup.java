/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils reads the Android resources from it (a composition local read); how is not
 * shown.
 */
package unnamed;

public interface ResourceLookup {
    Object get(Object key);
}
