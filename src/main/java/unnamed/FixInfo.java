package unnamed;

/**
 * What a FixSnapshot holds about its fix beside the state. Nothing in the tree reads a member of
 * it, so it has none.
 */
public final class FixInfo {
}
