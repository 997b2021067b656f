/*
 * Holds one named power state's mapper, condition, action and cancel task, plus a tracker created
 * fresh for each instance.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

public final class PowerStateListener {

  public final String name;
  public final Function mapper;
  public final BooleanSupplier condition;
  public final BiConsumer action;
  public final Runnable onCancel;
  public final AtomicBooleanConditionStats tracker;

  public PowerStateListener(String name, Function mapper, BooleanSupplier condition, BiConsumer action) {
    // Supplies a default cancel task when the caller gives none.
    this(name, mapper, condition, action, new RunnableByTask(10));
  }

  public PowerStateListener(String name, Function mapper, BooleanSupplier condition, BiConsumer action, Runnable onCancel) {
    this.name = name;
    this.mapper = mapper;
    this.condition = condition;
    this.action = action;
    this.onCancel = onCancel;
    this.tracker = new AtomicBooleanConditionStats();
  }
}
