package unnamed;

/**
 * The older version's application graph, as its view model component (ParamsMapSupplier) and its
 * service graph (ServiceGraph) read it: the bindings those take from it. Nothing in this version
 * builds it; the application's graph is SatelliteComponent.
 */
public final class SconeAppComponent {
    public Provider3 appContextProvider;
    public Provider3 metricsSourceProvider;
    public Provider3 paramsConfigProvider;
    public Provider3 paramsStateProvider;
    public Provider3 paramsSettingsProvider;
    public Provider3 paramsStoreProvider;
    public Provider3 paramsFlagsProvider;
    public Provider3 paramsOptionsProvider;
    public Provider3 valuesConfigProvider;
    public Provider3 dependencySourceProvider;
    public Provider3 valuesStateProvider;
    public Provider3 valuesFlagsProvider;
    public Provider2 geofencingSettingsProvider;
    public Provider2 telephonyProvider;
    public Provider2 telephonyStateProvider;
    public Provider2 indexedSourceProvider;
    public Provider2 coreSourceProvider;
    public Provider2 sharedDependencyProvider;
    public Provider2 componentSourceProvider;
    public Provider2 transportSourceProvider;
    public Provider2 eventSourceProvider;
    public Provider2 eventSinkProvider;
    public Provider2 eventInputProvider;
    public Provider2 evaluatorConfigProvider;
    public Provider2 evaluatorStateProvider;
    public Provider2 evaluatorFlagsProvider;
    public Provider2 serviceConfigProvider;
    public Provider2 serviceStateProvider;
    public Provider2 serviceComponentSourceProvider;
    public Provider2 aggregatorConfigProvider;
    public Provider2 aggregatorStateProvider;
    public Provider2 aggregatorSettingsProvider;
    public Provider2 aggregatorStoreProvider;
    public Provider2 aggregatorSinkProvider;
    public Provider2 aggregatorFlagsProvider;
    public Provider2 aggregatorOptionsProvider;
    public Provider2 bindingSourceProvider;
    public Provider2 bindingTargetProvider;
    public mch applicationInstanceFactory;

    /** The connectivity health logger, as the current graph makes it. */
    public static ConnectivityHealthLogger buildConfigFlags() {
        return SatelliteComponent.buildConfigFlags();
    }
}
