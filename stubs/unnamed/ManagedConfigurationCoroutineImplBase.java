/*
 * Stand-in for the coroutine server base that gRPC's Kotlin stub generator writes for the managed
 * configuration service, from a service definition that no registry serves. It keeps the
 * server's coroutine context and declares the one call its implementation answers: the stream of
 * private network profiles. It binds no gRPC service.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public abstract class ManagedConfigurationCoroutineImplBase {
    /** The context the server runs its calls in. */
    public final CoroutineContext context;

    protected ManagedConfigurationCoroutineImplBase(CoroutineContext context) {
        this.context = context;
    }

    /** The private network profiles, again each time they change. */
    public abstract Flow<List<RestrictionProto>> createBlockingStub();
}
