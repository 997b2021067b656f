/*
 * Continuation for DiagnosticCallTestServiceImpl.performIncomingCall that keeps the connection,
 * three untyped slots and the last result between suspensions. b stores the result, flags label
 * and calls performIncomingCall again with nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class HangUpContinuation extends nkj {
    CallEndpoint2 connection;
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object param1;
    Object param2;
    Object param3;
    Object result;

    public HangUpContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performIncomingCall(null, null, null, null, null, this);
    }
}
