/*
 * Stand-in for Room's pooled connection (androidx.room.coroutines.PooledConnectionImpl, internal to
 * room-runtime 2.7) as the bundled copy of Room's connection pool names it: the connection it
 * wraps (database), its prepared-statement step (execute, Room's usePrepared) and its transaction
 * step (process, Room's withTransaction). The copy's coroutine element (ContextElement), its
 * continuations and lambdas (LookupContinuation, ProcessContinuation, TransactionBlock,
 * ExecuteLambda) and DelegatingSession reach it; nothing in the app makes one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionDelegate {
    /** The connection the pool handed out. */
    public final Database database;

    public SessionDelegate(Database database) {
        this.database = database;
    }

    /**
     * Prepares sql on the connection, gives the statement to block and closes it on both paths;
     * returns what block returned. It never suspends.
     */
    public Object execute(String sql, Function1 block, Continuation continuation) {
        SqlCursor cursor = database.query(sql);
        Throwable failure = null;
        try {
            return block.invoke(cursor);
        } catch (Throwable throwable) {
            failure = throwable;
            throw throwable;
        } finally {
            ArrayEquality.closeResource(cursor, failure);
        }
    }

    /** Runs block in a transaction of the given type. Not written: nothing in the app reaches it. */
    public Object process(SessionScope type, Function2 block, Continuation continuation) {
        throw new UnsupportedOperationException("Room transaction copy: not written");
    }
}
