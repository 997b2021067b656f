/*
 * Stand-in for Play services' CancellationToken (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: tells whether its source cancelled it, and runs the
 * listeners added to it when it is cancelled.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationToken {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean cancelled;

    CancellationToken() {
    }

    public synchronized boolean isCancellationRequested() {
        return cancelled;
    }

    /** Runs listener once the token is cancelled, at once if it already is. */
    public void onCanceledRequested(Runnable listener) {
        synchronized (this) {
            if (!cancelled) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
