package unnamed;

/**
 * The older version's application graph, as its view model component (ParamsMapSupplier) reads
 * it: the bindings that component takes from it. Nothing in this version builds it; the
 * application's graph is SatelliteComponent.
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
}
