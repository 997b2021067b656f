/*
 * Stand-in for the context an outside experiment library (no registry serves it) evaluates its
 * conditions in: ExperimentEvaluator passes it to every FlagSource lookup, and SamplingGate reads
 * its id to ask for the opt-in time. Nothing in the tree shows the id's type or how a context is
 * made.
 */
package unnamed;

public abstract class ExperimentContext {
    public Object id;
}
