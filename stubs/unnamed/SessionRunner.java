/*
 * Stand-in for Room's pooled connection interface (androidx.room.PooledConnection, whose usePrepared
 * the bundled copy of Room's connection pool names execute): DelegatingSession implements it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SessionRunner {
    /** Prepares sql, gives the statement to block and returns what block returned. */
    Object execute(String sql, Function1 block, Continuation continuation);
}
