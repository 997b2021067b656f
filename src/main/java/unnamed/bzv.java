package unnamed;

import androidx.room.ObservedTableStates;
import androidx.room.Transactor;
import androidx.room.TriggerBasedInvalidationTracker;
import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The transaction block of the copied trigger-sync step (MobileDataTrackerLambda kind 1): for each
 * table whose observed state changed it starts or stops tracking the table on the connection. It is
 * the served Room's own sync block (TriggerBasedInvalidationTracker's syncTriggers transaction
 * lambda, package-private there), built reflectively; invoke runs it in the transaction scope.
 */
public final class bzv implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> block;

    @SuppressWarnings("unchecked")
    public bzv(ObservedTableStates.ObserveOp[] tablesToSync, TriggerBasedInvalidationTracker tracker,
            Transactor connection, Continuation continuation) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.room.TriggerBasedInvalidationTracker$syncTriggers$2$1$1")
                    .getDeclaredConstructor(ObservedTableStates.ObserveOp[].class,
                            TriggerBasedInvalidationTracker.class, Transactor.class, Continuation.class);
            constructor.setAccessible(true);
            this.block = (Function2<Object, Object, Object>)
                    constructor.newInstance(tablesToSync, tracker, connection, continuation);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public Object invoke(Object transactionScope, Object continuation) {
        return block.invoke(transactionScope, continuation);
    }
}
