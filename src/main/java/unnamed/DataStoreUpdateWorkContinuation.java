/*
 * Starts one DataStore update by building a DataStoreUpdateContinuation from the store, context
 * and block, running it through Scopes.runInScope and returning the value that update produces.
 * label is 0 on first entry and 1 on resume, when the delivered value is returned unchanged.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class DataStoreUpdateWorkContinuation extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final CoroutineContext scope;
    final Function2 block;
    final Object transform;
    final DataStoreImpl store;

    public DataStoreUpdateWorkContinuation(final DataStoreImpl store, final Object transform, final CoroutineContext scope, final Function2 block, final Continuation continuation) {
        super(1, continuation);
        this.store = store;
        this.transform = transform;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // throwOnFailure runs before the label check, so a failed resume rethrows instead of
        // returning the failure as a value.
        ResultKt.throwOnFailure(o);
        if (label != 0) {
            return o;
        }
        // The update is built with no completion; its invoke makes a new instance bound to
        // whatever continuation it is given.
        final DataStoreUpdateContinuation update = new DataStoreUpdateContinuation(this.store, this.scope, this.block, null);
        this.label = 1;
        final Object result = Scopes.runInScope(update, this);
        if (result == coROUTINE_SUSPENDED) {
            return coROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override
    public final Object invoke(final Object o) {
        return new DataStoreUpdateWorkContinuation(this.store, this.transform, this.scope, this.block, (Continuation) o).invokeSuspend(Unit.INSTANCE);
    }
}
