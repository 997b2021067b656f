/*
 * Consumer that credits the time elapsed since the owner's last timestamp to the state it
 * receives, keeping per-state totals in the owner's map; a null state records nothing.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public final class DurationStatsUpdater implements Consumer {
  public final EnumDurationStats owner;
  public final long eventTime;

  public DurationStatsUpdater(final EnumDurationStats ownerObj, final long time) {
    this.owner = ownerObj;
    this.eventTime = time;
  }

  @Override
  public final void accept(final Object obj) {
        Enum oldState = (Enum) obj;
        final long elapsedDuration = this.eventTime - this.owner.lastTimestamp;
        if (oldState == null) {
            return;
        }
        // Adds the time spent in the previous state to that state's total.
        ThermalStatsReporter stats = this.owner.totals;
        final Long durationBoxed = Long.valueOf(elapsedDuration);
        BiFunction<Long, Long, Long> concatenator = Long::sum;
        // Example: lastTimestamp 1000 and eventTime 1600 give 600, which is summed with an
        // existing total of 400 to make 1000, or stored as-is for a new state.
        Map$_EL.merge((Map) stats.service, oldState, durationBoxed, concatenator);
  }

  /**
   * Runs this update, then the given consumer.
   */
  public final Consumer andThen(final Consumer o) {
    return Consumer$_CC.$default$andThen(this, o);
  }
}
