package unnamed;

import java.util.function.Consumer;

final class ConsumeCoroutine extends nkn implements nll {

  final Consumer consumer;
  final Comparable comparable;
  final ThrottleState state;

  public ConsumeCoroutine(Consumer function1, Comparable comparable1, ThrottleState state1, njv continuation) {
    super(2, continuation);
    this.consumer = function1;
    this.comparable = comparable1;
    this.state = state1;
  }

  @Override
  public final Object a(Object obj, Object continuation) {
    njv create = c((npp) obj, (njv) continuation);
    nic unit = nic.a;
    return ((ConsumeCoroutine) create).b(unit);
  }

  /**
   * The consumer is called before key is updated. If accept throws, key keeps the last value
   * delivered successfully.
   */
  @Override
  public final Object b(Object obj) {
    msp.w(obj);
    Consumer consumer = this.consumer;
    Comparable comparable = this.comparable;
    consumer.accept(comparable);
    state.key = comparable;
    return nic.a;
  }

  @Override
  public final njv c(Object obj, njv continuation) {
    // Copies all fields and attaches the new continuation.
    return new ConsumeCoroutine(this.consumer, this.comparable, this.state, continuation);
  }
}
