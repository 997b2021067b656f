package unnamed;

/** Factory for creating a {@link ThermalStatsReporter} instance. */
public final class ThermalStatsReporterProvider implements mcg {

  private final mcl provider;

  public ThermalStatsReporterProvider(mcl providerArg) {
    provider = providerArg;
  }

  // Returns a new instance built from the bound one
  @Override
  public ThermalStatsReporter a() {
    mch sophonFactory = (mch) provider;
    // Takes the bound instance from the provider and wraps it in a new ThermalStatsReporter on
    // every call. The null byte[] only selects the constructor overload.
    ThermalStatsReporter sophon = (ThermalStatsReporter) sophonFactory.a;
    return new ThermalStatsReporter((Object) sophon, (byte[]) null);
  }
}
