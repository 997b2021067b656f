/*
 * Stand-in for the private update block of the served DataStore (DataStoreImpl) that the copied
 * DataStore code in SuspendLambdaImpl case 4 runs in a coroutine scope (the first commit names it
 * RegionTagTask, a name the satellite enablement task keeps). The served library does not expose
 * the block and nothing builds that case, so invoking it throws.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateBlock implements Function2<Object, Object, Object> {
    public DataStoreUpdateBlock(DataStoreImpl dataStore, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("DataStore update block is private to the served library");
    }
}
