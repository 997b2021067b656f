package unnamed;

/**
 * What the CBRS network manager builds its data switcher from: the providers of its context,
 * health status, logging helper, optional handler and looper, the monitor settings, and the
 * factories of its monitors.
 */
public final class DataSwitcherDependencies {
    public final Object contextProvider;
    public final Object subscriptionHandlerProvider;
    public final Object loggingHelperProvider;
    public final Object optionalSupplier;
    public final Object looperProvider;
    public final Object primarySettings;
    public final Object secondarySettings;
    public final Object factory;
    public final Object altFactory;
    public final Object extraFactory;

    public DataSwitcherDependencies(Object contextProvider, Object subscriptionHandlerProvider,
            Object loggingHelperProvider, Object optionalSupplier, Object looperProvider,
            Object primarySettings, Object secondarySettings, Object factory, Object altFactory,
            Object extraFactory) {
        this.contextProvider = contextProvider;
        this.subscriptionHandlerProvider = subscriptionHandlerProvider;
        this.loggingHelperProvider = loggingHelperProvider;
        this.optionalSupplier = optionalSupplier;
        this.looperProvider = looperProvider;
        this.primarySettings = primarySettings;
        this.secondarySettings = secondarySettings;
        this.factory = factory;
        this.altFactory = altFactory;
        this.extraFactory = extraFactory;
    }
}
