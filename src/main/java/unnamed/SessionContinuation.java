/*
 * Continuation for DiagnosticCallTestServiceImpl.setupCallTestSession that keeps the last result.
 * b stores the resumed value, sets the sign bit of label to mark a resumption, and calls
 * setupCallTestSession again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SessionContinuation extends nkj {
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object result;

    public SessionContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setupCallTestSession(null, this);
    }
}
