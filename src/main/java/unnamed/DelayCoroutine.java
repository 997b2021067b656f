/*
 * Waits out the rest of a throttle window and then delivers a value. The first resumption works
 * out the wait from elapsedRef and suspends on CoroutineUtils.e. The next resumption passes a new
 * ConsumeCoroutine, with the holder's scope and the captured context, to jyf.ag.
 * ProcessMetaCoroutine launches this coroutine and keeps its Job in a MetaEntry, so a later value
 * can cancel it before delivery.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.LongRef;

final class DelayCoroutine extends nkn implements Function2<Object, Object, Object> {

  /**
   * 0 before the wait has started; any other value skips the wait and goes straight to delivery.
   */
  int label;
  final LongRef elapsedRef;
  final long windowMillis;
  final long startMillis;
  final CoroutineHolder holder;
  final CoroutineContext clientStats;
  final Consumer consumer;
  final Comparable comparable;
  final ThrottleState state;

  public DelayCoroutine(LongRef elapsedRef, long windowMillis, long startMillis,
      CoroutineHolder owner, CoroutineContext queue, Consumer consumer, Comparable comparable, ThrottleState state1,
      Continuation completion) {
    super(2, completion);
    this.elapsedRef = elapsedRef;
    this.windowMillis = windowMillis;
    this.startMillis = startMillis;
    this.holder = owner;
    this.clientStats = queue;
    this.consumer = consumer;
    this.comparable = comparable;
    this.state = state1;
  }

  @Override
  public final Object a(Object scope, Object continuation) {
    Continuation create = c((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((DelayCoroutine) create).b(unit);
  }

  @Override
  public final Object b(Object obj) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = this.label;
    msp.w(obj);
    if (i == 0) {
      // Time left in the window, counted from the earliest superseded entry. With elapsedRef 800,
      // window 500 and start 1000, the wait is 300 ms. With no superseded entry, elapsedRef equals
      // start and the wait is the whole window.
      long i2 = (this.elapsedRef.element + this.windowMillis) - this.startMillis;
      // Set before suspending, so that the resumed call skips the wait instead of starting it
      // again.
      this.label = 1;
      if (CoroutineUtils.e(i2, this) == coroutineSuspended) {
        return coroutineSuspended;
      }
    }
    CoroutineHolder container = this.holder;
    CoroutineContext queue = this.clientStats;
    Consumer consumer = this.consumer;
    Comparable comparable = this.comparable;
    ThrottleState proc = this.state;
    return jyf.ag((CoroutineScope) container.scope, queue,
        new ConsumeCoroutine(consumer, comparable, proc, null));
  }

  @Override
  public final Continuation c(Object obj, Continuation continuation) {
    return new DelayCoroutine(this.elapsedRef, this.windowMillis, this.startMillis,
        this.holder, this.clientStats, this.consumer, this.comparable, this.state, continuation);
  }
}
