package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DetermineContinuation extends ContinuationImpl {
    final MobileDataRecoveryService service;
    Object result;
    int flags;

    public DetermineContinuation(MobileDataRecoveryService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks a resume, so waitForServiceAvailable continues from this
        // continuation's saved state.
        flags |= Integer.MIN_VALUE;
        return service.waitForServiceAvailable(null, this);
    }
}
