package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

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
            throw new ContinuationException(exception);
        }
        return result;
    }

    public boolean isCanceled() {
        return false;
    }

    /** Runs listener once the task is complete; this task is complete from the start. */
    protected void whenComplete(TaskListenerQueue.Listener listener) {
        listener.onComplete(this);
    }

    /** Hands the result to listener on executor once the task succeeds. */
    public PhenotypeTask addSuccessListener(Executor executor, SuccessCallback listener) {
        whenComplete(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
        return this;
    }

    /** The same, with listener run at once on the thread that completes the task or adds it. */
    public PhenotypeTask addSuccessListener(SuccessCallback listener) {
        return addSuccessListener(TaskExecutors.DIRECT, listener);
    }

    /** Hands the failure to listener on executor once the task fails (not when canceled). */
    public PhenotypeTask addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
        return this;
    }

    /** The same, with listener run at once on the thread that completes the task or adds it. */
    public PhenotypeTask addFailureListener(FailureListener listener) {
        return addFailureListener(TaskExecutors.DIRECT, listener);
    }

    /** Tells listener on executor once the task is canceled. */
    public PhenotypeTask addCanceledListener(Executor executor, CanceledListener listener) {
        whenComplete(task -> {
            if (task.isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    /** Tells listener on executor once the task is complete, however it ended. */
    public PhenotypeTask addListener(Executor executor, TaskListenerQueue.Listener listener) {
        whenComplete(task -> executor.execute(() -> listener.onComplete(task)));
        return this;
    }

    /** Runs listener on the calling thread once the task is complete, success or not. */
    public PhenotypeTask addCompleteListener(TaskListenerQueue.Listener listener) {
        return addListener(TaskExecutors.DIRECT, listener);
    }

    public Exception getException() {
        return exception;
    }
}
