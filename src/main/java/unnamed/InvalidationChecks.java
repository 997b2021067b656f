package unnamed;

import androidx.room.PooledConnection;
import androidx.room.TriggerBasedInvalidationTracker;
import com.google.common.base.Throwables;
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
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
