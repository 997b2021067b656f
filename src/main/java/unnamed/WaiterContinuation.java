/*
 * Continuation for DiagnosticCallTestServiceImpl.pollForSessionResult that keeps an ObjectRef
 * waiter and the last result between suspensions. b stores the result, sets the sign bit of label
 * and calls pollForSessionResult again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

final class WaiterContinuation extends nkj {
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object result;
    ObjectRef waiter;

    public WaiterContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollForSessionResult(null, this);
    }
}
