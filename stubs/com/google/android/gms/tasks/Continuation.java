/*
 * Stand-in for Play services' Continuation (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: makes the result of the task that follows a
 * completed task.
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
