/*
 * Stand-in for Play services' RuntimeExecutionException (com.google.android.gms.tasks), which no
 * registry serves apart from Play services themselves: what getResult throws for a failed task,
 * with the task's exception as its cause.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
