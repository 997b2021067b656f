/*
 * Stand-in for the store implementation of the DataStore copy the first commit bundles from
 * another version than the served androidx.datastore (its DataStoreImpl): ProcessStateContinuation's
 * case 1 (the store's read-and-init step, which nothing in the app builds) calls its cross-process
 * coordinator, its three-argument readState and its cached state, which the served DataStoreImpl
 * keeps private or shapes otherwise. DiagnosticCoroutine's case 1 (the copy's updateData body) reads
 * its in-memory state and write actor, and SconeCoroutine's case 0 (its update handler) its state
 * holder, its four-argument transformAndWrite and its read-and-init step; nothing in the app builds
 * those either. DataStoreUpdateContinuation (the copy's locked update body) reads the state and
 * writes the transformed value. Their behaviour is the bundled copy's own and not in the tree, so each call throws.
 */
package unnamed;

import androidx.datastore.core.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class BundledDataStoreImpl {
    /** The store's cached state. */
    public final Cache cache = new Cache();

    /** The in-memory state the update step reads (DiagnosticCoroutine kind 1). */
    public final StateCache stateCache = new StateCache();

    /** The write actor the update step queues on (DiagnosticCoroutine kind 1). */
    public final MessageActor actor = new MessageActor();

    /** The state the update handler checks before it writes (SconeCoroutine kind 0). */
    public final StateHolder stateHolder = new StateHolder();

    public Object transformAndWrite(Function2 transform, CoroutineContext callerContext, CompletableDeferred signal, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore transformAndWrite");
    }

    public Object readAndInitialize(Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore readAndInitialize");
    }

    public ProcessCoordinator getCoordinator() {
        throw new UnsupportedOperationException("bundled DataStore coordinator");
    }

    public Object readState(boolean requireLock, DataStoreAction readAction, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore readState");
    }

    public Object writeData(Object newData, boolean updateCache, Continuation continuation) {
        throw new UnsupportedOperationException("bundled DataStore writeData");
    }

    /** The store's current state as the served State types. */
    public static final class StateHolder {
        public State currentState() {
            throw new UnsupportedOperationException("bundled DataStore state holder");
        }
    }

    /** The in-memory state of the store. */
    public static final class StateCache {
        public DataState currentState() {
            throw new UnsupportedOperationException("bundled DataStore state cache");
        }
    }

    /** The cached state a read or write hands its snapshot to. */
    public static final class Cache {
        public Object update(DataSnapshot snapshot) {
            throw new UnsupportedOperationException("bundled DataStore cache update");
        }
    }
}
