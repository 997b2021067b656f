/*
 * Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: runs when a task completes, however it ended.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
