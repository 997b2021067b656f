/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils hands it to the mergeable key: the merge policy of a semantics property; no
 * member of it is read.
 */
package unnamed;

public class PropertyMerger {
}
