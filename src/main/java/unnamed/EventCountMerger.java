package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Adds the event's serialized size to the running total of its type. */
public final class EventCountMerger implements BiFunction {
  public final ConnectivityEvent event;

  public EventCountMerger(ConnectivityEvent event) {
    this.event = event;
  }

  @Override
  public final Object apply(Object type, Object total) {
    // The key is ignored: a total of 120 plus a 40-byte event gives 160. A null total throws.
    return ((Integer) total).intValue() + event.getSerializedSize();
  }

  public final BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }
}
