package unnamed;

/**
 * What a phenotype client call gives back: the call's result, or the exception it failed with.
 * The client answers in the calling thread, so a task is complete when the call returns. A task
 * completed later by its source is a CancelableResult.
 */
public class PhenotypeTask {
    private final Object result;
    private final Exception exception;

    protected PhenotypeTask() {
        this(null, null);
    }

    private PhenotypeTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static PhenotypeTask forResult(Object result) {
        return new PhenotypeTask(result, null);
    }

    public static PhenotypeTask forException(Exception exception) {
        return new PhenotypeTask(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws the failure, wrapped, when the call failed. */
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
