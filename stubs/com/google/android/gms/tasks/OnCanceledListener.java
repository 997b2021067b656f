/*
 * Stand-in for Play services' OnCanceledListener (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: runs when a task is canceled.
 */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
