/*
 * Stand-in for a condition message of an outside experiment library (no registry serves it): a
 * group that holds when any condition id in ids or any conjunction group in subGroups holds
 * (ExperimentEvaluator.matchesAnyGroup). Nothing in the tree builds or parses it, so it holds only
 * the fields ExperimentEvaluator reads.
 */
package unnamed;

import java.util.List;

public final class DisjunctionGroup {
    public IntList ids;
    public List<ConjunctionGroup> subGroups;
}
