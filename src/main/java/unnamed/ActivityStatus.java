package unnamed;

/**
 * What CombineLambda kind 1 pairs with the current app activities of a diff. Nothing in the tree
 * makes one, reads it or shows its fields, so it has no members.
 */
public final class ActivityStatus {
}
