/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the coroutine that drains its write
 * actor's queue (DiagnosticCoroutine kind 1 launches it for the first queued message). Not in the
 * tree: throws when run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ActorConsumer implements Function2<Object, Object, Object> {
    public ActorConsumer(MessageActor actor, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("bundled DataStore actor consumer");
    }
}
