/*
 * The resumption object for CallTestSessionImpl.startDiagnostic. It carries the resumed value and
 * a state label, and passes itself back into startDiagnostic.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CallTestContinuationF extends ContinuationBase {
    Object result;
    int label;
    final CallTestSessionImpl owner;

    public CallTestContinuationF(CallTestSessionImpl callTestSessionImpl, Continuation continuation) {
        super(continuation);
        this.owner = callTestSessionImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering startDiagnostic, which then receives both
        // fields through this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startDiagnostic(this);
    }
}
