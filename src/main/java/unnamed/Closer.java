/*
 * Closes a stack of resources from its front, collecting failures: the first one becomes the
 * exception to rethrow, and later ones are added to it as suppressed. A caller sets thrown to an
 * exception already in flight, so that close attaches its own failures to it rather than throwing
 * them.
 */
package unnamed;

import com.google.common.base.Throwables;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

public final class Closer implements Closeable {
    public final Deque<Closeable> stack = new ArrayDeque<Closeable>(4);

    public Throwable thrown;

    @Override
    public void close() throws IOException {
        Throwable thrown = this.thrown;
        while (!stack.isEmpty()) {
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                } else if (thrown != e) {
                    try {
                        thrown.addSuppressed(e);
                    } catch (Throwable suppressFailed) {
                        CloserLogger.logger.logp(Level.WARNING, "com.google.common.io.Closer", "<init>",
                                "Suppressing exception thrown when closing "
                                        .concat(String.valueOf(String.valueOf(closeable))), e);
                    }
                }
            }
        }
        // If a primary exception was already recorded, nothing is thrown here. Otherwise the first
        // close failure is rethrown as is when it is an IOException or unchecked, and anything
        // else is wrapped.
        if (this.thrown == null && thrown != null) {
            Throwables.throwIfInstanceOf(thrown, IOException.class);
            Throwables.throwIfUnchecked(thrown);
            throw new AssertionError(thrown);
        }
    }
}
