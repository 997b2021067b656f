/*
 * Stand-in for the context an outside experiment library (no registry serves it) evaluates its
 * conditions in: ExperimentEvaluator passes it to every FlagSource lookup. Nothing in the tree
 * shows its members, so it has none.
 */
package unnamed;

public interface ExperimentContext {
}
