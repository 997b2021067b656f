/*
 * Delivers one throttled value: it passes the captured value to the consumer and then records that
 * value in the shared ThrottleState as the last delivered key. ProcessMetaCoroutine later compares
 * new values against that key.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ConsumeCoroutine extends nkn implements Function2<Object, Object, Object> {

  final Consumer consumer;
  final Comparable comparable;
  final ThrottleState state;

  public ConsumeCoroutine(Consumer function1, Comparable comparable1, ThrottleState state1, Continuation continuation) {
    super(2, continuation);
    this.consumer = function1;
    this.comparable = comparable1;
    this.state = state1;
  }

  @Override
  public final Object a(Object obj, Object continuation) {
    // Runs on a fresh copy built by c, so each invocation gets its own continuation while sharing
    // the captured consumer, value and state.
    Continuation create = c((CoroutineScope) obj, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((ConsumeCoroutine) create).b(unit);
  }

  @Override
  public final Object b(Object obj) {
    msp.w(obj);
    Consumer consumer = this.consumer;
    Comparable comparable = this.comparable;
    consumer.accept(comparable);
    // Set only after accept returns, so the key only ever names a value the consumer has already
    // received.
    state.key = comparable;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation c(Object obj, Continuation continuation) {
    return new ConsumeCoroutine(this.consumer, this.comparable, this.state, continuation);
  }
}
