/*
 * Continuation for DiagnosticCallTestServiceImpl.reportCallTestResult that keeps the connection,
 * callback proxy, session state, timeout and last result between suspensions. b stores the result,
 * flags label and calls reportCallTestResult again with nulls, zero and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TimeoutContinuation extends nkj {
    CallEndpoint2 connection;
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object result;
    CallTestCallbackProxy listener;
    CallTestSessionState session;
    long timeout;

    public TimeoutContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportCallTestResult(null, null, null, 0L, this);
    }
}
