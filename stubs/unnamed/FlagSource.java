/*
 * Stand-in for the condition source of an outside experiment library (no registry serves it):
 * ExperimentEvaluator asks it whether one condition, given by its stored id (number plus 2, 1 for
 * an unknown id), holds in an experiment context, and reads the answer's value; DefaultConfigHolder
 * wraps the default one.
 */
package unnamed;

public interface FlagSource {
    Result lookup(int conditionId, ExperimentContext context);

    /** The answer for one condition. */
    interface Result {
        boolean getValue();
    }
}
