/*
 * Abstract unit of work; each subclass supplies the action that execute() runs.
 */
package unnamed;

public abstract class ReevaluationTask {
    public abstract void execute();
}
