/*
 * Continuation that resumes AudioInjector.invokeWithRetry: it stores the resumed value, sets the
 * sign bit of resultFlags without touching other bits, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendContinuation extends nkj {
    final AudioInjector owner;
    Object result;
    int resultFlags;
    StreamAudioLambda nextTask;
    int state;

    public SuspendContinuation(AudioInjector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.invokeWithRetry(null, this);
    }
}
