/*
 * Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: runs when a task fails, with its exception.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
