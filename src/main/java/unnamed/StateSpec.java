package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * One power state the power manager plugin tracks (screen, doze, battery saver): its label, the
 * mapper from a broadcast to the new state, the supplier of the current state, the action that
 * hands the tracked durations on, and the step run when the state turns on. The four-argument
 * constructor runs nothing then. Each instance gets its own duration tracker.
 */
public final class StateSpec {

  public final String label;
  public final Function mapper;
  public final BooleanSupplier supplier;
  public final BiConsumer action;
  public final Runnable onEnter;
  public final ConditionDurationTracker tracker;

  public StateSpec(String label, Function mapper, BooleanSupplier supplier, BiConsumer action) {
    this(label, mapper, supplier, action, new RunnableByTask(10));
  }

  public StateSpec(String label, Function mapper, BooleanSupplier supplier, BiConsumer action, Runnable onEnter) {
    this.label = label;
    this.mapper = mapper;
    this.supplier = supplier;
    this.action = action;
    this.onEnter = onEnter;
    this.tracker = new ConditionDurationTracker();
  }
}
