/*
 * Reads a DataStore snapshot, runs the caller's block on its value in a given context, checks that
 * the old value was not changed in place, and writes the new value only when it differs from the
 * old one. Fields result and savedValue carry the new value and the snapshot across suspensions,
 * and label selects the resume point: 1 after the read, 3 after the transform, 4 after the write.
 * DataStoreUpdateWorkContinuation builds one of these and runs it through Scopes.runInScope.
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

final class DataStoreUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The new value, kept while the write is pending and returned when the body resumes at label
     * 4.
     */
    Object result;
    /**
     * The snapshot read at the start, held while the transform runs and cleared before the write.
     */
    Object savedValue;
    int label;
    final CoroutineContext scope;
    final DataStoreImpl store;
    final Function2 block;

    public DataStoreUpdateContinuation(final DataStoreImpl store, final CoroutineContext scope, final Function2 block, final Continuation continuation) {
        super(1, continuation);
        this.store = store;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object saved;
        transformed: {
            readDone: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                final Object result = this.result;
                                ResultKt.throwOnFailure(o);
                                return result;
                            }
                            saved = this.savedValue;
                            ResultKt.throwOnFailure(o);
                            break transformed;
                        }
                        saved = this.savedValue;
                        ResultKt.throwOnFailure(o);
                        break readDone;
                    }
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    final DataStoreImpl store = this.store;
                    final DataStoreAction a = new DataStoreAction(store, null, 5, null);
                    this.label = 1;
                    // The snapshot is returned at once or delivered on resume at label 1; both
                    // paths then store it in savedValue below.
                    o = ((BundledDataStoreImpl) (Object) store).readState(true, a, this);
                    if (o == coROUTINE_SUSPENDED) {
                        return coROUTINE_SUSPENDED;
                    }
                }
                final DataSnapshot snapshot = (DataSnapshot) (this.savedValue = (DataSnapshot) o);
                this.label = 2;
                if (coROUTINE_SUSPENDED == null) {
                    return null;
                }
                saved = snapshot;
                o = null;
            }
            final Object updateContext = o;
            // The transform is a case-0 CallTestSessionContinuation, which calls block with the
            // snapshot's value; it runs on scope, and what it returns becomes o, the candidate new
            // value.
            final CallTestSessionContinuation transform = new CallTestSessionContinuation(this.store, updateContext, this.block, (DataSnapshot) saved, null, 0);
            this.savedValue = saved;
            this.label = 3;
            o = CoroutineLauncher.withContext(this.scope, transform, this);
            if (o == coROUTINE_SUSPENDED) {
                return coROUTINE_SUSPENDED;
            }
        }
        // DataSnapshot keeps a hash of its value, with null counting as 0; recomputing it after
        // the transform detects a value changed in place, e.g. a recorded hash of 42 against a
        // current hash of 43 throws before anything is written.
        final DataSnapshot bol = (DataSnapshot) saved;
        final Object a2 = bol.value;
        int hashCode;
        if (a2 != null) {
            hashCode = a2.hashCode();
        }
        else {
            hashCode = 0;
        }
        if (hashCode != bol.hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
        // Only a value unequal to the old one under ArrayEquality.areEqual is written; an equal
        // value is returned without touching storage.
        if (!ArrayEquality.areEqual(a2, o)) {
            final DataStoreImpl store2 = this.store;
            // savedValue is cleared and result set before the write, because a resume at label 4
            // reads only result.
            this.savedValue = null;
            this.result = o;
            this.label = 4;
            if (((BundledDataStoreImpl) (Object) store2).writeData(o, true, this) == coROUTINE_SUSPENDED) {
                return coROUTINE_SUSPENDED;
            }
        }
        // The transform's output is returned whether or not a write took place.
        return o;
    }

    @Override
    public final Object invoke(final Object o) {
        return new DataStoreUpdateContinuation(this.store, this.scope, this.block, (Continuation) o).invokeSuspend(Unit.INSTANCE);
    }
}
