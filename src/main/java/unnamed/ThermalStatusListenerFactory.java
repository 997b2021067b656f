package unnamed;

/**
 * Builds the thermal status listener the connectivity monitor services register on start: a new
 * ThermalStatusListener2 around the PowerManager-backed reporter the provider supplies (the
 * satellite service provider's kind 13). The reporter's registerThermalListener and
 * unregisterThermalListener add and remove it on that PowerManager.
 */
public final class ThermalStatusListenerFactory implements Provider2<ThermalStatusListener2> {
   private final Provider3 reporterProvider;

   public ThermalStatusListenerFactory(Provider3 reporterProvider) {
      this.reporterProvider = reporterProvider;
   }

   @Override
   public final ThermalStatusListener2 get() {
      ThermalStatsReporter reporter = (ThermalStatsReporter)this.reporterProvider.get();
      return new ThermalStatusListener2(reporter);
   }
}
