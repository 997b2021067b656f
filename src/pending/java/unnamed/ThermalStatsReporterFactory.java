package unnamed;

/**
 * Builds a new ThermalStatsReporter on every get call. The provider must supply the settings DataStore.
 */
public final class ThermalStatsReporterFactory implements Provider2<ThermalStatsReporter> {
   private final Provider3 settingsProvider;

   public ThermalStatsReporterFactory(Provider3 settingsProvider) {
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final ThermalStatsReporter get() {
      androidx.datastore.core.DataStore settings = (androidx.datastore.core.DataStore)this.settingsProvider.get();
      return new ThermalStatsReporter(settings);
   }
}
