package unnamed;

/**
 * Builds a new ThermalStatsReporter on every get call. The provider must supply DataStoreSettings.
 */
public final class ThermalStatsReporterFactory implements Provider2<ThermalStatsReporter> {
   private final Provider3 settingsProvider;

   public ThermalStatsReporterFactory(Provider3 settingsProvider) {
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final ThermalStatsReporter get() {
      DataStoreSettings settings = (DataStoreSettings)this.settingsProvider.get();
      return new ThermalStatsReporter(settings);
   }
}
