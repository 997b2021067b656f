/*
 * Creates a new SpeedBoostClient per create call, each with its own ThermalStatsReporter from the
 * wrapped provider, which must be a ContextProviderFactory or the cast throws.
 */
package unnamed;

/**
 * Factory used for creating SpeedBoostClient objects.
 */
public final class SpeedBoostClientFactory implements InstanceFactory {
  private final InstanceProvider contextProvider;

  public SpeedBoostClientFactory(InstanceProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SpeedBoostClient create() {
    ContextProviderFactory statsReporterFactory = (ContextProviderFactory) contextProvider;
    ThermalStatsReporter statsReporter = statsReporterFactory.create();
    return new SpeedBoostClient(statsReporter);
  }
}
