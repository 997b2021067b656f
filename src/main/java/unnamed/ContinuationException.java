package unnamed;

/**
 * Thrown by a task's getResult when the task failed; its cause is the exception the task failed
 * with. A continuation that reads a failed task's result throws it, and the task the continuation
 * completes fails with that cause.
 */
public final class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
