/*
 * Contract for metrics sources: lifecycle hooks plus writing metrics into a message builder.
 */
package unnamed;

public interface MetricsPlugin {
  void register();

  void reset();

  void unregister();

  void fillMetrics(MessageBuilder builder);
}
