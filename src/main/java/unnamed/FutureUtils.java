/*
 * Helpers for blocking on futures: waiting through interrupts without losing them, and pulling the
 * cause out of an ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils extends FutureUtils2 {
    public static final String tag = WorkManagerLogger.tagFor("WorkerWrapper");

    /**
     * Retries get() after each interrupt, then sets the thread's interrupt flag again before
     * returning or rethrowing, so the interrupt is delayed, not dropped.
     */
    public static final Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static final Throwable unwrapExecutionException(ExecutionException executionException) {
        Throwable cause = executionException.getCause();
        // Calling getClass() throws NullPointerException when the exception has no cause, so a
        // null is never returned.
        cause.getClass();
        return cause;
    }
}
