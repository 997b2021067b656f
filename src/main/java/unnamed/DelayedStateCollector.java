/*
 * Waits out the rest of a throttle window and then hands the queued value on. StateUpdateJob
 * builds it with the window start (timer), the window length and the time it was scheduled. It
 * launches it and stores the Job in the new queue entry, so a later value can cancel it before the
 * delay ends. After the delay it passes a DialerCodeCoroutine holding the consumer, value and
 * queue to ObjectsUtil.runSerially, with the same mutex that ThrottledStateConsumer uses for
 * StateUpdateJob.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

final class DelayedStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 until the delay has been started, 1 after it; a resumed call with 1 goes straight to the
     * hand-off.
     */
    int label;
    /**
     * Start of the throttle window: the earliest happenMillis of any entry this value superseded,
     * or nowMillis if none was superseded.
     */
    final Ref.LongRef timer;
    final long windowMillis;
    final long nowMillis;
    final NetworkEventHelper scope;
    final kotlinx.coroutines.sync.Mutex flow;
    final Consumer onUpdate;
    final Comparable value;
    final ThrottledStateConsumer queue;

    public DelayedStateCollector(
            Ref.LongRef timer,
            long windowMillis,
            long nowMillis,
            NetworkEventHelper scope,
            kotlinx.coroutines.sync.Mutex flow,
            Consumer onUpdate,
            Comparable value,
            ThrottledStateConsumer queue,
            Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
        this.windowMillis = windowMillis;
        this.nowMillis = nowMillis;
        this.scope = scope;
        this.flow = flow;
        this.onUpdate = onUpdate;
        this.value = value;
        this.queue = queue;
    }


    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each invoke builds a fresh copy through create, so label starts at 0 and the delay runs
        // again; a receiver that is not a CoroutineScope makes the cast throw.
        Continuation continuation = create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((DelayedStateCollector) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultHelper.throwOnFailure(result);
        if (i == 0) {
            // Wake time is timer.element + windowMillis. As StateUpdateJob builds it, timer is never
            // after nowMillis and never more than windowMillis before it, so the delay stays in
            // 0..windowMillis. For example, window 1000, timer 400 and now 900 give a 500 ms
            // delay.
            long j = this.timer.element + this.windowMillis;
            // label is set before delay, so when delay suspends and later resumes this method the
            // i == 0 branch is skipped and the wait is not repeated.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(j - this.nowMillis, this) == coroutineState) {
                return coroutineState;
            }
        }
        NetworkEventHelper coroutineScope = this.scope;
        kotlinx.coroutines.sync.Mutex flowCollector = this.flow;
        Consumer consumer = this.onUpdate;
        Comparable comparable = this.value;
        ThrottledStateConsumer mostRecentQueue = this.queue;

        DialerCodeCoroutine suspendLambda = new DialerCodeCoroutine(consumer, comparable, mostRecentQueue, null, 0);

        return ObjectsUtil.runSerially((CoroutineScope) coroutineScope.primary, flowCollector, suspendLambda);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new DelayedStateCollector(this.timer, this.windowMillis, this.nowMillis, this.scope, this.flow, this.onUpdate, this.value, this.queue, completion);
    }
}
