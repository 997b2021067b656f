/*
 * Stand-in for the batching policy of the bundled connectivity-quality client: one shared
 * instance, made on first use, which BatchSelector keeps and selectBatch locks while it takes
 * entries from the backlog. BatchSelector calls no other member of it.
 */
package unnamed;

public final class BatchPolicy {
    public static volatile BatchPolicy instance;

    public BatchPolicy(int kind) {
    }
}
