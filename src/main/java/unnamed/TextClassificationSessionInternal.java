package unnamed;

/**
 * A continuation: runs once the task it follows is complete and returns the next result (or, for
 * continueWithTask, the next task). What it throws fails the task it completes.
 */
public interface TextClassificationSessionInternal {
    Object apply(PhenotypeTask task) throws Exception;
}
