/*
 * Stand-in for Play services' TaskExecutors (com.google.android.gms.tasks), which no registry
 * serves apart from Play services themselves: the executor listeners run on when none is given.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each listener at once, on the thread that completes the task or adds the listener. */
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {
    }
}
