package unnamed;

/**
 * The sensor config the older graph builds (ComponentFactory3 kind 13) from a name, the context
 * holder, the clock and a binding it resolves itself. Nothing reads it, so it keeps them only.
 */
public final class SensorConfig {
    public final String name;
    public final ContextHolder contextHolder;
    public final ClockProvider clockProvider;
    public final mcl provider;

    public SensorConfig(String name, ContextHolder contextHolder, ClockProvider clockProvider, mcl provider) {
        this.name = name;
        this.contextHolder = contextHolder;
        this.clockProvider = clockProvider;
        this.provider = provider;
    }
}
