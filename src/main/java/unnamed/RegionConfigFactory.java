/*
 * Provider that builds a ThermalStatsReporter by passing the delegate's value, cast to
 * ContextProvider, to ManagedConfigurationGrpc.createClient.
 */
package unnamed;

public final class RegionConfigFactory implements Provider2<ThermalStatsReporter> {

  private final Provider3 delegate;

  public RegionConfigFactory(Provider3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ThermalStatsReporter get() {
    return ManagedConfigurationGrpc.createClient(((ContextProvider) delegate).get());
  }
}
