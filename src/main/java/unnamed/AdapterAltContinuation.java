/*
 * Resumes SuspendLambdaAdapter's a by storing the resumed value in result, flagging label, then
 * calling a with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AdapterAltContinuation extends nkj {
    public Object result;
    public int label;
    final SuspendLambdaAdapter owner;

    public AdapterAltContinuation(SuspendLambdaAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        // ORing keeps the low bits, so a label of 1 becomes 0x80000001 before a runs.
        return this.owner.a(null, this);
    }
}
