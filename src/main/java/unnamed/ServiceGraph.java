/*
 * Wires a per-service object graph from an app component and one Android Service. The constructor
 * builds every provider once, in dependency order, and stores each in a final field; the public
 * ones are open to callers. Providers from the app component are passed in directly, while the
 * rest are created here. coreProvider feeds most of the later providers, and evaluatorProvider
 * gathers the largest set. One further method builds a helper on demand.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

public final class ServiceGraph implements mbz {
    public final SconeAppComponent appComponent;
    public final Service service;
    final mcl contextProvider;
    final GeofencingClientWrapper2 firstGeofencingClient;
    public final mcl firstCallTrackerProvider;
    final GeofencingClientWrapper2 secondGeofencingClient;
    final mcl secondCallTrackerProvider;
    final GeofencingClientWrapper2 thirdGeofencingClient;
    final mcl firstThermalStatsProvider;
    final GeofencingClientWrapper2 fourthGeofencingClient;
    final mcl secondThermalStatsProvider;
    final ThermalStatsReporter cacheHolder;
    final mcl cacheHolderProvider;
    final TelephonyManagerWrapper2 sessionFactory;
    public final mcl sessionProvider;
    public final mcl indexedDependencyProvider;
    public final mcl coreProvider;
    final mcl sharedExecutorProvider;
    final mcl executorProvider;
    public final mcl coreDependencyProvider;
    public final mcl componentProvider;
    public final mcl transportComponentProvider;
    public final mcl eventComponentProvider;
    public final mcl contextBoundProvider;
    public final mcl appContextCoreProvider;
    public final mcl coreServiceProvider;
    public final mcl contextServiceProvider;
    final mcl coreUtilityProvider;
    final mcl contextUtilityProvider;
    final mcl generate204CheckerProvider;
    final mcl generate204CheckerWrapperProvider;
    final mcl transportProvider;
    final mcl eventDependencyProvider;
    public final mcl evaluatorProvider;
    final mcl serviceProvider;
    final mcl contextDependencyProvider;
    final mcl serviceDependencyProvider;
    public final mcl serviceComponentProvider;
    public final mcl serviceMultiProvider;
    final mcl satelliteMetricsAggregatorFactory;
    public final mcl satelliteMetricsProvider;
    final mcl dualBindingProvider;
    public final mcl bindingProvider;

    /**
     * Statements run top to bottom, and each one reads only fields assigned above it, so a line
     * must stay below every field it passes on.
     */
    public ServiceGraph(SconeAppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
        // contextProvider comes from ServiceFactoryHolder.factory rather than from the app
        // component, and sessionFactory below is its only user.
        this.contextProvider = new OptionalSupplier(ServiceFactoryHolder.factory);
        // Four separate GeofencingClientWrapper2 objects are built from the same two app
        // providers. Each feeds exactly one of the four providers that follow: two through
        // ServiceHub and two through ThermalStatsReporter.
        this.firstGeofencingClient = new GeofencingClientWrapper2(appComponent.appContextProvider, appComponent.geofencingSettingsProvider);
        this.firstCallTrackerProvider = mch.b(new ServiceHub(this.firstGeofencingClient));
        this.secondGeofencingClient = new GeofencingClientWrapper2(appComponent.appContextProvider, appComponent.geofencingSettingsProvider);
        this.secondCallTrackerProvider = mch.b(new ServiceHub(this.secondGeofencingClient));
        this.thirdGeofencingClient = new GeofencingClientWrapper2(appComponent.appContextProvider, appComponent.geofencingSettingsProvider);
        this.firstThermalStatsProvider = mch.b(new ThermalStatsReporter(this.thirdGeofencingClient, null));
        this.fourthGeofencingClient = new GeofencingClientWrapper2(appComponent.appContextProvider, appComponent.geofencingSettingsProvider);
        this.secondThermalStatsProvider = mch.b(new ThermalStatsReporter(this.fourthGeofencingClient, null));
        // cacheHolder is built directly from the app context provider. On the next line, the
        // (Object) cast and the byte[]-typed null select, by static type, a different
        // ThermalStatsReporter constructor from the one used with a plain null.
        this.cacheHolder = new ThermalStatsReporter(appComponent.appContextProvider, null);
        this.cacheHolderProvider = mch.b(new ThermalStatsReporter((Object) this.cacheHolder, (byte[]) null));
        // sessionFactory collects the four geofencing-based providers, cacheHolderProvider,
        // contextProvider and four app providers, which is why all of them are assigned before it.
        this.sessionFactory = new TelephonyManagerWrapper2(appComponent.appContextProvider, appComponent.geofencingSettingsProvider, appComponent.telephonyProvider, this.contextProvider, appComponent.telephonyStateProvider, this.firstCallTrackerProvider, this.secondCallTrackerProvider, this.firstThermalStatsProvider, this.secondThermalStatsProvider, this.cacheHolderProvider);
        this.sessionProvider = mch.b(new ThermalStatsReporter(this.sessionFactory, null));
        // Typed nulls in the calls below, such as (boolean[]) null or (char[][]) null, choose by
        // static type which constructor of the same factory class runs.
        this.indexedDependencyProvider = new IndexedDependencyFactory(appComponent.indexedSourceProvider, 16);
        // coreProvider is the hub of what follows: the executor, dependency, component, transport,
        // event and evaluator providers all take it, either directly or through another provider.
        this.coreProvider = mcf.c(new SingleProviderFactory(appComponent.coreSourceProvider, 4));
        this.sharedExecutorProvider = mcf.c(Constants.sharedExecutor);
        // executorProvider pairs coreProvider with the shared executor, so it must come after
        // both.
        this.executorProvider = mcf.c(new PairedProviderFactory(this.coreProvider, this.sharedExecutorProvider, 17));
        this.coreDependencyProvider = mcf.c(new PairedProviderFactory(appComponent.sharedDependencyProvider, this.coreProvider, 13));
        this.componentProvider = mcf.c(new ComponentFactory((Provider2) this.coreProvider, appComponent.componentSourceProvider, (Provider2) this.executorProvider, (Provider2) this.coreDependencyProvider, 5, (boolean[]) null));
        this.transportComponentProvider = mcf.c(new ComponentFactory((Provider2) this.coreProvider, appComponent.sharedDependencyProvider, appComponent.transportSourceProvider, (Provider2) this.executorProvider, 7, (byte[][]) null));
        this.eventComponentProvider = mcf.c(new ComponentFactory(appComponent.sharedDependencyProvider, appComponent.eventSourceProvider, appComponent.eventSinkProvider, (Provider2) this.coreProvider, 6, (float[]) null));
        this.contextBoundProvider = mcf.c(new PairedProviderFactory(this.coreProvider, appComponent.appContextProvider, 14, null));
        this.appContextCoreProvider = mcf.c(new PairedProviderFactory(appComponent.appContextProvider, this.coreProvider, 18));
        this.coreServiceProvider = mcf.c(new SingleProviderFactory(this.coreProvider, 0));
        this.contextServiceProvider = mcf.c(new SingleProviderFactory(appComponent.appContextProvider, 2));
        this.coreUtilityProvider = mcf.c(new SingleProviderFactory(this.coreProvider, 6));
        this.contextUtilityProvider = mcf.c(new SingleProviderFactory(appComponent.appContextProvider, 3));
        // The Provider3 casts throw ClassCastException if a field's object is not a Provider3. The
        // checker provider is then wrapped, and only the wrapper reaches evaluatorProvider.
        this.generate204CheckerProvider = new Generate204CheckerProvider(appComponent.sharedDependencyProvider, (Provider3) this.coreProvider, (Provider3) this.contextUtilityProvider);
        this.generate204CheckerWrapperProvider = new Generate204CheckerWrapper(this.generate204CheckerProvider);
        this.transportProvider = mcf.c(new PairedProviderFactory(this.coreProvider, appComponent.transportSourceProvider, 16));
        this.eventDependencyProvider = mcf.c(new TripleProviderFactory(appComponent.eventInputProvider, appComponent.eventSinkProvider, this.coreProvider, 8, (char[][]) null));
        // evaluatorProvider takes thirteen providers built above plus four app providers, so it
        // has to follow the last of them, eventDependencyProvider.
        this.evaluatorProvider = mcf.c(new EvaluatorProvider((Provider3) this.coreProvider, (Provider3) this.transportComponentProvider, (Provider3) this.eventComponentProvider, (Provider3) this.coreDependencyProvider, (Provider3) this.contextBoundProvider, (Provider3) this.contextServiceProvider, (Provider3) this.coreUtilityProvider, (Provider3) this.generate204CheckerWrapperProvider, (Provider3) this.executorProvider, (Provider3) this.transportProvider, (Provider3) this.appContextCoreProvider, (Provider3) this.componentProvider, (Provider3) this.eventDependencyProvider, appComponent.sharedDependencyProvider, appComponent.evaluatorConfigProvider, appComponent.evaluatorStateProvider, appComponent.evaluatorFlagsProvider));
        // The Service passed to the constructor enters the graph only here;
        // serviceComponentProvider and serviceMultiProvider reach it through serviceProvider.
        this.serviceProvider = mch.b(service);
        this.contextDependencyProvider = mcf.c(new SingleProviderFactory(appComponent.appContextProvider, 18));
        // serviceDependencyProvider pairs contextDependencyProvider with the app dependency source
        // and feeds both service-level providers below.
        this.serviceDependencyProvider = mcf.c(new PairedProviderFactory(this.contextDependencyProvider, appComponent.dependencySourceProvider, 20, null));
        this.serviceComponentProvider = mcf.c(new ServiceComponentFactory(this.serviceProvider, appComponent.serviceConfigProvider, appComponent.serviceStateProvider, this.serviceDependencyProvider, appComponent.dependencySourceProvider, appComponent.serviceComponentSourceProvider, 2, (char[]) null));
        this.serviceMultiProvider = mcf.c(new elf(this.serviceProvider, appComponent.serviceConfigProvider, appComponent.serviceStateProvider, this.serviceDependencyProvider, appComponent.dependencySourceProvider, 0));
        // The aggregator factory is used only as an input to satelliteMetricsProvider, which
        // combines it with the metrics source and the aggregator sink.
        this.satelliteMetricsAggregatorFactory = new SatelliteMetricsAggregatorFactory(appComponent.appContextProvider, appComponent.metricsSourceProvider, appComponent.metricsSourceProvider, appComponent.aggregatorConfigProvider, appComponent.aggregatorStateProvider, appComponent.aggregatorSettingsProvider, appComponent.aggregatorStoreProvider, appComponent.aggregatorSinkProvider, appComponent.aggregatorFlagsProvider, appComponent.aggregatorOptionsProvider);
        this.satelliteMetricsProvider = new TripleProviderFactory(appComponent.metricsSourceProvider, this.satelliteMetricsAggregatorFactory, appComponent.aggregatorSinkProvider, 15, (char[]) null);
        // dualBindingProvider is used only as an input to bindingProvider.
        this.dualBindingProvider = new DualBindingFactory(appComponent.bindingSourceProvider, appComponent.metricsSourceProvider);
        this.bindingProvider = new BindingFactory(appComponent.metricsSourceProvider, this.dualBindingProvider, appComponent.bindingTargetProvider, 0);
    }

    /**
     * Builds a new SatelliteHelper3 on each call from SconeAppComponent.buildConfigFlags() and the
     * object read from applicationInstanceFactory. That object is cast to Context, which throws
     * ClassCastException if it is of another type.
     */
    public final SatelliteHelper3 createSatelliteHelper() {
        return new SatelliteHelper3(SconeAppComponent.buildConfigFlags(), (Context) this.appComponent.applicationInstanceFactory.a);
    }
}
