/*
 * Stand-in for Play services' SuccessContinuation (com.google.android.gms.tasks), which no
 * registry serves apart from Play services themselves: makes the task that follows from a
 * successful task's result.
 */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
