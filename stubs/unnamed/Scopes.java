/*
 * Stand-in for the lock runner of the DataStore copy the first commit bundles from another version
 * than the served androidx.datastore: DataStoreUpdateWorkContinuation runs the copy's locked update
 * body (DataStoreUpdateContinuation) through it. Its behaviour is the bundled copy's own and not in
 * the tree, and nothing in the app builds that store, so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Scopes {
    private Scopes() {}

    public static Object runInScope(Function1 block, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore lock runner");
    }
}
