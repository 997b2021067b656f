/*
 * Continuation frame for SerialWorkHelper.awaitRelease: a resume stores the result, flags stage,
 * and calls awaitRelease again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StateContinuation extends ContinuationBase {
    TimeoutCoroutine state;
    Object result;
    int retryIndex;
    int stage;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower stage bits.
        stage |= Integer.MIN_VALUE;
        return SerialWorkHelper.awaitRelease(null, 0, this);
    }

     public StateContinuation(Continuation completion) {
        super(completion);
    }
}
