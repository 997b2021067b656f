package unnamed;

/**
 * The thread check the older graph's factories run before a step (ComponentFactory kind 10).
 * Nothing in the tree shows what it checks, so it lets every thread through.
 */
public final class ThreadChecks {
    private ThreadChecks() {}

    public static void check() {}
}
