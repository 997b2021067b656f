package unnamed;

/**
 * What the data switcher builds its call state and registration monitors from: a context
 * provider and a provider of the CBRS health status.
 */
public final class MonitorDependencies {
    public final Object contextProvider;
    public final Object provider;

    public MonitorDependencies(Object contextProvider, Object provider) {
        this.contextProvider = contextProvider;
        this.provider = provider;
    }
}
