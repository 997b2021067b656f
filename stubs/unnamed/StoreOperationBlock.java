/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the block that runs a StoreOperation on its store
 * (SconeCoroutine kind 1 hands it to LockRunner). Not in the tree: throws when run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class StoreOperationBlock implements Function1<Object, Object> {
    public StoreOperationBlock(StoreOperation operation, Object store, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException("bundled DataStore store operation");
    }
}
