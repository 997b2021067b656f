/*
 * Per-value step of the throttle, submitted through ObjectsUtil.runSerially with the queue's mutex
 * each time ThrottledStateConsumer accepts a value. It prunes the queue's entries, then takes one
 * of three paths. When nothing is pending and the value is not below lastValue, it delivers at
 * once or just records the value. When the value matches the last queued value, it records it
 * without scheduling. Otherwise it launches a DelayedStateCollector that delivers after the
 * window. Each path appends one Meta(value, now, job) to entries, which later calls prune.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

final class StateUpdateJob extends SuspendLambda implements Function2<Object, Object, Object>  {

    final NetworkEventHelper scope;
    final ThrottledStateConsumer queue;
    final long windowMillis;
    final Function2 comparator;
    final Comparable value;
    final Consumer onUpdate;
    final kotlinx.coroutines.sync.Mutex flow;

    public StateUpdateJob(
            NetworkEventHelper scope, ThrottledStateConsumer queue,
            long windowMillis, Function2 comparator, Comparable value, Consumer onUpdate, kotlinx.coroutines.sync.Mutex flow, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.queue = queue;
        this.windowMillis = windowMillis;
        this.comparator = comparator;
        this.value = value;
        this.onUpdate = onUpdate;
        this.flow = flow;
    }


    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((StateUpdateJob) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        long now = SystemClock.elapsedRealtime();
        Ref.LongRef earliest = new Ref.LongRef();
        earliest.element = now;
        // entries is the queue's own list, changed in place; items are appended, so the last
        // element is the most recent value.
        List entries = queue.entries;
        // Drops expired entries and entries superseded by the new value
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Meta meta = (Meta) iterator.next();
            long older = meta.happenMillis;
            // Entries older than the window expire: with a window of 1000, an entry from 200 is
            // dropped at now 1201 but kept at now 1200. Its pending delivery, if any, is
            // cancelled.
            if (older + windowMillis < now) {
                Job job = meta.job;
                if (job != null) {
                    job.cancel(null);
                }
                iterator.remove();
            } else if (((Number) comparator.invoke(value, meta.value)).intValue() > 0) {
                earliest.element = Math.min(older, earliest.element);
                Job job = meta.job;
                if (job != null) {
                    job.cancel(null);
                }
                iterator.remove();
            }
        }
        Comparable lastValue = queue.lastValue;
        // lastValue is compared only when nothing is pending. An equal value is recorded without
        // calling onUpdate, and a greater one is delivered at once and becomes lastValue. A lower
        // value, or any value while lastValue is still null, falls through.
        if (entries.isEmpty() && lastValue != null) {
            Function2 comparator2 = this.comparator;
            Comparable comparable = this.value;
            if (((Number) comparator2.invoke(comparable, lastValue)).intValue() >= 0) {
                if (((Number) comparator2.invoke(comparable, lastValue)).intValue() > 0) {
                    this.onUpdate.accept(comparable);
                    queue.lastValue = comparable;
                }
                entries.add(new Meta(comparable, now, null));
                return Unit.INSTANCE;
            }
        }
        if (!entries.isEmpty()) {
            Object lastQueuedValue = ((Meta) CoroutineLauncher.last(entries)).value;
            Comparable comparable2 = this.value;
            // A repeat of the last queued value relies on the delivery already scheduled for that
            // entry, so no second job is launched.
            if (EqualityChecks.areEqual(lastQueuedValue, comparable2)) {
                entries.add(new Meta(comparable2, now, null));
                return Unit.INSTANCE;
            }
        }
        NetworkEventHelper coroutineScope = this.scope;
        long window = this.windowMillis;
        kotlinx.coroutines.sync.Mutex flowCollector = this.flow;
        Consumer consumer = this.onUpdate;
        Comparable comparable3 = this.value;
        ThrottledStateConsumer mostRecentQueue = this.queue;
        DelayedStateCollector suspendLambda = new DelayedStateCollector(earliest, window, now, coroutineScope, flowCollector, consumer, comparable3, mostRecentQueue, null);
        // The Job is registered with the scope and stored in the new entry, so a later call can
        // cancel it through meta.job.
        Job delayedJob = CoroutineLauncher.launch((CoroutineScope) coroutineScope.primary, 0, suspendLambda, 3);
        coroutineScope.registerCallback(delayedJob);
        entries.add(new Meta(comparable3, now, delayedJob));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new StateUpdateJob(this.scope, this.queue, this.windowMillis, this.comparator, this.value, this.onUpdate, this.flow, completion);
    }
}
