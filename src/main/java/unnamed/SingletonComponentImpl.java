package unnamed;

/**
 * The older graph's application component, as InjectingService2 reads it: the bound context and
 * the bindings of the older SatelliteConfigService's fields. Nothing builds it.
 */
public final class SingletonComponentImpl {
    public InstanceSupplier contextInstance;
    public jni executorProvider;
    public jni stateStoreProvider;
    public jni regionConfigLoaderProvider;
    public jni locationProviderWrapperProvider;
    public jni connectivityMonitorProvider;
    public jni modemStateMonitorProvider;
    public jni configRepositoryProvider;
    public jni configParserProvider;
    public jni optionalComponentProvider;
    public jni modemConfigUtilProvider;
    public jni entitlementCheckerProvider;
    public jni metricsCollectorProvider;
    public jni telemetryLoggerProvider;
    public jni subscriptionCounterProvider;
    /** The config source chosen over the default one; see SatelliteFeatureFlags. */
    public jni alternateConfigSourceProvider;
}
