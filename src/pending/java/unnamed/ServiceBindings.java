package unnamed;

import android.app.Service;

public final class ServiceBindings implements Component {
  public final SatelliteComponent appHolder;

  public final Service service;

  Provider3 serviceProvider;

  Provider3 cindTrackerProvider;

  Provider3 stateChangeProvider;

  public Provider3 serviceStateProvider;

  public Provider3 physicalDeviceProvider;

  Provider3 metricsAggregatorFactory;

  public Provider3 aggregatorGeocoderProvider;

  Provider3 datagramSchedulerProvider;

  public Provider3 schedulerGeocoderProvider;

  public ServiceBindings() {
    throw null;
  }

  public ServiceBindings(final SatelliteComponent appHolder, final Service service) {
    this.appHolder = appHolder;
    this.service = service;
    initialize();
  }

  private void initialize() {
    this.serviceProvider = jne.a(service);
    Provider3 appProvider = (Provider3) appHolder.j;
    Provider3 cindTracker = Singletons.provider(new cry(appProvider, 13));
    this.cindTrackerProvider = cindTracker;
    this.stateChangeProvider = Singletons.provider(new djh(cindTracker, appHolder.dD, 6, null));
    this.serviceStateProvider = Singletons.provider(new dpc(this.serviceProvider, appHolder.configProvider, appHolder.gR, this.stateChangeProvider, appHolder.dD, appHolder.statsProvider, 0));
    this.physicalDeviceProvider = Singletons.provider(new elf(this.serviceProvider, appHolder.configProvider, appHolder.gR, this.stateChangeProvider, appHolder.dD, 1, (byte[]) null));
    Provider3 executorProvider = (Provider3) appHolder.dI;
    Provider3 stateTrackerProvider = (Provider3) appHolder.dJ;
    SatelliteMetricsAggregatorFactory aggregator = new SatelliteMetricsAggregatorFactory(appProvider, executorProvider, executorProvider, appHolder.dependencyProvider2, (Provider3) appHolder.hP, (Provider3) appHolder.eu, (Provider3) appHolder.hQ, stateTrackerProvider, appHolder.settingsProvider, appHolder.clockProvider);
    this.metricsAggregatorFactory = aggregator;
    this.aggregatorGeocoderProvider = new crz(executorProvider, (Provider3) aggregator, stateTrackerProvider, 5, (char[]) null);
    DatagramSchedulerProvider scheduler = new DatagramSchedulerProvider((Provider3) appHolder.hW, executorProvider);
    this.datagramSchedulerProvider = scheduler;
    this.schedulerGeocoderProvider = new crz(executorProvider, (Provider3) scheduler, appHolder.hZ, 10, (short[]) null);
  }
}
