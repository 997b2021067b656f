package unnamed;

import java.util.function.Consumer;

/**
 * {@code Consumer<PerSimDataStats>} that hands an asynchronous subscription change processing
 * task to the plugin's executor.
 */
public final class SubscriptionChangeConsumer implements Consumer<PerSimDataStats> {
  /** Passed on unchanged as the kind of the created {@link SubscriptionChangeTask}. */
  private final int kind;

  public final RelayMetricsApCollectorDataPlugin plugin;
  public final long timestamp;

  public SubscriptionChangeConsumer(
      RelayMetricsApCollectorDataPlugin plugin, long timestamp, int kind) {
    this.kind = kind;
    this.plugin = plugin;
    this.timestamp = timestamp;
  }

  @Override
  public void accept(PerSimDataStats simStats) {
    // Kind 0 creates a task of kind 0, and any other value creates kind 1, so the task only ever
    // sees 0 or 1.
    if (kind == 0) {
      PerSimDataStats simStats2 = simStats;
      // The same timestamp, fixed at construction, is used for every stats object consumed.
      long timestamp = this.timestamp;
      Runnable task = new SubscriptionChangeTask(simStats2, timestamp, 0);
      plugin.executor.execute(task);
      return;
    }
    PerSimDataStats simStats2 = simStats;
    long timestamp = this.timestamp;
    Runnable task = new SubscriptionChangeTask(simStats2, timestamp, 1);
    plugin.executor.execute(task);
  }
}
