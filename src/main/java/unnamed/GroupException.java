package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The failures of a set of finished futures, thrown with the message of the step that needed them
 * all to succeed.
 */
public final class GroupException extends Exception {
    public final ImmutableList<Throwable> failures;

    public GroupException(String message, ImmutableList<Throwable> failures) {
        super(message, failures.isEmpty() ? null : failures.get(0));
        this.failures = failures;
    }

    /**
     * Throws with the given message when any of the futures, all of which must be done, failed or
     * was cancelled; returns quietly when none did.
     */
    public static void requireNonEmpty(Collection futures, String message) throws GroupException {
        ImmutableList.Builder<Throwable> failures = ImmutableList.builder();
        for (Object future : futures) {
            try {
                Futures.getDone((Future) future);
            } catch (ExecutionException e) {
                failures.add(e.getCause());
            } catch (CancellationException e) {
                failures.add(e);
            }
        }
        ImmutableList<Throwable> failed = failures.build();
        if (!failed.isEmpty()) {
            throw new GroupException(message, failed);
        }
    }
}
