package unnamed;

/**
 * The shared instances that CqeDefaults (kind 17) and Globals (kind 4) hold, one per kind.
 * Nothing in the tree reads a member of them, so the kind is taken and not kept.
 */
public final class CountingPool {
    public CountingPool(int kind) {
    }
}
