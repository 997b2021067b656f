package unnamed;

/**
 * Builds the thermal status listener the connectivity monitor services register on start: a new
 * ConnectivityMonitorThermalListener around the PowerManager-backed reporter the provider supplies (the
 * satellite service provider's kind 13). The reporter's registerThermalListener and
 * unregisterThermalListener add and remove it on that PowerManager.
 */
public final class ThermalStatusListenerFactory implements Provider2<ConnectivityMonitorThermalListener> {
   private final Provider3 reporterProvider;

   public ThermalStatusListenerFactory(Provider3 reporterProvider) {
      this.reporterProvider = reporterProvider;
   }

   @Override
   public final ConnectivityMonitorThermalListener get() {
      ThermalStatsReporter reporter = (ThermalStatsReporter)this.reporterProvider.get();
      return new ConnectivityMonitorThermalListener(reporter);
   }
}
