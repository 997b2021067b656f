/*
 * Stand-in for a condition message of an outside experiment library (no registry serves it): a
 * group that holds when every condition id in ids and every disjunction group in groups holds
 * (ExperimentEvaluator.matchesGroup). Nothing in the tree builds or parses it, so it holds only the
 * fields ExperimentEvaluator reads.
 */
package unnamed;

import java.util.List;

public final class ConjunctionGroup {
    public IntList ids;
    public List<DisjunctionGroup> groups;
}
