package unnamed;

import androidx.room.PooledConnection;
import androidx.room.TriggerBasedInvalidationTracker;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;

/**
 * The copied invalidation check (SuspendBlock variant 0, the transaction block of Room's
 * notifyInvalidation) reads the tables invalidated since the last check on the connection it is
 * given; the served TriggerBasedInvalidationTracker keeps checkInvalidatedTables private, so it is
 * called reflectively, as {@link LottieViews} reads private fields.
 */
public final class InvalidationChecks {
    private InvalidationChecks() {
    }

    public static Object checkInvalidatedTables(TriggerBasedInvalidationTracker tracker,
            PooledConnection connection, Continuation continuation) {
        try {
            Method method = TriggerBasedInvalidationTracker.class.getDeclaredMethod(
                    "checkInvalidatedTables", PooledConnection.class, Continuation.class);
            method.setAccessible(true);
            return method.invoke(tracker, connection, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
