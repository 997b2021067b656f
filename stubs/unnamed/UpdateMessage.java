/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the update message its write actor
 * queues (DiagnosticCoroutine kind 1): the transform, the ack completed with the result, the state
 * the update was made against, the caller's context and the extra settings. Holds them only.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class UpdateMessage {
    public final Function2 transform;
    public final CompletableDeferred ack;
    public final DataState lastState;
    public final CoroutineContext callerContext;
    public final CallConfig config;

    public UpdateMessage(Function2 transform, CompletableDeferred ack, DataState lastState,
            CoroutineContext callerContext, CallConfig config) {
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
        this.config = config;
    }
}
