/*
 * Stand-in for the opt-in status of an outside experiment library (no registry serves it):
 * SamplingGate asks it for the time recorded for a context's id and compares that with the sampling
 * threshold. How the time is kept is not shown in the tree, so the lookup throws.
 */
package unnamed;

public abstract class OptInStatusFuture {
    public long timestampFor(Object id) {
        throw new UnsupportedOperationException("The experiment opt-in time lookup is not shown");
    }
}
