/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the update message its write actor
 * queues (DiagnosticCoroutine kind 1): the transform, the ack completed with the result, the state
 * the update was made against, the caller's context and the extra settings. The queue's send
 * throws and nothing reads them, so none is kept.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class UpdateMessage {
    public UpdateMessage(Function2 transform, CompletableDeferred ack, DataState lastState,
            CoroutineContext callerContext, CallConfig config) {
    }
}
