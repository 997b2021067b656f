/*
 * Stand-in for the thread check of an outside experiment and logging library (no registry serves
 * it), which SamplingGate and ClearcutEventLogger call before they read their flags. Which thread
 * it allows is not shown in the tree, so the check throws.
 */
package unnamed;

public final class ThreadGuard {
    private ThreadGuard() {}

    public static void checkThread() {
        throw new UnsupportedOperationException("The library's thread check is not shown");
    }
}
