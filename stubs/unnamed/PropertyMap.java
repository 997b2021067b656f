/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils marks it mergeable: a semantics configuration (SemanticsPropertyReceiver); no
 * member of it is read.
 */
package unnamed;

public class PropertyMap {
}
