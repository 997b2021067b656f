/*
 * A cancellation handler that, whatever the cause, drops one waiting continuation from its
 * FrameLatch's waiter list under the latch's lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** On cancellation, takes a waiting continuation out of its latch's waiters (variant 1). */
public final class FrameLatchWaiterRemover implements Function1<Throwable, Unit> {
    private final FrameLatch latch;
    private final Continuation<Unit> continuation;
    private final int variant;

    public FrameLatchWaiterRemover(FrameLatch latch, Continuation<Unit> continuation, int variant) {
        this.latch = latch;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Takes the same lock a that FrameLatch.a() uses; remove drops only the first match and
        // does nothing when the continuation is already gone.
        synchronized (latch.a) {
            latch.b.remove(continuation);
        }
        return Unit.INSTANCE;
    }
}
