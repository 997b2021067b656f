/*
 * Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: runs when a task succeeds, with its result.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
