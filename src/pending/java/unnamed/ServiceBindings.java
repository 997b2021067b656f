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
    this.serviceProvider = ProviderFactory.create(service);
    Provider3 appProvider = appHolder.appProvider;
    Provider3 cindTracker = Singletons.provider(new CindTracker(appProvider, 13));
    this.cindTrackerProvider = cindTracker;
    this.stateChangeProvider = Singletons.provider(new registerForStateChange(cindTracker, appHolder.dependencyProvider, 6, null));
    this.serviceStateProvider = Singletons.provider(new ServiceStateMonitor(this.serviceProvider, appHolder.configProvider, appHolder.modemProvider, this.stateChangeProvider, appHolder.dependencyProvider, appHolder.statsProvider, 0));
    this.physicalDeviceProvider = Singletons.provider(new PhysicalDevice(this.serviceProvider, appHolder.configProvider, appHolder.modemProvider, this.stateChangeProvider, appHolder.dependencyProvider, 1, (byte[]) null));
    Provider3 executorProvider = appHolder.executorProvider;
    Provider3 stateTrackerProvider = appHolder.stateTrackerProvider;
    SatelliteMetricsAggregatorFactory aggregator = new SatelliteMetricsAggregatorFactory(appHolder.appProvider, executorProvider, executorProvider, appHolder.dependencyProvider2, appHolder.sessionTrackerProvider, appHolder.flagsProvider, appHolder.statsStoreProvider, stateTrackerProvider, appHolder.settingsProvider, appHolder.clockProvider);
    this.metricsAggregatorFactory = aggregator;
    this.aggregatorGeocoderProvider = new Geocoder(executorProvider, (Provider3) aggregator, stateTrackerProvider, 5, (char[]) null);
    DatagramSchedulerProvider scheduler = new DatagramSchedulerProvider(appHolder.senderProvider, executorProvider);
    this.datagramSchedulerProvider = scheduler;
    this.schedulerGeocoderProvider = new Geocoder(executorProvider, (Provider3) scheduler, appHolder.monitorSource, 10, (short[]) null);
  }
}
