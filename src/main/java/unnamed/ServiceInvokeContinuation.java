/*
 * Continuation used by PrivateNetworkManager.start: resuming it stores the result, sets the sign
 * bit of flags and calls start again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ServiceInvokeContinuation extends nkj {
    Object result;
    int flags;
    final PrivateNetworkManager service;

    public ServiceInvokeContinuation(PrivateNetworkManager service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return service.start(this);
    }
}
