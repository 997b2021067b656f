/*
 * Exposes a SessionDelegate through the ConnectionSource and SessionRunner interfaces: execute
 * forwards its SQL, block and continuation unchanged, and getDatabase returns the delegate's
 * database field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DelegatingSession implements ConnectionSource, SessionRunner {

    final SessionDelegate delegate;

    public DelegatingSession(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object execute(String sql, Function1 block, Continuation continuation) {
        return delegate.execute(sql, block, continuation);
    }

    @Override
    public final Database getDatabase() {
        return delegate.database;
    }
}
