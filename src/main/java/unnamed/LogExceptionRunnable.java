/*
 * Wraps a runnable so any throwable it raises is logged at SEVERE with the task's description and
 * then rethrown.
 */
package unnamed;

import com.google.common.base.Throwables;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    private final Runnable task;
    private static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());

    public LogExceptionRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            logger.logp(Level.SEVERE, "io.grpc.internal.LogExceptionRunnable", "run", "Exception while executing runnable " + this.task.toString(), e);
            // Unchecked throwables leave unchanged; a checked one, which run cannot declare, is
            // wrapped in AssertionError.
            Throwables.throwIfUnchecked(e);
            throw new AssertionError(e);
        }
    }

    public final String toString() {
        return "LogExceptionRunnable(" + this.task.toString() + ")";
    }
}
