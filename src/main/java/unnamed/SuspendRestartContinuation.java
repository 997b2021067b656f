/*
 * Continuation for TestRunner.runTransfers: it stores the resume result, sets the sign bit of
 * resultState, and re-enters runTransfers with null arguments so it continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendRestartContinuation extends ContinuationBase {
    final TestRunner outer;
    Object result;
    String secondArg;
    Object firstArg;
    int resultState;

    public SuspendRestartContinuation(TestRunner outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.runTransfers(null, null, this);
    }
}
