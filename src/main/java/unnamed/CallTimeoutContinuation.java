/*
 * Continuation for DiagnosticCallTestServiceImpl.updateCallTestUi that keeps the connection,
 * timeout and last result between suspensions. b stores the result, sets the sign bit of label and
 * calls updateCallTestUi again with null, zero and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CallTimeoutContinuation extends nkj {
    CallEndpoint2 connection;
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object result;
    long timeout;

    public CallTimeoutContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCallTestUi(null, 0L, this);
    }
}
