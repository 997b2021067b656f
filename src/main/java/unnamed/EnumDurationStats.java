package unnamed;

import android.os.SystemClock;

import java.util.Optional;

import java.util.EnumSet;
import java.util.Map;
import java.util.function.LongConsumer;

/**
 * Tracks the time spent in each of a set of mutually exclusive enum states.
 */
public final class EnumDurationStats {

  private static final Logger LOGGER =
      Logger.forClassName("com/google/android/apps/scone/perfstats/EnumDurationStats");
  public final ThermalStatsReporter totals = new ThermalStatsReporter((byte[]) null);
  public long lastTimestamp = 0;
  /* Current state */
  private Optional<Enum> current = Optional.empty();
  private final EnumSet allKeys;

  public EnumDurationStats(@SuppressWarnings("rawtypes") Class enumType) {
    allKeys = EnumSet.allOf(enumType);
  }

  /** Returns the current state. */
  final synchronized Optional<Enum> getCurrent() {
    return current;
  }

  /**
   * Credits the time spent in the current state until now to totals.
   */
  final void flush() {
    /* Update the current state with the up-to-the-minute numbers */
    current.ifPresent(this::switchTo);
    totals.clearCache();
  }

  /** Returns true after the first state has been recorded. */
  final synchronized boolean hasCurrent() {
    return current.isPresent();
  }

  /**
   * Start tracking time for the new state. The time since the last switch is
   * added to the total of the previous state, if any.
   */
  public synchronized void switchTo(Enum newState) {
    /* Commit the current total to totals and set the new current key. */
    final long now = SystemClock.elapsedRealtime();

    current.ifPresent((Enum x) -> ((Map<Enum, Long>) totals.service).merge(
        x,
        now - lastTimestamp,
        Long::sum));

    lastTimestamp = now;
    current = Optional.of(newState);
  }

  /**
   * Passes the accumulated duration of every state to its consumer.
   */
  synchronized void consume(
      Map<Enum, LongConsumer> consumerMap) {

    /* Don't compute anything if never been started. */
    if (lastTimestamp == 0) {
      LOGGER.atWarning()
          .withStackTrace(LogStackSize.SMALL)
          .withInjectedLogSite(
              "com/google/android/apps/scone/perfstats/EnumDurationStats",
              "consume",
              134,
              "EnumDurationStats.java")
          .log("not ready");
      return;
    }

    /* Commit the current total to totals */
    current.ifPresent(this::switchTo);

    /* Make sure there is a matching LongConsumer for every key enum. */
    if (!allKeys.equals(consumerMap.keySet())) {
      throw new IllegalArgumentException("Incorrect number of consumers");
    }

    for (Map.Entry<Enum, LongConsumer> entry : consumerMap.entrySet()) {
      LongConsumer consumer = entry.getValue();
      Enum key = entry.getKey();
      final long value =
          key == null ? 0L : ((Map<Enum, Long>) totals.service).getOrDefault(key, 0L);
      consumer.accept(value);
    }
    totals.clearCache();
  }
}
