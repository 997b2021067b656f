/*
 * Stores a resumed result, sets the sign bit of flags, and calls runRecoverySession again with 0
 * and nulls plus this continuation. The stateHolder, sessionId, config and preferredApn fields are
 * not written here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RecoveryContinuation extends ContinuationImpl {
    final MobileDataRecoveryService service;
    Object result;
    int flags;
    RecoveryProgressTracker stateHolder;
    String sessionId;
    RecoverMobileDataServiceCallbackProxy config;
    LabeledMessage preferredApn;

    public RecoveryContinuation(MobileDataRecoveryService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return service.runRecoverySession(0, null, null, null, this);
    }
}
