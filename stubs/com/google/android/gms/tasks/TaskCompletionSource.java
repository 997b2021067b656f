/*
 * Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks), which no
 * registry serves apart from Play services themselves: makes a task and completes it: with a
 * result, an exception, or, when the cancellation token it was made with is cancelled, as
 * canceled.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    /** The task is canceled when token is, unless it completed before. */
    public TaskCompletionSource(CancellationToken token) {
        token.onCanceledRequested(task::trySetCanceled);
    }

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with result; throws IllegalStateException when it is already complete. */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    /** Fails the task with e; throws IllegalStateException when it is already complete. */
    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
